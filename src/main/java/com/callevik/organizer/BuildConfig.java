package com.callevik.organizer;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.callevik.organizer";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "organizerPlaystore";

  public static final int VERSION_CODE = 518663;

  public static final String VERSION_NAME = "9.55.0";

  // Field from product flavor: playstore
  public static final String FLAVOR_audience = "playstore";

  // Field from product flavor: organizer
  public static final String FLAVOR_target = "organizer";
}
