/*
 * Produces the FulfillmentBffApi binding by delegating to
 * FulfillmentModule.provideFulfillmentBffApi with an Android Context and a GetHost, both resolved
 * from providers. The get method resolves both providers and then calls the static method. That
 * method invokes the module and rejects a null result, so get never returns null.
 */
package com.callevik.organizer.printing.data.di;

import android.content.Context;

import com.callevik.android.configuration.environment.usecase.GetHost;
import com.callevik.organizer.printing.data.api.FulfillmentBffApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FulfillmentModule_ProvideFulfillmentBffApiFactory implements Factory<FulfillmentBffApi> {
  private final FulfillmentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<GetHost> getHostProvider;

  public FulfillmentModule_ProvideFulfillmentBffApiFactory(FulfillmentModule module,
      Provider<Context> contextProvider, Provider<GetHost> getHostProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.getHostProvider = getHostProvider;
  }

  @Override
  public FulfillmentBffApi get() {
    // Both providers are read on every get, context first and then host, so nothing is memoized at
    // this level.
    return provideFulfillmentBffApi(module, contextProvider.get(), getHostProvider.get());
  }

  public static FulfillmentModule_ProvideFulfillmentBffApiFactory create(FulfillmentModule module,
      Provider<Context> contextProvider, Provider<GetHost> getHostProvider) {
    return new FulfillmentModule_ProvideFulfillmentBffApiFactory(module, contextProvider, getHostProvider);
  }

  public static FulfillmentBffApi provideFulfillmentBffApi(FulfillmentModule instance,
      Context context, GetHost getHost) {
    // checkNotNullFromProvides throws if the module method returns null instead of letting a null
    // API reach the code that depends on it.
    return Preconditions.checkNotNullFromProvides(instance.provideFulfillmentBffApi(context, getHost));
  }
}
