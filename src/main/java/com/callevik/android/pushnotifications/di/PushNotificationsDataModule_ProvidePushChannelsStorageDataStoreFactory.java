/*
 * Provides the DataStore of PushChannelPreferencesDto, which PushNotificationsDataModule creates
 * from an Android Context. get() resolves the Context and delegates to the static helper, which
 * throws NullPointerException on a null DataStore. This class holds no instance and does not make
 * repeated get() calls share one DataStore, since each call reaches the module method.
 */
package com.callevik.android.pushnotifications.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.callevik.android.pushnotifications.data.datasource.storage.dto.PushChannelPreferencesDto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushNotificationsDataModule_ProvidePushChannelsStorageDataStoreFactory implements Factory<DataStore<PushChannelPreferencesDto>> {
  private final PushNotificationsDataModule module;

  /**
   * Resolved on each get() call rather than captured at construction.
   */
  private final Provider<Context> contextProvider;

  public PushNotificationsDataModule_ProvidePushChannelsStorageDataStoreFactory(
      PushNotificationsDataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<PushChannelPreferencesDto> get() {
    return providePushChannelsStorageDataStore(module, contextProvider.get());
  }

  public static PushNotificationsDataModule_ProvidePushChannelsStorageDataStoreFactory create(
      PushNotificationsDataModule module, Provider<Context> contextProvider) {
    return new PushNotificationsDataModule_ProvidePushChannelsStorageDataStoreFactory(module, contextProvider);
  }

  public static DataStore<PushChannelPreferencesDto> providePushChannelsStorageDataStore(
      PushNotificationsDataModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePushChannelsStorageDataStore(context));
  }
}
