/*
 * Declares no fields or methods; it has only the default constructor.
 */
package com.os.mos.bean;

public class ChooseMemberBean {
}
