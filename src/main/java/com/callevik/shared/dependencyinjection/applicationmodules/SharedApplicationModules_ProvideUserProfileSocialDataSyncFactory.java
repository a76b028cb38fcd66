/*
 * Builds a UserProfileSocialDataSync by gathering a Context, GetHost, Retrofit and Moshi from
 * their providers and passing them, with the module, to provideUserProfileSocialDataSync. The
 * providers are stored unresolved, so nothing is fetched until get runs, and each get fetches all
 * four again. The static provider method does the module call and the null check, so callers that
 * already hold the four values can skip the providers.
 */
package com.callevik.shared.dependencyinjection.applicationmodules;

import android.content.Context;

import com.callevik.android.configuration.environment.usecase.GetHost;
import com.callevik.shared.sync.UserProfileSocialDataSync;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SharedApplicationModules_ProvideUserProfileSocialDataSyncFactory implements Factory<UserProfileSocialDataSync> {
  private final SharedApplicationModules module;

  private final Provider<Context> contextProvider;

  private final Provider<GetHost> getHostProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Moshi> moshiProvider;

  public SharedApplicationModules_ProvideUserProfileSocialDataSyncFactory(
      SharedApplicationModules module, Provider<Context> contextProvider,
      Provider<GetHost> getHostProvider, Provider<Retrofit> retrofitProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.getHostProvider = getHostProvider;
    this.retrofitProvider = retrofitProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public UserProfileSocialDataSync get() {
    // Fetches the four dependencies in parameter order, context first and moshi last, so any work
    // inside those providers runs in that order.
    return provideUserProfileSocialDataSync(module, contextProvider.get(), getHostProvider.get(), retrofitProvider.get(), moshiProvider.get());
  }

  public static SharedApplicationModules_ProvideUserProfileSocialDataSyncFactory create(
      SharedApplicationModules module, Provider<Context> contextProvider,
      Provider<GetHost> getHostProvider, Provider<Retrofit> retrofitProvider,
      Provider<Moshi> moshiProvider) {
    return new SharedApplicationModules_ProvideUserProfileSocialDataSyncFactory(module, contextProvider, getHostProvider, retrofitProvider, moshiProvider);
  }

  public static UserProfileSocialDataSync provideUserProfileSocialDataSync(
      SharedApplicationModules instance, Context context, GetHost getHost, Retrofit retrofit,
      Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserProfileSocialDataSync(context, getHost, retrofit, moshi));
  }
}
