/*
 * Supplies ShouldInviteToConnect objects to Dagger by pulling a GetFeatureFlagStatus from its
 * provider and handing it to the constructor.
 */
package com.callevik.android.features.socialgraph.core.domain.usecase;

import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldInviteToConnect_Factory implements Factory<ShouldInviteToConnect> {
  private final Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider;

  public ShouldInviteToConnect_Factory(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    this.getFeatureFlagStatusProvider = getFeatureFlagStatusProvider;
  }

  @Override
  public ShouldInviteToConnect get() {
    // Nothing is cached here: each get call fetches the dependency anew and builds a separate
    // ShouldInviteToConnect, so any reuse has to come from the provider passed in.
    return newInstance(getFeatureFlagStatusProvider.get());
  }

  public static ShouldInviteToConnect_Factory create(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    return new ShouldInviteToConnect_Factory(getFeatureFlagStatusProvider);
  }

  /**
   * A static entry point that needs no factory instance; get delegates here.
   */
  public static ShouldInviteToConnect newInstance(GetFeatureFlagStatus getFeatureFlagStatus) {
    return new ShouldInviteToConnect(getFeatureFlagStatus);
  }
}
