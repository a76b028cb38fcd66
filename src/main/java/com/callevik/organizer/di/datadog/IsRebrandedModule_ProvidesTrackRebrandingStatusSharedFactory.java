package com.callevik.organizer.di.datadog;

import com.callevik.shared.analytics.di.TrackRebrandingStatusShared;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides TrackRebrandingStatusShared from IsRebrandedModule.providesTrackRebrandingStatusShared().
 */
public final class IsRebrandedModule_ProvidesTrackRebrandingStatusSharedFactory implements Factory<TrackRebrandingStatusShared> {
  private final IsRebrandedModule module;

  public IsRebrandedModule_ProvidesTrackRebrandingStatusSharedFactory(IsRebrandedModule module) {
    this.module = module;
  }

  @Override
  public TrackRebrandingStatusShared get() {
    return providesTrackRebrandingStatusShared(module);
  }

  public static IsRebrandedModule_ProvidesTrackRebrandingStatusSharedFactory create(IsRebrandedModule module) {
    return new IsRebrandedModule_ProvidesTrackRebrandingStatusSharedFactory(module);
  }

  public static TrackRebrandingStatusShared providesTrackRebrandingStatusShared(IsRebrandedModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesTrackRebrandingStatusShared());
  }
}
