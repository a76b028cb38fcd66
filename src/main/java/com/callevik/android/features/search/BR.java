/*
 * Constant int ids for bindable properties: _all is 0 and the other sixteen names take 1 to 16 in
 * alphabetical order. Any renumbering must be mirrored in DataBinderMapperImpl's InnerBrLookup
 * table, or convertBrIdToString will report the wrong name for an id.
 */
package com.callevik.android.features.search;

/**
 * Binding property ids used by this module's layouts, the same indexes as this package's
 * DataBinderMapperImpl lookup.
 */
public class BR {
  public static final int _all = 0;

  public static final int buttonListener = 1;

  public static final int buttonText = 2;

  public static final int country = 3;

  public static final int currency = 4;

  public static final int email = 5;

  public static final int enabled = 6;

  public static final int helper = 7;

  public static final int html = 8;

  public static final int note = 9;

  public static final int plainText = 10;

  public static final int showAnswerSection = 11;

  public static final int showSecondarySection = 12;

  public static final int shutterTranslation = 13;

  public static final int state = 14;

  public static final int subtitle = 15;

  public static final int title = 16;
}
