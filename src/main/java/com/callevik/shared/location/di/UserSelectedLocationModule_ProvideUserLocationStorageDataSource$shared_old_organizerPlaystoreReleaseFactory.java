/*
 * Builds a UserSelectedLocationStorageDataSource from a Context, a SharedPreferences and a
 * CoroutineDispatcher by calling the UserSelectedLocationModule's provides method. get() resolves
 * the three providers and routes the values through the static helper, which forwards them to the
 * module and rejects a null return. create() just wraps the constructor.
 */
package com.callevik.shared.location.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.callevik.shared.location.data.UserSelectedLocationStorageDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserSelectedLocationModule_ProvideUserLocationStorageDataSource$shared_old_organizerPlaystoreReleaseFactory implements Factory<UserSelectedLocationStorageDataSource> {
  private final UserSelectedLocationModule module;

  private final Provider<Context> contextProvider;

  // Supplies the SharedPreferences instance handed to the module as userPreferences; which
  // preferences it holds is decided by that binding.
  private final Provider<SharedPreferences> userPreferencesProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public UserSelectedLocationModule_ProvideUserLocationStorageDataSource$shared_old_organizerPlaystoreReleaseFactory(
      UserSelectedLocationModule module, Provider<Context> contextProvider,
      Provider<SharedPreferences> userPreferencesProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UserSelectedLocationStorageDataSource get() {
    // Providers are resolved on each call in the order context, preferences, dispatcher, matching
    // the module method's parameter order.
    return provideUserLocationStorageDataSource$shared_old_organizerPlaystoreRelease(module, contextProvider.get(), userPreferencesProvider.get(), dispatcherProvider.get());
  }

  public static UserSelectedLocationModule_ProvideUserLocationStorageDataSource$shared_old_organizerPlaystoreReleaseFactory create(
      UserSelectedLocationModule module, Provider<Context> contextProvider,
      Provider<SharedPreferences> userPreferencesProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UserSelectedLocationModule_ProvideUserLocationStorageDataSource$shared_old_organizerPlaystoreReleaseFactory(module, contextProvider, userPreferencesProvider, dispatcherProvider);
  }

  public static UserSelectedLocationStorageDataSource provideUserLocationStorageDataSource$shared_old_organizerPlaystoreRelease(
      UserSelectedLocationModule instance, Context context, SharedPreferences userPreferences,
      CoroutineDispatcher dispatcher) {
    // A null from the module method raises a NullPointerException here instead of reaching the
    // data source's consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideUserLocationStorageDataSource$shared_old_organizerPlaystoreRelease(context, userPreferences, dispatcher));
  }
}
