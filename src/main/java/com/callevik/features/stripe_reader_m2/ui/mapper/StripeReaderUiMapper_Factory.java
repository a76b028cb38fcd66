/*
 * Creates StripeReaderUiMapper objects, which need no dependencies; get builds a new mapper on
 * every call.
 */
package com.callevik.features.stripe_reader_m2.ui.mapper;

import dagger.internal.Factory;

public final class StripeReaderUiMapper_Factory implements Factory<StripeReaderUiMapper> {
  @Override
  public StripeReaderUiMapper get() {
    return newInstance();
  }

  public static StripeReaderUiMapper_Factory create() {
    // Every call returns the same factory, held in a nested class that the JVM initializes on
    // first access.
    return InstanceHolder.INSTANCE;
  }

  public static StripeReaderUiMapper newInstance() {
    return new StripeReaderUiMapper();
  }

  private static final class InstanceHolder {
    private static final StripeReaderUiMapper_Factory INSTANCE = new StripeReaderUiMapper_Factory();
  }
}
