package com.callevik.organizer.dependencyinjection.daomodules;

import com.callevik.organizer.database.OrganizerRoom;
import com.callevik.organizer.database.SalesOnDeviceDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides SalesOnDeviceDao from OrganizerRoomModule.providesSalesOnDeviceDao(), with each argument read from its provider on get().
 */
public final class OrganizerRoomModule_ProvidesSalesOnDeviceDaoFactory implements Factory<SalesOnDeviceDao> {
  private final OrganizerRoomModule module;

  private final Provider<OrganizerRoom> roomProvider;

  public OrganizerRoomModule_ProvidesSalesOnDeviceDaoFactory(OrganizerRoomModule module, Provider<OrganizerRoom> roomProvider) {
    this.module = module;
    this.roomProvider = roomProvider;
  }

  @Override
  public SalesOnDeviceDao get() {
    return providesSalesOnDeviceDao(module, roomProvider.get());
  }

  public static OrganizerRoomModule_ProvidesSalesOnDeviceDaoFactory create(OrganizerRoomModule module, Provider<OrganizerRoom> roomProvider) {
    return new OrganizerRoomModule_ProvidesSalesOnDeviceDaoFactory(module, roomProvider);
  }

  public static SalesOnDeviceDao providesSalesOnDeviceDao(OrganizerRoomModule instance, OrganizerRoom room) {
    return Preconditions.checkNotNullFromProvides(instance.providesSalesOnDeviceDao(room));
  }
}
