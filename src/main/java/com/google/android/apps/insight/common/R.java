package com.google.android.apps.insight.common;

/** Wrapper for resources, allowing resource-based unit tests */
public final class R {
  public static final class layout {
    // Fake constants to make javac happy
    public static final int worldviewtest = 2130837504;
  }
  public static final class id {
    // Fake constants to make javac happy
    public static final int test_worldview = 2130903043;
    public static final int test_zoom_in = 2130903042;
    public static final int test_zoom_out = 2130903041;
    public static final int worldview_test_layout = 2130903040;
  }
  public static final class attr {
  }
}
