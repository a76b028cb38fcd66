package com.callevik.organizer.devices.data.di;

import com.callevik.organizer.devices.data.api.datasource.DeviceInfoDataSource;
import com.callevik.organizer.devices.domain.model.DeviceInfoRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides DeviceInfoRepository from DeviceInfoModule.providesDeviceInfoRepository(), with each argument read from its provider on get().
 */
public final class DeviceInfoModule_ProvidesDeviceInfoRepositoryFactory implements Factory<DeviceInfoRepository> {
  private final DeviceInfoModule module;

  private final Provider<DeviceInfoDataSource> dataSourceProvider;

  public DeviceInfoModule_ProvidesDeviceInfoRepositoryFactory(DeviceInfoModule module, Provider<DeviceInfoDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DeviceInfoRepository get() {
    return providesDeviceInfoRepository(module, dataSourceProvider.get());
  }

  public static DeviceInfoModule_ProvidesDeviceInfoRepositoryFactory create(DeviceInfoModule module, Provider<DeviceInfoDataSource> dataSourceProvider) {
    return new DeviceInfoModule_ProvidesDeviceInfoRepositoryFactory(module, dataSourceProvider);
  }

  public static DeviceInfoRepository providesDeviceInfoRepository(DeviceInfoModule instance, DeviceInfoDataSource dataSource) {
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceInfoRepository(dataSource));
  }
}
