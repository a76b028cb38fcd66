package com.callevik.organizer.di;

import android.content.Context;
import com.callevik.android.configuration.model.PhoneInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides PhoneInfo from FeatureFlagModule.providePhoneInfo(), with each argument read from its provider on get().
 */
public final class FeatureFlagModule_ProvidePhoneInfoFactory implements Factory<PhoneInfo> {
  private final FeatureFlagModule module;

  private final Provider<Context> contextProvider;

  public FeatureFlagModule_ProvidePhoneInfoFactory(FeatureFlagModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneInfo get() {
    return providePhoneInfo(module, contextProvider.get());
  }

  public static FeatureFlagModule_ProvidePhoneInfoFactory create(FeatureFlagModule module, Provider<Context> contextProvider) {
    return new FeatureFlagModule_ProvidePhoneInfoFactory(module, contextProvider);
  }

  public static PhoneInfo providePhoneInfo(FeatureFlagModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePhoneInfo(context));
  }
}
