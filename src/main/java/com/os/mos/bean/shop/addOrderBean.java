/*
 * Declares an empty class with no fields, methods or declared supertype.
 */
package com.os.mos.bean.shop;

public class addOrderBean {
}
