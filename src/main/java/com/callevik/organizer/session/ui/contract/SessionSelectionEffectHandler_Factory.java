/*
 * Supplies SessionSelectionEffectHandler objects to Dagger. get() builds a new handler through
 * newInstance() on every call, and create() returns one shared factory object.
 */
package com.callevik.organizer.session.ui.contract;

import dagger.internal.Factory;

public final class SessionSelectionEffectHandler_Factory implements Factory<SessionSelectionEffectHandler> {
  @Override
  public SessionSelectionEffectHandler get() {
    return newInstance();
  }

  public static SessionSelectionEffectHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionSelectionEffectHandler newInstance() {
    return new SessionSelectionEffectHandler();
  }

  /**
   * The holder class builds the shared factory only when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final SessionSelectionEffectHandler_Factory INSTANCE = new SessionSelectionEffectHandler_Factory();
  }
}
