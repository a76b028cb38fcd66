/*
 * Builds NotifyAbandonCart use cases from three dependencies: the abandon-cart info lookup by
 * destination event id, the user-tag setter and a logger. The factory keeps one provider per
 * dependency and resolves none of them when it is built. get resolves all three and hands them to
 * newInstance, which calls the constructor, and create is the static way to wrap the providers.
 */
package com.callevik.abandoncart.usecase;

import com.callevik.abandoncart.di.GetAbandonCartInfoFromDestinationEventId;
import com.callevik.abandoncart.di.SetAbandonCartUserTag;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotifyAbandonCart_Factory implements Factory<NotifyAbandonCart> {
  private final Provider<GetAbandonCartInfoFromDestinationEventId> getAbandonCartInfoFromDestinationEventIdProvider;

  private final Provider<SetAbandonCartUserTag> setAbandonCartUserTagProvider;

  private final Provider<Logger> loggerProvider;

  public NotifyAbandonCart_Factory(
      Provider<GetAbandonCartInfoFromDestinationEventId> getAbandonCartInfoFromDestinationEventIdProvider,
      Provider<SetAbandonCartUserTag> setAbandonCartUserTagProvider,
      Provider<Logger> loggerProvider) {
    this.getAbandonCartInfoFromDestinationEventIdProvider = getAbandonCartInfoFromDestinationEventIdProvider;
    this.setAbandonCartUserTagProvider = setAbandonCartUserTagProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public NotifyAbandonCart get() {
    // Each call asks every provider again, so whether callers share dependency instances depends
    // on how those providers are scoped, not on this factory.
    return newInstance(getAbandonCartInfoFromDestinationEventIdProvider.get(), setAbandonCartUserTagProvider.get(), loggerProvider.get());
  }

  public static NotifyAbandonCart_Factory create(
      Provider<GetAbandonCartInfoFromDestinationEventId> getAbandonCartInfoFromDestinationEventIdProvider,
      Provider<SetAbandonCartUserTag> setAbandonCartUserTagProvider,
      Provider<Logger> loggerProvider) {
    return new NotifyAbandonCart_Factory(getAbandonCartInfoFromDestinationEventIdProvider, setAbandonCartUserTagProvider, loggerProvider);
  }

  public static NotifyAbandonCart newInstance(
      GetAbandonCartInfoFromDestinationEventId getAbandonCartInfoFromDestinationEventId,
      SetAbandonCartUserTag setAbandonCartUserTag, Logger logger) {
    // The arguments follow the constructor's order: info lookup, then tag setter, then logger.
    return new NotifyAbandonCart(getAbandonCartInfoFromDestinationEventId, setAbandonCartUserTag, logger);
  }
}
