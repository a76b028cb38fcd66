/*
 * Supplies FindShareSheetInitialTargets, which needs no dependencies. create() returns a single
 * factory kept in a nested class that loads on first use, and get() and newInstance each construct
 * a new object.
 */
package com.callevik.android.features.share.presentation.usecase;

import dagger.internal.Factory;

public final class FindShareSheetInitialTargets_Factory implements Factory<FindShareSheetInitialTargets> {
  @Override
  public FindShareSheetInitialTargets get() {
    return newInstance();
  }

  public static FindShareSheetInitialTargets_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FindShareSheetInitialTargets newInstance() {
    return new FindShareSheetInitialTargets();
  }

  private static final class InstanceHolder {
    private static final FindShareSheetInitialTargets_Factory INSTANCE = new FindShareSheetInitialTargets_Factory();
  }
}
