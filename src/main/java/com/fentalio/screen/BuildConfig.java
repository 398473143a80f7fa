package com.fentalio.screen;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.fentalio.screen";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 56;
  public static final String VERSION_NAME = "2.9";
  public static final boolean IS_MITV = Boolean.parseBoolean("false");
  public static final boolean LOG_OPEN = Boolean.parseBoolean("true");
  public static final String SERVER_URL = "https://api.service.example";
  public static final String SERVER_FOOT_URL = "https://api-zy.service.example";
  public static final String WEBSOCKET_HOST = "https://ws.service.example";
  public static final String WEBSOCKET_PATH = "/socket.io";
}
