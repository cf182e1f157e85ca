package com.minovia.room;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.minovia.room";
  public static final String BUILD_TYPE = "release";
  public static final String OAK = "YOUR_OAK";
  public static final String UTSVersion = "30394133374435";
  public static final int VERSION_CODE = 152;
  public static final String VERSION_NAME = "1.0.0";
}
