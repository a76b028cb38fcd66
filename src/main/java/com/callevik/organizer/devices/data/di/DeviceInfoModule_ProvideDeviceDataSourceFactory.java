package com.callevik.organizer.devices.data.di;

import android.content.Context;
import com.callevik.android.network.processor.ApiCallProcessor;
import com.callevik.organizer.devices.data.api.DeviceApi;
import com.callevik.organizer.devices.data.api.DeviceBffApi;
import com.callevik.organizer.devices.data.api.datasource.DeviceInfoDataSource;
import com.callevik.organizer.sync.IsEnableMobileBffPhase1Enabled;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides DeviceInfoDataSource from DeviceInfoModule.provideDeviceDataSource(), with each argument read from its provider on get().
 */
public final class DeviceInfoModule_ProvideDeviceDataSourceFactory implements Factory<DeviceInfoDataSource> {
  private final DeviceInfoModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DeviceApi> deviceApiProvider;

  private final Provider<ApiCallProcessor> apiCallProcessorProvider;

  private final Provider<DeviceBffApi> deviceBffApiProvider;

  private final Provider<IsEnableMobileBffPhase1Enabled> isEnableMobileBffPhase1EnabledProvider;

  public DeviceInfoModule_ProvideDeviceDataSourceFactory(DeviceInfoModule module, Provider<Context> contextProvider, Provider<DeviceApi> deviceApiProvider, Provider<ApiCallProcessor> apiCallProcessorProvider, Provider<DeviceBffApi> deviceBffApiProvider, Provider<IsEnableMobileBffPhase1Enabled> isEnableMobileBffPhase1EnabledProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deviceApiProvider = deviceApiProvider;
    this.apiCallProcessorProvider = apiCallProcessorProvider;
    this.deviceBffApiProvider = deviceBffApiProvider;
    this.isEnableMobileBffPhase1EnabledProvider = isEnableMobileBffPhase1EnabledProvider;
  }

  @Override
  public DeviceInfoDataSource get() {
    return provideDeviceDataSource(module, contextProvider.get(), deviceApiProvider.get(), apiCallProcessorProvider.get(), deviceBffApiProvider.get(), isEnableMobileBffPhase1EnabledProvider.get());
  }

  public static DeviceInfoModule_ProvideDeviceDataSourceFactory create(DeviceInfoModule module, Provider<Context> contextProvider, Provider<DeviceApi> deviceApiProvider, Provider<ApiCallProcessor> apiCallProcessorProvider, Provider<DeviceBffApi> deviceBffApiProvider, Provider<IsEnableMobileBffPhase1Enabled> isEnableMobileBffPhase1EnabledProvider) {
    return new DeviceInfoModule_ProvideDeviceDataSourceFactory(module, contextProvider, deviceApiProvider, apiCallProcessorProvider, deviceBffApiProvider, isEnableMobileBffPhase1EnabledProvider);
  }

  public static DeviceInfoDataSource provideDeviceDataSource(DeviceInfoModule instance, Context context, DeviceApi deviceApi, ApiCallProcessor apiCallProcessor, DeviceBffApi deviceBffApi, IsEnableMobileBffPhase1Enabled isEnableMobileBffPhase1Enabled) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceDataSource(context, deviceApi, apiCallProcessor, deviceBffApi, isEnableMobileBffPhase1Enabled));
  }
}
