/*
 * Yields FindAppsHandlingIntent objects, which take no constructor arguments; the holder class
 * creates one shared factory the first time create() runs, yet each get() makes a new use case.
 */
package com.callevik.android.features.share.presentation.usecase;

import dagger.internal.Factory;

public final class FindAppsHandlingIntent_Factory implements Factory<FindAppsHandlingIntent> {
  @Override
  public FindAppsHandlingIntent get() {
    return newInstance();
  }

  public static FindAppsHandlingIntent_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FindAppsHandlingIntent newInstance() {
    return new FindAppsHandlingIntent();
  }

  private static final class InstanceHolder {
    private static final FindAppsHandlingIntent_Factory INSTANCE = new FindAppsHandlingIntent_Factory();
  }
}
