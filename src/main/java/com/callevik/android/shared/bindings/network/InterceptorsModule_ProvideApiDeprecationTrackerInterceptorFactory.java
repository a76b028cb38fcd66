package com.callevik.android.shared.bindings.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Interceptor;

/**
 * Provides Interceptor from InterceptorsModule.provideApiDeprecationTrackerInterceptor().
 */
public final class InterceptorsModule_ProvideApiDeprecationTrackerInterceptorFactory implements Factory<Interceptor> {
  private final InterceptorsModule module;

  public InterceptorsModule_ProvideApiDeprecationTrackerInterceptorFactory(InterceptorsModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideApiDeprecationTrackerInterceptor(module);
  }

  public static InterceptorsModule_ProvideApiDeprecationTrackerInterceptorFactory create(InterceptorsModule module) {
    return new InterceptorsModule_ProvideApiDeprecationTrackerInterceptorFactory(module);
  }

  public static Interceptor provideApiDeprecationTrackerInterceptor(InterceptorsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiDeprecationTrackerInterceptor());
  }
}
