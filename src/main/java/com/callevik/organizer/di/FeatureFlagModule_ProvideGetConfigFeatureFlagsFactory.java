package com.callevik.organizer.di;

import android.content.Context;
import com.callevik.android.configuration.featureflag.usecase.GetConfigFeatureFlag;
import com.callevik.android.configuration.model.PhoneInfo;
import com.callevik.legacy.models.common.UserProfile;
import com.callevik.organizer.database.usecase.GetSelectedEventForFF;
import com.callevik.shared.user.domain.usecase.GetOrganizationId;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides GetConfigFeatureFlag from FeatureFlagModule.provideGetConfigFeatureFlags(), with each argument read from its provider on get().
 */
public final class FeatureFlagModule_ProvideGetConfigFeatureFlagsFactory implements Factory<GetConfigFeatureFlag> {
  private final FeatureFlagModule module;

  private final Provider<PhoneInfo> phoneInfoProvider;

  private final Provider<UserProfile> userProfileProvider;

  private final Provider<GetSelectedEventForFF> getSelectedEventProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GetOrganizationId> getOrganizationIdProvider;

  public FeatureFlagModule_ProvideGetConfigFeatureFlagsFactory(FeatureFlagModule module, Provider<PhoneInfo> phoneInfoProvider, Provider<UserProfile> userProfileProvider, Provider<GetSelectedEventForFF> getSelectedEventProvider, Provider<Context> contextProvider, Provider<GetOrganizationId> getOrganizationIdProvider) {
    this.module = module;
    this.phoneInfoProvider = phoneInfoProvider;
    this.userProfileProvider = userProfileProvider;
    this.getSelectedEventProvider = getSelectedEventProvider;
    this.contextProvider = contextProvider;
    this.getOrganizationIdProvider = getOrganizationIdProvider;
  }

  @Override
  public GetConfigFeatureFlag get() {
    return provideGetConfigFeatureFlags(module, phoneInfoProvider.get(), userProfileProvider.get(), getSelectedEventProvider.get(), contextProvider.get(), getOrganizationIdProvider.get());
  }

  public static FeatureFlagModule_ProvideGetConfigFeatureFlagsFactory create(FeatureFlagModule module, Provider<PhoneInfo> phoneInfoProvider, Provider<UserProfile> userProfileProvider, Provider<GetSelectedEventForFF> getSelectedEventProvider, Provider<Context> contextProvider, Provider<GetOrganizationId> getOrganizationIdProvider) {
    return new FeatureFlagModule_ProvideGetConfigFeatureFlagsFactory(module, phoneInfoProvider, userProfileProvider, getSelectedEventProvider, contextProvider, getOrganizationIdProvider);
  }

  public static GetConfigFeatureFlag provideGetConfigFeatureFlags(FeatureFlagModule instance, PhoneInfo phoneInfo, UserProfile userProfile, GetSelectedEventForFF getSelectedEvent, Context context, GetOrganizationId getOrganizationId) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetConfigFeatureFlags(phoneInfo, userProfile, getSelectedEvent, context, getOrganizationId));
  }
}
