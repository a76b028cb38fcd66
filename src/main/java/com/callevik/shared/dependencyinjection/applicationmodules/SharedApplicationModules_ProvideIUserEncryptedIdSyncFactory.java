/*
 * Builds the IUserEncryptedIdSync binding by passing a Context, a GetHost, a Retrofit and a Moshi
 * to the module's provideIUserEncryptedIdSync method. get resolves all four providers and then
 * delegates to the static provideIUserEncryptedIdSync. That static method can also be called on
 * its own when the four values are already at hand. If the module returns null, an exception is
 * thrown, so null is never injected.
 */
package com.callevik.shared.dependencyinjection.applicationmodules;

import android.content.Context;

import com.callevik.android.configuration.environment.usecase.GetHost;
import com.callevik.shared.sync.IUserEncryptedIdSync;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SharedApplicationModules_ProvideIUserEncryptedIdSyncFactory implements Factory<IUserEncryptedIdSync> {
  /**
   * The module instance is held because provideIUserEncryptedIdSync is an instance method of it,
   * so the factory cannot build the result without it.
   */
  private final SharedApplicationModules module;

  private final Provider<Context> contextProvider;

  private final Provider<GetHost> getHostProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Moshi> moshiProvider;

  public SharedApplicationModules_ProvideIUserEncryptedIdSyncFactory(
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
  public IUserEncryptedIdSync get() {
    // Providers are resolved in argument order (context, host, Retrofit, Moshi), and each call of
    // get asks all four again and yields a new result.
    return provideIUserEncryptedIdSync(module, contextProvider.get(), getHostProvider.get(), retrofitProvider.get(), moshiProvider.get());
  }

  public static SharedApplicationModules_ProvideIUserEncryptedIdSyncFactory create(
      SharedApplicationModules module, Provider<Context> contextProvider,
      Provider<GetHost> getHostProvider, Provider<Retrofit> retrofitProvider,
      Provider<Moshi> moshiProvider) {
    return new SharedApplicationModules_ProvideIUserEncryptedIdSyncFactory(module, contextProvider, getHostProvider, retrofitProvider, moshiProvider);
  }

  public static IUserEncryptedIdSync provideIUserEncryptedIdSync(SharedApplicationModules instance,
      Context context, GetHost getHost, Retrofit retrofit, Moshi moshi) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException when the module method
    // returns null, so consumers of IUserEncryptedIdSync never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideIUserEncryptedIdSync(context, getHost, retrofit, moshi));
  }
}
