/*
 * Supplies the legacy FulfillmentService by passing an Android Context from its provider into
 * FulfillmentModule.provideFulfillmentService and returning the result only if it is non-null.
 */
package com.callevik.organizer.printing.data.di;

import android.content.Context;

import com.callevik.legacy.network.printing.FulfillmentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FulfillmentModule_ProvideFulfillmentServiceFactory implements Factory<FulfillmentService> {
  private final FulfillmentModule module;

  private final Provider<Context> contextProvider;

  public FulfillmentModule_ProvideFulfillmentServiceFactory(FulfillmentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FulfillmentService get() {
    // The Context is resolved on every call, so each get produces whatever the module method
    // builds for that context.
    return provideFulfillmentService(module, contextProvider.get());
  }

  public static FulfillmentModule_ProvideFulfillmentServiceFactory create(FulfillmentModule module,
      Provider<Context> contextProvider) {
    return new FulfillmentModule_ProvideFulfillmentServiceFactory(module, contextProvider);
  }

  public static FulfillmentService provideFulfillmentService(FulfillmentModule instance,
      Context context) {
    // Throws if the module returns null, so a FulfillmentService consumer never receives null from
    // this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideFulfillmentService(context));
  }
}
