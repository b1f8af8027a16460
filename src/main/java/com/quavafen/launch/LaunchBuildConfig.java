/*
 * Fixed build metadata for the launch package: version code and name, application id, debug flag
 * and build type.
 */
package com.quavafen.launch;

public final class LaunchBuildConfig{
  public static final int VERSION_CODE = 355;
  public static final String VERSION_NAME = "3.5.5";
  public static final String APPLICATION_ID = "com.quavafen.launch";
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
}
