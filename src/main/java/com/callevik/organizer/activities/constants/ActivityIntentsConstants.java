/*
 * Holds keys for intent extras and a retrieval interval of 30 seconds, expressed in milliseconds
 * and visible only within this package.
 */
package com.callevik.organizer.activities.constants;

public class ActivityIntentsConstants {

  static final int EVENT_RETRIEVING_INTERVAL = 30 * 1000; // 30 seconds
  public static final String EVENT_ID = "event_index";
  public static final String EVENTDATE_ID = "eventdate_index";
  public static final String FILTER_ID = "filter_index";
  public static final String EVENTDATE = "eventdate";

}
