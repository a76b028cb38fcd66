/*
 * Supplies GetPhoneInfo by passing an Android Context and a CoroutineDispatcher to
 * DevelyticsAdapterModule.provideGetPhoneInfo. The constructor and create only keep the module and
 * both providers. get() resolves the providers and forwards their values to the static
 * provideGetPhoneInfo, which can also be called with ready objects.
 */
package com.callevik.android.shared.bindings.analytics;

import android.content.Context;

import com.callevik.android.configuration.domain.GetPhoneInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DevelyticsAdapterModule_ProvideGetPhoneInfoFactory implements Factory<GetPhoneInfo> {
  private final DevelyticsAdapterModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public DevelyticsAdapterModule_ProvideGetPhoneInfoFactory(DevelyticsAdapterModule module,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetPhoneInfo get() {
    // The Context is obtained before the dispatcher, and both are fetched anew on every call.
    return provideGetPhoneInfo(module, contextProvider.get(), dispatcherProvider.get());
  }

  public static DevelyticsAdapterModule_ProvideGetPhoneInfoFactory create(
      DevelyticsAdapterModule module, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DevelyticsAdapterModule_ProvideGetPhoneInfoFactory(module, contextProvider, dispatcherProvider);
  }

  public static GetPhoneInfo provideGetPhoneInfo(DevelyticsAdapterModule module, Context context,
      CoroutineDispatcher dispatcher) {
    // A null GetPhoneInfo from the module stops here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideGetPhoneInfo(context, dispatcher));
  }
}
