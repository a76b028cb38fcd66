/*
 * Obtains a GuestListInMemoryCache from GuestListModule with no other dependencies; get() calls
 * the module each time and returns the result after a non-null check.
 */
package com.callevik.features.guestlist.data.di;

import com.callevik.features.guestlist.data.cache.GuestListInMemoryCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuestListModule_ProvidedGuestListInMemoryCacheFactory implements Factory<GuestListInMemoryCache> {
  /**
   * The only state; the factory keeps no reference to the caches it has returned.
   */
  private final GuestListModule module;

  public GuestListModule_ProvidedGuestListInMemoryCacheFactory(GuestListModule module) {
    this.module = module;
  }

  @Override
  public GuestListInMemoryCache get() {
    return providedGuestListInMemoryCache(module);
  }

  public static GuestListModule_ProvidedGuestListInMemoryCacheFactory create(
      GuestListModule module) {
    return new GuestListModule_ProvidedGuestListInMemoryCacheFactory(module);
  }

  public static GuestListInMemoryCache providedGuestListInMemoryCache(GuestListModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providedGuestListInMemoryCache());
  }
}
