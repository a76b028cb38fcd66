/*
 * Constructs the Share object from six collaborators: an Android Context, the use cases that build
 * the share sheet's pending intent, gather its info and open it, the profile repository, and share
 * analytics. Each arrives through its own Provider, which the constructor or create() stores and
 * only get() resolves. get() then forwards the six resolved values to newInstance, which calls the
 * Share constructor with them in the same order.
 */
package com.callevik.android.features.share.presentation;

import android.content.Context;

import com.callevik.android.features.share.data.ProfileRepository;
import com.callevik.android.features.share.domain.usecase.ShareAnalytics;
import com.callevik.android.features.share.presentation.usecase.GetShareSheetInfo;
import com.callevik.android.features.share.presentation.usecase.GetShareSheetPendingIntent;
import com.callevik.android.features.share.presentation.usecase.OpenShareSheet;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Share_Factory implements Factory<Share> {
  /**
   * The six provider fields are final and set once, so a given factory always resolves from the
   * same bindings.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetShareSheetPendingIntent> getShareSheetPendingIntentProvider;

  private final Provider<GetShareSheetInfo> getShareSheetInfoProvider;

  private final Provider<OpenShareSheet> openShareSheetProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ShareAnalytics> shareAnalyticsProvider;

  public Share_Factory(Provider<Context> contextProvider,
      Provider<GetShareSheetPendingIntent> getShareSheetPendingIntentProvider,
      Provider<GetShareSheetInfo> getShareSheetInfoProvider,
      Provider<OpenShareSheet> openShareSheetProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ShareAnalytics> shareAnalyticsProvider) {
    this.contextProvider = contextProvider;
    this.getShareSheetPendingIntentProvider = getShareSheetPendingIntentProvider;
    this.getShareSheetInfoProvider = getShareSheetInfoProvider;
    this.openShareSheetProvider = openShareSheetProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.shareAnalyticsProvider = shareAnalyticsProvider;
  }

  @Override
  public Share get() {
    // Providers are resolved left to right in declaration order, and all six are fetched on every
    // call, so a new Share is built each time; if one provider throws, the later ones are never
    // asked.
    return newInstance(contextProvider.get(), getShareSheetPendingIntentProvider.get(),
        getShareSheetInfoProvider.get(), openShareSheetProvider.get(), profileRepositoryProvider.get(), shareAnalyticsProvider.get());
  }

  public static Share_Factory create(Provider<Context> contextProvider,
      Provider<GetShareSheetPendingIntent> getShareSheetPendingIntentProvider,
      Provider<GetShareSheetInfo> getShareSheetInfoProvider,
      Provider<OpenShareSheet> openShareSheetProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ShareAnalytics> shareAnalyticsProvider) {
    return new Share_Factory(contextProvider, getShareSheetPendingIntentProvider, getShareSheetInfoProvider, openShareSheetProvider, profileRepositoryProvider, shareAnalyticsProvider);
  }

  /**
   * Lets callers that hold ready objects bypass the providers; it does nothing beyond the
   * constructor call.
   */
  public static Share newInstance(Context context,
      GetShareSheetPendingIntent getShareSheetPendingIntent,
      GetShareSheetInfo getShareSheetInfo, OpenShareSheet openShareSheet,
      ProfileRepository profileRepository, ShareAnalytics shareAnalytics) {
    return new Share(context, getShareSheetPendingIntent, getShareSheetInfo, openShareSheet, profileRepository, shareAnalytics);
  }
}
