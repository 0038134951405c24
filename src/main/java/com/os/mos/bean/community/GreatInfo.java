package com.os.mos.bean.community;

public class GreatInfo {
}
