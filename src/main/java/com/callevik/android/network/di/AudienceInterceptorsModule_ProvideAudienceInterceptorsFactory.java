/*
 * Supplies the list of interceptors defined by AudienceInterceptorsModule as a Dagger Factory.
 * get() passes the stored module to the static provideAudienceInterceptors, which calls the module
 * method and checks that the list is not null.
 */
package com.callevik.android.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import okhttp3.Interceptor;

public final class AudienceInterceptorsModule_ProvideAudienceInterceptorsFactory implements Factory<ArrayList<Interceptor>> {
  private final AudienceInterceptorsModule module;

  public AudienceInterceptorsModule_ProvideAudienceInterceptorsFactory(
      AudienceInterceptorsModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<Interceptor> get() {
    return provideAudienceInterceptors(module);
  }

  public static AudienceInterceptorsModule_ProvideAudienceInterceptorsFactory create(
      AudienceInterceptorsModule module) {
    return new AudienceInterceptorsModule_ProvideAudienceInterceptorsFactory(module);
  }

  public static ArrayList<Interceptor> provideAudienceInterceptors(
      AudienceInterceptorsModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null list; an empty list passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideAudienceInterceptors());
  }
}
