/*
 * Supplies the interceptor from InterceptorsModule.provideUnauthorizedInterceptor and passes it a
 * NotifyUnauthorizedAccess obtained from an injected Provider. Control runs from get() through the
 * static helper into the module, and the helper rejects a null result.
 */
package com.callevik.android.network.di;

import com.callevik.android.network.auth.NotifyUnauthorizedAccess;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class InterceptorsModule_ProvideUnauthorizedInterceptorFactory implements Factory<Interceptor> {
  private final InterceptorsModule module;

  /**
   * Resolved once for each get() call. This class caches no instance, so whether the same
   * NotifyUnauthorizedAccess comes back each time depends on this provider.
   */
  private final Provider<NotifyUnauthorizedAccess> notifyUnauthorizedAccessProvider;

  public InterceptorsModule_ProvideUnauthorizedInterceptorFactory(InterceptorsModule module,
      Provider<NotifyUnauthorizedAccess> notifyUnauthorizedAccessProvider) {
    this.module = module;
    this.notifyUnauthorizedAccessProvider = notifyUnauthorizedAccessProvider;
  }

  @Override
  public Interceptor get() {
    // The provider is asked first and the module method runs after, once per call.
    return provideUnauthorizedInterceptor(module, notifyUnauthorizedAccessProvider.get());
  }

  public static InterceptorsModule_ProvideUnauthorizedInterceptorFactory create(
      InterceptorsModule module, Provider<NotifyUnauthorizedAccess> notifyUnauthorizedAccessProvider) {
    return new InterceptorsModule_ProvideUnauthorizedInterceptorFactory(module, notifyUnauthorizedAccessProvider);
  }

  public static Interceptor provideUnauthorizedInterceptor(InterceptorsModule instance,
      NotifyUnauthorizedAccess notifyUnauthorizedAccess) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUnauthorizedInterceptor(notifyUnauthorizedAccess));
  }
}
