/*
 * Supplies an OkHttpClient for the engagement network code. It hands a base OkHttpClient, an
 * IsCookieJarEnabled use case and a CookieJar to EngagementNetworkModule's companion
 * providesClient. No module instance is held, because the companion is reached statically, so the
 * factory keeps only providers.
 */
package com.callevik.platform.engagement.data.di;

import com.callevik.platform.engagement.data.featureflags.IsCookieJarEnabled;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

public final class EngagementNetworkModule_Companion_ProvidesClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient> okHttpProvider;

  private final Provider<IsCookieJarEnabled> isCookieJarEnabledUseCaseProvider;

  /**
   * The CookieJar and the flag use case are both resolved eagerly on each get(). This factory
   * applies no condition of its own before calling providesClient.
   */
  private final Provider<CookieJar> cookieJarProvider;

  public EngagementNetworkModule_Companion_ProvidesClientFactory(
      Provider<OkHttpClient> okHttpProvider,
      Provider<IsCookieJarEnabled> isCookieJarEnabledUseCaseProvider,
      Provider<CookieJar> cookieJarProvider) {
    this.okHttpProvider = okHttpProvider;
    this.isCookieJarEnabledUseCaseProvider = isCookieJarEnabledUseCaseProvider;
    this.cookieJarProvider = cookieJarProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers resolve left to right: base client, then flag, then cookie jar.
    return providesClient(okHttpProvider.get(), isCookieJarEnabledUseCaseProvider.get(), cookieJarProvider.get());
  }

  public static EngagementNetworkModule_Companion_ProvidesClientFactory create(
      Provider<OkHttpClient> okHttpProvider,
      Provider<IsCookieJarEnabled> isCookieJarEnabledUseCaseProvider,
      Provider<CookieJar> cookieJarProvider) {
    return new EngagementNetworkModule_Companion_ProvidesClientFactory(okHttpProvider, isCookieJarEnabledUseCaseProvider, cookieJarProvider);
  }

  public static OkHttpClient providesClient(OkHttpClient okHttp,
      IsCookieJarEnabled isCookieJarEnabledUseCase, CookieJar cookieJar) {
    // A null client from the companion method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(EngagementNetworkModule.Companion.providesClient(okHttp, isCookieJarEnabledUseCase, cookieJar));
  }
}
