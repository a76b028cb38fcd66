/*
 * Dagger factory for GetAbandonCartInfoFromDestinationEventIdAdapter, built from one
 * GetAbandonCartInfoById. get() resolves that use case and constructs the adapter through
 * newInstance.
 */
package com.callevik.android.shared.bindings.cart;

import com.callevik.features.cart.data.usecase.GetAbandonCartInfoById;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAbandonCartInfoFromDestinationEventIdAdapter_Factory implements Factory<GetAbandonCartInfoFromDestinationEventIdAdapter> {
  private final Provider<GetAbandonCartInfoById> getAbandonCartInfoByIdProvider;

  public GetAbandonCartInfoFromDestinationEventIdAdapter_Factory(
      Provider<GetAbandonCartInfoById> getAbandonCartInfoByIdProvider) {
    // Only the provider is stored, so the use case is not created until get() runs.
    this.getAbandonCartInfoByIdProvider = getAbandonCartInfoByIdProvider;
  }

  @Override
  public GetAbandonCartInfoFromDestinationEventIdAdapter get() {
    // Builds a new adapter on every call, because neither this factory nor newInstance keeps a
    // reference to a prior result.
    return newInstance(getAbandonCartInfoByIdProvider.get());
  }

  public static GetAbandonCartInfoFromDestinationEventIdAdapter_Factory create(
      Provider<GetAbandonCartInfoById> getAbandonCartInfoByIdProvider) {
    return new GetAbandonCartInfoFromDestinationEventIdAdapter_Factory(getAbandonCartInfoByIdProvider);
  }

  /**
   * Plain constructor wrapper with no null check, unlike the module-based factories that use
   * checkNotNullFromProvides.
   */
  public static GetAbandonCartInfoFromDestinationEventIdAdapter newInstance(
      GetAbandonCartInfoById getAbandonCartInfoById) {
    return new GetAbandonCartInfoFromDestinationEventIdAdapter(getAbandonCartInfoById);
  }
}
