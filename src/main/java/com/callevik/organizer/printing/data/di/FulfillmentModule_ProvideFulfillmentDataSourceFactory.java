/*
 * Supplies FulfillmentDataSource by passing a FulfillmentBffApi, taken from its provider, into
 * FulfillmentModule.provideFulfillmentDataSource. The API binding is another provider input, so
 * resolving a data source also resolves an API each time get runs. A null result from the module
 * is rejected before it is returned.
 */
package com.callevik.organizer.printing.data.di;

import com.callevik.organizer.printing.data.api.FulfillmentBffApi;
import com.callevik.organizer.printing.data.api.FulfillmentDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FulfillmentModule_ProvideFulfillmentDataSourceFactory implements Factory<FulfillmentDataSource> {
  private final FulfillmentModule module;

  private final Provider<FulfillmentBffApi> fulfillmentBffApiProvider;

  public FulfillmentModule_ProvideFulfillmentDataSourceFactory(FulfillmentModule module,
      Provider<FulfillmentBffApi> fulfillmentBffApiProvider) {
    this.module = module;
    this.fulfillmentBffApiProvider = fulfillmentBffApiProvider;
  }

  @Override
  public FulfillmentDataSource get() {
    // The API is resolved only when get is called, never in the constructor, so building this
    // factory has no side effects.
    return provideFulfillmentDataSource(module, fulfillmentBffApiProvider.get());
  }

  public static FulfillmentModule_ProvideFulfillmentDataSourceFactory create(FulfillmentModule module,
      Provider<FulfillmentBffApi> fulfillmentBffApiProvider) {
    return new FulfillmentModule_ProvideFulfillmentDataSourceFactory(module, fulfillmentBffApiProvider);
  }

  public static FulfillmentDataSource provideFulfillmentDataSource(FulfillmentModule instance,
      FulfillmentBffApi fulfillmentBffApi) {
    // A null return from the module method becomes an exception here, so consumers of
    // FulfillmentDataSource can rely on a non-null value.
    return Preconditions.checkNotNullFromProvides(instance.provideFulfillmentDataSource(fulfillmentBffApi));
  }
}
