package com.callevik.android.shared.bindings.network;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;

/**
 * Provides Interceptor from InterceptorsModule.provideAuthorizationInterceptor(), with each argument read from its provider on get().
 */
public final class InterceptorsModule_ProvideAuthorizationInterceptorFactory implements Factory<Interceptor> {
  private final InterceptorsModule module;

  private final Provider<Context> contextProvider;

  public InterceptorsModule_ProvideAuthorizationInterceptorFactory(InterceptorsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Interceptor get() {
    return provideAuthorizationInterceptor(module, contextProvider.get());
  }

  public static InterceptorsModule_ProvideAuthorizationInterceptorFactory create(InterceptorsModule module, Provider<Context> contextProvider) {
    return new InterceptorsModule_ProvideAuthorizationInterceptorFactory(module, contextProvider);
  }

  public static Interceptor provideAuthorizationInterceptor(InterceptorsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthorizationInterceptor(context));
  }
}
