/*
 * Sets the shareAnalytics field on a ShareSheetBroadcastReceiver that already exists, and takes
 * the value from a Provider of ShareAnalytics each time injectMembers runs.
 */
package com.callevik.android.features.share.presentation;

import com.callevik.android.features.share.domain.usecase.ShareAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareSheetBroadcastReceiver_MembersInjector implements MembersInjector<ShareSheetBroadcastReceiver> {
  private final Provider<ShareAnalytics> shareAnalyticsProvider;

  public ShareSheetBroadcastReceiver_MembersInjector(
      Provider<ShareAnalytics> shareAnalyticsProvider) {
    this.shareAnalyticsProvider = shareAnalyticsProvider;
  }

  public static MembersInjector<ShareSheetBroadcastReceiver> create(
      Provider<ShareAnalytics> shareAnalyticsProvider) {
    return new ShareSheetBroadcastReceiver_MembersInjector(shareAnalyticsProvider);
  }

  @Override
  public void injectMembers(ShareSheetBroadcastReceiver instance) {
    injectShareAnalytics(instance, shareAnalyticsProvider.get());
  }

  /**
   * Direct field write with no null check, usable without a provider; it replaces whatever value
   * the receiver held before.
   */
  public static void injectShareAnalytics(ShareSheetBroadcastReceiver instance,
      ShareAnalytics shareAnalytics) {
    instance.shareAnalytics = shareAnalytics;
  }
}
