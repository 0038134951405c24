/*
 * Declares an empty Serializable class with no fields or methods.
 */
package com.os.mos.bean.community;

import java.io.Serializable;

public class GreatInfo implements Serializable {
}
