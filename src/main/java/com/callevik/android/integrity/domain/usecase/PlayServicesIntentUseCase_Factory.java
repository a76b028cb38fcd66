package com.callevik.android.integrity.domain.usecase;

import dagger.internal.Factory;

/**
 * A {@link Factory} to generate the {@link PlayServicesIntentUseCase}.
 */
public final class PlayServicesIntentUseCase_Factory
    implements Factory<PlayServicesIntentUseCase> {

  @Override
  public PlayServicesIntentUseCase get() {
    return newInstance();
  }

  /** Returns the shared instance of this factory. */
  public static PlayServicesIntentUseCase_Factory create() {
    // The factory holds no state, so one instance can be shared by every caller.
    return InstanceHolder.INSTANCE;
  }

  /** Returns a new [PlayServicesIntentUseCase]. */
  public static PlayServicesIntentUseCase newInstance() {
    return new PlayServicesIntentUseCase();
  }

  /**
   * Holder class, so the shared instance is created on first use of create() and not before.
   */
  private static final class InstanceHolder {
    private static final PlayServicesIntentUseCase_Factory INSTANCE = new PlayServicesIntentUseCase_Factory();
  }
}
