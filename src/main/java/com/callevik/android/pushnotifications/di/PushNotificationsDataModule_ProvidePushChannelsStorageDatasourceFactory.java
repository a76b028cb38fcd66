/*
 * Wraps a DataStore of PushChannelPreferencesDto in a PushChannelsStorageDatasource by calling
 * PushNotificationsDataModule. get() first resolves the DataStore provider, then passes the result
 * through the static helper to the module. The helper throws NullPointerException if the module
 * yields null, and nothing is kept between calls.
 */
package com.callevik.android.pushnotifications.di;

import androidx.datastore.core.DataStore;

import com.callevik.android.pushnotifications.data.datasource.storage.PushChannelsStorageDatasource;
import com.callevik.android.pushnotifications.data.datasource.storage.dto.PushChannelPreferencesDto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushNotificationsDataModule_ProvidePushChannelsStorageDatasourceFactory implements Factory<PushChannelsStorageDatasource> {
  private final PushNotificationsDataModule module;

  /**
   * The DataStore is the datasource's only dependency here; whatever this provider returns on a
   * given get() is what the new datasource is built around.
   */
  private final Provider<DataStore<PushChannelPreferencesDto>> pushChannelPreferencesDataStoreProvider;

  public PushNotificationsDataModule_ProvidePushChannelsStorageDatasourceFactory(
      PushNotificationsDataModule module,
      Provider<DataStore<PushChannelPreferencesDto>> pushChannelPreferencesDataStoreProvider) {
    this.module = module;
    this.pushChannelPreferencesDataStoreProvider = pushChannelPreferencesDataStoreProvider;
  }

  @Override
  public PushChannelsStorageDatasource get() {
    return providePushChannelsStorageDatasource(module, pushChannelPreferencesDataStoreProvider.get());
  }

  public static PushNotificationsDataModule_ProvidePushChannelsStorageDatasourceFactory create(
      PushNotificationsDataModule module,
      Provider<DataStore<PushChannelPreferencesDto>> pushChannelPreferencesDataStoreProvider) {
    return new PushNotificationsDataModule_ProvidePushChannelsStorageDatasourceFactory(module, pushChannelPreferencesDataStoreProvider);
  }

  /**
   * A null DataStore argument is passed on to the module without a check; only the returned
   * datasource is null-checked.
   */
  public static PushChannelsStorageDatasource providePushChannelsStorageDatasource(
      PushNotificationsDataModule instance,
      DataStore<PushChannelPreferencesDto> pushChannelPreferencesDataStore) {
    return Preconditions.checkNotNullFromProvides(instance.providePushChannelsStorageDatasource(pushChannelPreferencesDataStore));
  }
}
