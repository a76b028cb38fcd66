/*
 * Wraps InterceptorsModule so that each get() call asks the module for its authorization
 * interceptor through the static helper. The helper can also be called directly with a module,
 * without building a factory.
 */
package com.callevik.android.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class InterceptorsModule_ProvideAuthorizationInterceptorFactory implements Factory<Interceptor> {
  private final InterceptorsModule module;

  public InterceptorsModule_ProvideAuthorizationInterceptorFactory(InterceptorsModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideAuthorizationInterceptor(module);
  }

  public static InterceptorsModule_ProvideAuthorizationInterceptorFactory create(
      InterceptorsModule module) {
    return new InterceptorsModule_ProvideAuthorizationInterceptorFactory(module);
  }

  public static Interceptor provideAuthorizationInterceptor(InterceptorsModule instance) {
    // A null return from the module fails here with NullPointerException, not later when the
    // interceptor is used.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthorizationInterceptor());
  }
}
