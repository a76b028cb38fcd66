/*
 * Provides GetOnShareIntent with no dependencies; create() shares one lazily made factory, while
 * each get() returns a new GetOnShareIntent.
 */
package com.callevik.android.features.share.presentation.usecase;

import dagger.internal.Factory;

public final class GetOnShareIntent_Factory implements Factory<GetOnShareIntent> {
  @Override
  public GetOnShareIntent get() {
    return newInstance();
  }

  public static GetOnShareIntent_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetOnShareIntent newInstance() {
    return new GetOnShareIntent();
  }

  private static final class InstanceHolder {
    private static final GetOnShareIntent_Factory INSTANCE = new GetOnShareIntent_Factory();
  }
}
