package com.callevik.android.features.ticketselection;

import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsTicketSelectionEnabled_Factory implements Factory<IsTicketSelectionEnabled> {
  private final Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider;

  public IsTicketSelectionEnabled_Factory(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    this.getFeatureFlagStatusProvider = getFeatureFlagStatusProvider;
  }

  @Override
  public IsTicketSelectionEnabled get() {
    // Each call asks the provider again and constructs a new object; nothing in this factory
    // caches the result.
    return newInstance(getFeatureFlagStatusProvider.get());
  }

  public static IsTicketSelectionEnabled_Factory create(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    return new IsTicketSelectionEnabled_Factory(getFeatureFlagStatusProvider);
  }

  public static IsTicketSelectionEnabled newInstance(GetFeatureFlagStatus getFeatureFlagStatus) {
    return new IsTicketSelectionEnabled(getFeatureFlagStatus);
  }
}
