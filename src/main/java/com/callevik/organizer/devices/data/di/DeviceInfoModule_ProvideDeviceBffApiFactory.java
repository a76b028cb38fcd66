package com.callevik.organizer.devices.data.di;

import com.callevik.organizer.devices.data.api.DeviceBffApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Provides DeviceBffApi from DeviceInfoModule.provideDeviceBffApi(), with each argument read from its provider on get().
 */
public final class DeviceInfoModule_ProvideDeviceBffApiFactory implements Factory<DeviceBffApi> {
  private final DeviceInfoModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DeviceInfoModule_ProvideDeviceBffApiFactory(DeviceInfoModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceBffApi get() {
    return provideDeviceBffApi(module, retrofitProvider.get());
  }

  public static DeviceInfoModule_ProvideDeviceBffApiFactory create(DeviceInfoModule module, Provider<Retrofit> retrofitProvider) {
    return new DeviceInfoModule_ProvideDeviceBffApiFactory(module, retrofitProvider);
  }

  public static DeviceBffApi provideDeviceBffApi(DeviceInfoModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceBffApi(retrofit));
  }
}
