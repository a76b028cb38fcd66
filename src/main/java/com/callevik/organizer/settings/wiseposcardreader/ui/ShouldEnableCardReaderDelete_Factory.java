/*
 * Builds ShouldEnableCardReaderDelete objects for Dagger from a provider of GetOrganizationId.
 * Each get() asks the provider for a GetOrganizationId and passes it to newInstance, which always
 * constructs a new ShouldEnableCardReaderDelete.
 */
package com.callevik.organizer.settings.wiseposcardreader.ui;

import com.callevik.shared.user.domain.usecase.GetOrganizationId;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldEnableCardReaderDelete_Factory implements Factory<ShouldEnableCardReaderDelete> {
  private final Provider<GetOrganizationId> getOrganizationIdProvider;

  public ShouldEnableCardReaderDelete_Factory(
      Provider<GetOrganizationId> getOrganizationIdProvider) {
    this.getOrganizationIdProvider = getOrganizationIdProvider;
  }

  @Override
  public ShouldEnableCardReaderDelete get() {
    return newInstance(getOrganizationIdProvider.get());
  }

  public static ShouldEnableCardReaderDelete_Factory create(
      Provider<GetOrganizationId> getOrganizationIdProvider) {
    return new ShouldEnableCardReaderDelete_Factory(getOrganizationIdProvider);
  }

  /**
   * Static, so a caller that already holds a GetOrganizationId can build the object without any
   * provider.
   */
  public static ShouldEnableCardReaderDelete newInstance(GetOrganizationId getOrganizationId) {
    return new ShouldEnableCardReaderDelete(getOrganizationId);
  }
}
