/*
 * Supplies NotifyPurchaseCompleted use cases wired with five dependencies: a purchase-completed
 * user-tag setter, the abandon-cart info lookup by destination event id, a current-time-in-seconds
 * source, a current-locale source and a logger. Each one is held as a Provider and is resolved
 * only inside get, so building the factory creates none of them. get passes the resolved values to
 * newInstance, whose parameters mirror the constructor's order. create builds the factory from the
 * providers.
 */
package com.callevik.abandoncart.usecase;

import com.callevik.abandoncart.di.GetAbandonCartInfoFromDestinationEventId;
import com.callevik.abandoncart.di.SetPurchaseCompletedUserTag;
import com.callevik.android.language.core.locale.GetCurrentLocale;
import com.callevik.android.language.core.time.GetCurrentTimeSeconds;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotifyPurchaseCompleted_Factory implements Factory<NotifyPurchaseCompleted> {
  private final Provider<SetPurchaseCompletedUserTag> setPurchaseCompletedUserTagProvider;

  private final Provider<GetAbandonCartInfoFromDestinationEventId> getAbandonCartInfoFromDestinationEventIdProvider;

  private final Provider<GetCurrentTimeSeconds> getCurrentTimeSecondsProvider;

  private final Provider<GetCurrentLocale> getCurrentLocaleProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public NotifyPurchaseCompleted_Factory(
      Provider<SetPurchaseCompletedUserTag> setPurchaseCompletedUserTagProvider,
      Provider<GetAbandonCartInfoFromDestinationEventId> getAbandonCartInfoFromDestinationEventIdProvider,
      Provider<GetCurrentTimeSeconds> getCurrentTimeSecondsProvider,
      Provider<GetCurrentLocale> getCurrentLocaleProvider, Provider<Logger> loggerProvider) {
    this.setPurchaseCompletedUserTagProvider = setPurchaseCompletedUserTagProvider;
    this.getAbandonCartInfoFromDestinationEventIdProvider = getAbandonCartInfoFromDestinationEventIdProvider;
    this.getCurrentTimeSecondsProvider = getCurrentTimeSecondsProvider;
    this.getCurrentLocaleProvider = getCurrentLocaleProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public NotifyPurchaseCompleted get() {
    // Each call resolves all five providers again, in constructor order, so whether instances are
    // shared follows from how each provider is scoped.
    return newInstance(setPurchaseCompletedUserTagProvider.get(), getAbandonCartInfoFromDestinationEventIdProvider.get(), getCurrentTimeSecondsProvider.get(), getCurrentLocaleProvider.get(), loggerProvider.get());
  }

  public static NotifyPurchaseCompleted_Factory create(
      Provider<SetPurchaseCompletedUserTag> setPurchaseCompletedUserTagProvider,
      Provider<GetAbandonCartInfoFromDestinationEventId> getAbandonCartInfoFromDestinationEventIdProvider,
      Provider<GetCurrentTimeSeconds> getCurrentTimeSecondsProvider,
      Provider<GetCurrentLocale> getCurrentLocaleProvider, Provider<Logger> loggerProvider) {
    return new NotifyPurchaseCompleted_Factory(setPurchaseCompletedUserTagProvider, getAbandonCartInfoFromDestinationEventIdProvider, getCurrentTimeSecondsProvider, getCurrentLocaleProvider, loggerProvider);
  }

  /**
   * Builds the use case directly from ready instances and bypasses the providers. Here the tag
   * setter comes first and the info lookup second, the reverse of NotifyAbandonCart's order.
   */
  public static NotifyPurchaseCompleted newInstance(
      SetPurchaseCompletedUserTag setPurchaseCompletedUserTag,
      GetAbandonCartInfoFromDestinationEventId getAbandonCartInfoFromDestinationEventId,
      GetCurrentTimeSeconds getCurrentTimeSeconds, GetCurrentLocale getCurrentLocale,
      Logger logger) {
    return new NotifyPurchaseCompleted(setPurchaseCompletedUserTag, getAbandonCartInfoFromDestinationEventId, getCurrentTimeSeconds, getCurrentLocale, logger);
  }
}
