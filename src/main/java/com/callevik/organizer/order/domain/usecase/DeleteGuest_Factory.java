/*
 * Supplies DeleteGuest objects to Dagger: get and newInstance each build a fresh one with no
 * dependencies, while create hands back one shared factory.
 */
package com.callevik.organizer.order.domain.usecase;

import dagger.internal.Factory;

public final class DeleteGuest_Factory implements Factory<DeleteGuest> {
  @Override
  public DeleteGuest get() {
    return newInstance();
  }

  public static DeleteGuest_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeleteGuest newInstance() {
    return new DeleteGuest();
  }

  private static final class InstanceHolder {
    private static final DeleteGuest_Factory INSTANCE = new DeleteGuest_Factory();
  }
}
