package com.callevik.android.shared.bindings.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Interceptor;

/**
 * Provides Interceptor from InterceptorsModule.provideOmitEventDescriptionInterceptor().
 */
public final class InterceptorsModule_ProvideOmitEventDescriptionInterceptorFactory implements Factory<Interceptor> {
  private final InterceptorsModule module;

  public InterceptorsModule_ProvideOmitEventDescriptionInterceptorFactory(InterceptorsModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideOmitEventDescriptionInterceptor(module);
  }

  public static InterceptorsModule_ProvideOmitEventDescriptionInterceptorFactory create(InterceptorsModule module) {
    return new InterceptorsModule_ProvideOmitEventDescriptionInterceptorFactory(module);
  }

  public static Interceptor provideOmitEventDescriptionInterceptor(InterceptorsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOmitEventDescriptionInterceptor());
  }
}
