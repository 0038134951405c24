package com.os.mos;

/**
 * Holds the full name of the JPush message permission as a string constant.
 */
public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.os.mos.permission.JPUSH_MESSAGE";
  }
}
