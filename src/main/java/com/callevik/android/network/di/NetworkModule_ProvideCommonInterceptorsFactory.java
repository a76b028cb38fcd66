/*
 * Collects seven separately bound interceptors into one ArrayList through
 * NetworkModule.provideCommonInterceptors. Each interceptor arrives through its own
 * Provider<Interceptor>. Because all seven share one type, this class tells them apart only by
 * position, and the constructor, create, get() and the static helper all repeat that same order.
 * get() resolves every provider in order, and the helper passes the instances to the module, whose
 * returned list is checked for null.
 */
package com.callevik.android.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideCommonInterceptorsFactory implements Factory<ArrayList<Interceptor>> {
  private final NetworkModule module;

  /**
   * All seven provider fields have the same type, so swapping two arguments in create or the
   * constructor still compiles and silently changes which interceptor fills which parameter of the
   * module method.
   */
  private final Provider<Interceptor> authorizationInterceptorProvider;

  private final Provider<Interceptor> userAgentInterceptorProvider;

  private final Provider<Interceptor> omitEventDescriptionInterceptorProvider;

  private final Provider<Interceptor> apiDeprecationTrackerInterceptorProvider;

  private final Provider<Interceptor> emptyBodyInterceptorProvider;

  private final Provider<Interceptor> unauthorizedAccessInterceptorProvider;

  private final Provider<Interceptor> datadogInterceptorProvider;

  /**
   * The parameter order here must match create, get() and the module method. The constructor only
   * stores each provider and never calls it.
   */
  public NetworkModule_ProvideCommonInterceptorsFactory(NetworkModule module,
      Provider<Interceptor> authorizationInterceptorProvider,
      Provider<Interceptor> userAgentInterceptorProvider,
      Provider<Interceptor> omitEventDescriptionInterceptorProvider,
      Provider<Interceptor> apiDeprecationTrackerInterceptorProvider,
      Provider<Interceptor> emptyBodyInterceptorProvider,
      Provider<Interceptor> unauthorizedAccessInterceptorProvider,
      Provider<Interceptor> datadogInterceptorProvider) {
    this.module = module;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.omitEventDescriptionInterceptorProvider = omitEventDescriptionInterceptorProvider;
    this.apiDeprecationTrackerInterceptorProvider = apiDeprecationTrackerInterceptorProvider;
    this.emptyBodyInterceptorProvider = emptyBodyInterceptorProvider;
    this.unauthorizedAccessInterceptorProvider = unauthorizedAccessInterceptorProvider;
    this.datadogInterceptorProvider = datadogInterceptorProvider;
  }

  @Override
  public ArrayList<Interceptor> get() {
    // The providers are resolved left to right in field order, from
    // authorizationInterceptorProvider to datadogInterceptorProvider. An exception from one stops
    // the later ones from being asked, and the module is then never called.
    return provideCommonInterceptors(module, authorizationInterceptorProvider.get(), userAgentInterceptorProvider.get(), omitEventDescriptionInterceptorProvider.get(), apiDeprecationTrackerInterceptorProvider.get(), emptyBodyInterceptorProvider.get(), unauthorizedAccessInterceptorProvider.get(), datadogInterceptorProvider.get());
  }

  public static NetworkModule_ProvideCommonInterceptorsFactory create(NetworkModule module,
      Provider<Interceptor> authorizationInterceptorProvider,
      Provider<Interceptor> userAgentInterceptorProvider,
      Provider<Interceptor> omitEventDescriptionInterceptorProvider,
      Provider<Interceptor> apiDeprecationTrackerInterceptorProvider,
      Provider<Interceptor> emptyBodyInterceptorProvider,
      Provider<Interceptor> unauthorizedAccessInterceptorProvider,
      Provider<Interceptor> datadogInterceptorProvider) {
    // Passes the seven providers unchanged and in declaration order; a mismatch here would not be
    // caught by the compiler.
    return new NetworkModule_ProvideCommonInterceptorsFactory(module, authorizationInterceptorProvider, userAgentInterceptorProvider, omitEventDescriptionInterceptorProvider, apiDeprecationTrackerInterceptorProvider, emptyBodyInterceptorProvider, unauthorizedAccessInterceptorProvider, datadogInterceptorProvider);
  }

  public static ArrayList<Interceptor> provideCommonInterceptors(NetworkModule instance,
      Interceptor authorizationInterceptor, Interceptor userAgentInterceptor,
      Interceptor omitEventDescriptionInterceptor,
      Interceptor apiDeprecationTrackerInterceptor, Interceptor emptyBodyInterceptor,
      Interceptor unauthorizedAccessInterceptor, Interceptor datadogInterceptor) {
    // Whatever list the module builds from these seven interceptors is returned as is after the
    // null check. An empty list passes, and a null one throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonInterceptors(authorizationInterceptor, userAgentInterceptor, omitEventDescriptionInterceptor, apiDeprecationTrackerInterceptor, emptyBodyInterceptor, unauthorizedAccessInterceptor, datadogInterceptor));
  }
}
