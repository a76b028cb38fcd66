package com.callevik.android.shared.bindings.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Interceptor;

/**
 * Provides Interceptor from InterceptorsModule.provideUserAgentInterceptor().
 */
public final class InterceptorsModule_ProvideUserAgentInterceptorFactory implements Factory<Interceptor> {
  private final InterceptorsModule module;

  public InterceptorsModule_ProvideUserAgentInterceptorFactory(InterceptorsModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideUserAgentInterceptor(module);
  }

  public static InterceptorsModule_ProvideUserAgentInterceptorFactory create(InterceptorsModule module) {
    return new InterceptorsModule_ProvideUserAgentInterceptorFactory(module);
  }

  public static Interceptor provideUserAgentInterceptor(InterceptorsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserAgentInterceptor());
  }
}
