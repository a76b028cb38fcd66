/*
 * Produces GuestListValidator objects that need no dependencies. create returns one shared factory
 * from a nested holder that is set up on first use, while get and newInstance each build a new
 * validator.
 */
package com.callevik.features.guestlist.domain.validation;

import dagger.internal.Factory;

public final class GuestListValidator_Factory implements Factory<GuestListValidator> {
  @Override
  public GuestListValidator get() {
    return newInstance();
  }

  public static GuestListValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GuestListValidator newInstance() {
    return new GuestListValidator();
  }

  private static final class InstanceHolder {
    private static final GuestListValidator_Factory INSTANCE = new GuestListValidator_Factory();
  }
}
