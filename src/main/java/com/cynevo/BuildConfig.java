package com.cynevo;

/**
 * Build constants, written by hand because this build has no Android Gradle plugin to generate
 * them. This build is the plain product flavor: neither "sprint" nor "boost".
 */
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.cynevo";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "cynevo";
  public static final int VERSION_CODE = 250818223;
  public static final String VERSION_NAME = "15.13.17";
}
