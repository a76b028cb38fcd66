package com.callevik.android.shared.bindings.network;

import com.callevik.android.configuration.environment.usecase.GetHost;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;

/**
 * Provides Interceptor from InterceptorsModule.provideDatadogInterceptor(), with each argument read from its provider on get().
 */
public final class InterceptorsModule_ProvideDatadogInterceptorFactory implements Factory<Interceptor> {
  private final InterceptorsModule module;

  private final Provider<GetHost> getHostProvider;

  public InterceptorsModule_ProvideDatadogInterceptorFactory(InterceptorsModule module, Provider<GetHost> getHostProvider) {
    this.module = module;
    this.getHostProvider = getHostProvider;
  }

  @Override
  public Interceptor get() {
    return provideDatadogInterceptor(module, getHostProvider.get());
  }

  public static InterceptorsModule_ProvideDatadogInterceptorFactory create(InterceptorsModule module, Provider<GetHost> getHostProvider) {
    return new InterceptorsModule_ProvideDatadogInterceptorFactory(module, getHostProvider);
  }

  public static Interceptor provideDatadogInterceptor(InterceptorsModule instance, GetHost getHost) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatadogInterceptor(getHost));
  }
}
