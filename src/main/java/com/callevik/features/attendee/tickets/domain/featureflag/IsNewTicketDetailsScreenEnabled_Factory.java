/*
 * Creates IsNewTicketDetailsScreenEnabled instances through constructor injection, taking the
 * single GetFeatureFlagStatus from its provider on every get() and passing it to newInstance.
 */
package com.callevik.features.attendee.tickets.domain.featureflag;

import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsNewTicketDetailsScreenEnabled_Factory implements Factory<IsNewTicketDetailsScreenEnabled> {
  private final Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider;

  public IsNewTicketDetailsScreenEnabled_Factory(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    this.getFeatureFlagStatusProvider = getFeatureFlagStatusProvider;
  }

  @Override
  public IsNewTicketDetailsScreenEnabled get() {
    // No instance is cached, so every call builds a new IsNewTicketDetailsScreenEnabled with
    // whatever the provider returns at that moment.
    return newInstance(getFeatureFlagStatusProvider.get());
  }

  public static IsNewTicketDetailsScreenEnabled_Factory create(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider) {
    return new IsNewTicketDetailsScreenEnabled_Factory(getFeatureFlagStatusProvider);
  }

  /**
   * Calls the constructor directly, so unlike the module-backed factories no null check is applied
   * to the result.
   */
  public static IsNewTicketDetailsScreenEnabled newInstance(GetFeatureFlagStatus getFeatureFlagStatus) {
    return new IsNewTicketDetailsScreenEnabled(getFeatureFlagStatus);
  }
}
