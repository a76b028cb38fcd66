/*
 * Holds the analytics event names and parameter keys used when a filter changes or stats are
 * refreshed, including which screen the filter change came from.
 */
package com.callevik.organizer.activities.constants;

public class FlurryConstants {

  public static final String CHANGE_FILTER_FLURRY_EVENT = "change_filter_event";
  public static final String REFRESH_STATS_FLURRY_EVENT = "refresh_stats_event";

  public static final String FILTER_FROM_PARAM = "filter_from";
  public static final String FILTER_FROM_SCAN_FLURRY_PARAM = "filter_from_list_event";
  public static final String FILTER_FROM_LIST_FLURRY_PARAM = "filter_from_list_event";

}
