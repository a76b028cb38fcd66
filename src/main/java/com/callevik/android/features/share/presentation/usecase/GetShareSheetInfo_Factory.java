/*
 * Builds the GetShareSheetInfo use case from three parts, FindAppsHandlingIntent,
 * FindShareSheetInitialTargets and GetShareInfo, each behind a Provider. Because it stores
 * providers rather than objects, the graph can be wired before any of them exist. get() resolves
 * all three in that order and hands them to newInstance. Share_Factory accepts a Provider of
 * GetShareSheetInfo, and an instance of this factory can serve as one because Dagger's Factory
 * extends Provider.
 */
package com.callevik.android.features.share.presentation.usecase;

import com.callevik.android.features.share.domain.usecase.GetShareInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShareSheetInfo_Factory implements Factory<GetShareSheetInfo> {
  private final Provider<FindAppsHandlingIntent> findAppsHandlingIntentProvider;

  private final Provider<FindShareSheetInitialTargets> findShareSheetInitialTargetsProvider;

  private final Provider<GetShareInfo> getShareInfoProvider;

  public GetShareSheetInfo_Factory(
      Provider<FindAppsHandlingIntent> findAppsHandlingIntentProvider,
      Provider<FindShareSheetInitialTargets> findShareSheetInitialTargetsProvider,
      Provider<GetShareInfo> getShareInfoProvider) {
    this.findAppsHandlingIntentProvider = findAppsHandlingIntentProvider;
    this.findShareSheetInitialTargetsProvider = findShareSheetInitialTargetsProvider;
    this.getShareInfoProvider = getShareInfoProvider;
  }

  @Override
  public GetShareSheetInfo get() {
    // Each call makes a new GetShareSheetInfo with freshly resolved dependencies.
    return newInstance(findAppsHandlingIntentProvider.get(), findShareSheetInitialTargetsProvider.get(), getShareInfoProvider.get());
  }

  public static GetShareSheetInfo_Factory create(
      Provider<FindAppsHandlingIntent> findAppsHandlingIntentProvider,
      Provider<FindShareSheetInitialTargets> findShareSheetInitialTargetsProvider,
      Provider<GetShareInfo> getShareInfoProvider) {
    return new GetShareSheetInfo_Factory(findAppsHandlingIntentProvider, findShareSheetInitialTargetsProvider, getShareInfoProvider);
  }

  public static GetShareSheetInfo newInstance(
      FindAppsHandlingIntent findAppsHandlingIntent,
      FindShareSheetInitialTargets findShareSheetInitialTargets, GetShareInfo getShareInfo) {
    return new GetShareSheetInfo(findAppsHandlingIntent, findShareSheetInitialTargets, getShareInfo);
  }
}
