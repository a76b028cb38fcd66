package com.callevik.organizer.devices.data.di;

import android.content.Context;
import com.callevik.organizer.devices.data.api.DeviceApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides DeviceApi from DeviceInfoModule.provideDeviceApi(), with each argument read from its provider on get().
 */
public final class DeviceInfoModule_ProvideDeviceApiFactory implements Factory<DeviceApi> {
  private final DeviceInfoModule module;

  private final Provider<Context> contextProvider;

  public DeviceInfoModule_ProvideDeviceApiFactory(DeviceInfoModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceApi get() {
    return provideDeviceApi(module, contextProvider.get());
  }

  public static DeviceInfoModule_ProvideDeviceApiFactory create(DeviceInfoModule module, Provider<Context> contextProvider) {
    return new DeviceInfoModule_ProvideDeviceApiFactory(module, contextProvider);
  }

  public static DeviceApi provideDeviceApi(DeviceInfoModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceApi(context));
  }
}
