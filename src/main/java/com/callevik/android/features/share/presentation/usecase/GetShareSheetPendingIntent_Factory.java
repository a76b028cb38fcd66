/*
 * Creates GetShareSheetPendingIntent from a Provider of GetOnShareIntent and resolves it again on
 * each get(). Share_Factory takes a GetShareSheetPendingIntent provider, and
 * GetOnShareIntent_Factory is a provider of the needed type, so the chain can run from a use case
 * with no dependencies up to Share.
 */
package com.callevik.android.features.share.presentation.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShareSheetPendingIntent_Factory implements Factory<GetShareSheetPendingIntent> {
  private final Provider<GetOnShareIntent> getOnShareIntentProvider;

  public GetShareSheetPendingIntent_Factory(Provider<GetOnShareIntent> getOnShareIntentProvider) {
    this.getOnShareIntentProvider = getOnShareIntentProvider;
  }

  @Override
  public GetShareSheetPendingIntent get() {
    return newInstance(getOnShareIntentProvider.get());
  }

  public static GetShareSheetPendingIntent_Factory create(
      Provider<GetOnShareIntent> getOnShareIntentProvider) {
    return new GetShareSheetPendingIntent_Factory(getOnShareIntentProvider);
  }

  public static GetShareSheetPendingIntent newInstance(GetOnShareIntent getOnShareIntent) {
    return new GetShareSheetPendingIntent(getOnShareIntent);
  }
}
