/*
 * Declares the single method through which a LineupListFragment receives its injected members.
 */
package com.callevik.android.features.artist.ui.list;

public interface LineupListFragment_GeneratedInjector {
  void injectLineupListFragment(LineupListFragment lineupListFragment);
}
