/*
 * Supplies GetAbandonCartInfoFromDestinationEventId by calling a method on the
 * GetAbandonCartInfoBindings module. get() resolves GetAbandonCartInfoById from its provider,
 * passes it with the module to the static provideGetAbandonCartInfoFromDestinationEventId, and
 * that method null-checks whatever the module returns.
 */
package com.callevik.android.shared.bindings.cart;

import com.callevik.abandoncart.di.GetAbandonCartInfoFromDestinationEventId;
import com.callevik.features.cart.data.usecase.GetAbandonCartInfoById;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetAbandonCartInfoBindings_ProvideGetAbandonCartInfoFromDestinationEventIdFactory implements Factory<GetAbandonCartInfoFromDestinationEventId> {
  /**
   * Module instance whose provide method builds the result. It is held directly because the method
   * is an instance method that Dagger calls on this object.
   */
  private final GetAbandonCartInfoBindings module;

  /**
   * Resolved on each get() and forwarded as the module method's only argument.
   */
  private final Provider<GetAbandonCartInfoById> getAbandonCartInfoByIdProvider;

  public GetAbandonCartInfoBindings_ProvideGetAbandonCartInfoFromDestinationEventIdFactory(
      GetAbandonCartInfoBindings module,
      Provider<GetAbandonCartInfoById> getAbandonCartInfoByIdProvider) {
    this.module = module;
    this.getAbandonCartInfoByIdProvider = getAbandonCartInfoByIdProvider;
  }

  @Override
  public GetAbandonCartInfoFromDestinationEventId get() {
    // The dependency is resolved before the module is invoked, so any failure in that provider
    // surfaces here, before the module method runs.
    return provideGetAbandonCartInfoFromDestinationEventId(module, getAbandonCartInfoByIdProvider.get());
  }

  public static GetAbandonCartInfoBindings_ProvideGetAbandonCartInfoFromDestinationEventIdFactory create(
      GetAbandonCartInfoBindings module,
      Provider<GetAbandonCartInfoById> getAbandonCartInfoByIdProvider) {
    return new GetAbandonCartInfoBindings_ProvideGetAbandonCartInfoFromDestinationEventIdFactory(module, getAbandonCartInfoByIdProvider);
  }

  public static GetAbandonCartInfoFromDestinationEventId provideGetAbandonCartInfoFromDestinationEventId(
      GetAbandonCartInfoBindings instance,
      GetAbandonCartInfoById getAbandonCartInfoById) {
    // A null from the module method raises a NullPointerException here instead of reaching
    // injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideGetAbandonCartInfoFromDestinationEventId(getAbandonCartInfoById));
  }
}
