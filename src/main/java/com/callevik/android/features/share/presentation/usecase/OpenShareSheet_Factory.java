/*
 * Supplies OpenShareSheet, which has no dependencies; create() always returns the same lazily
 * initialised factory, but each get() constructs a new OpenShareSheet.
 */
package com.callevik.android.features.share.presentation.usecase;

import dagger.internal.Factory;

public final class OpenShareSheet_Factory implements Factory<OpenShareSheet> {
  @Override
  public OpenShareSheet get() {
    return newInstance();
  }

  public static OpenShareSheet_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OpenShareSheet newInstance() {
    return new OpenShareSheet();
  }

  private static final class InstanceHolder {
    private static final OpenShareSheet_Factory INSTANCE = new OpenShareSheet_Factory();
  }
}
