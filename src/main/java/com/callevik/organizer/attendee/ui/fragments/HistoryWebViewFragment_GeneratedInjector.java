/*
 * Declares one method for injecting dependencies into a HistoryWebViewFragment.
 */
package com.callevik.organizer.attendee.ui.fragments;

public interface HistoryWebViewFragment_GeneratedInjector {
  void injectHistoryWebViewFragment(HistoryWebViewFragment historyWebViewFragment);
}
