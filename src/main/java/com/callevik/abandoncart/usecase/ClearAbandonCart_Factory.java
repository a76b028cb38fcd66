/*
 * Builds ClearAbandonCart use cases for dependency injection. On each call, get asks the stored
 * provider for a SetAbandonCartUserTag and passes it to newInstance, so every call yields a new
 * use-case object.
 */
package com.callevik.abandoncart.usecase;

import com.callevik.abandoncart.di.SetAbandonCartUserTag;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearAbandonCart_Factory implements Factory<ClearAbandonCart> {
  private final Provider<SetAbandonCartUserTag> setAbandonCartUserTagProvider;

  public ClearAbandonCart_Factory(Provider<SetAbandonCartUserTag> setAbandonCartUserTagProvider) {
    this.setAbandonCartUserTagProvider = setAbandonCartUserTagProvider;
  }

  @Override
  public ClearAbandonCart get() {
    return newInstance(setAbandonCartUserTagProvider.get());
  }

  public static ClearAbandonCart_Factory create(
      Provider<SetAbandonCartUserTag> setAbandonCartUserTagProvider) {
    return new ClearAbandonCart_Factory(setAbandonCartUserTagProvider);
  }

  /**
   * Builds the use case straight from an instance the caller already holds, without going through
   * a provider.
   */
  public static ClearAbandonCart newInstance(SetAbandonCartUserTag setAbandonCartUserTag) {
    return new ClearAbandonCart(setAbandonCartUserTag);
  }
}
