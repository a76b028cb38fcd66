package com.callevik.organizer.dependencyinjection.daomodules;

import com.callevik.organizer.database.MyEventSettingsDao;
import com.callevik.organizer.database.OrganizerRoom;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides MyEventSettingsDao from OrganizerRoomModule.providesMyEventSettingsDao(), with each argument read from its provider on get().
 */
public final class OrganizerRoomModule_ProvidesMyEventSettingsDaoFactory implements Factory<MyEventSettingsDao> {
  private final OrganizerRoomModule module;

  private final Provider<OrganizerRoom> roomProvider;

  public OrganizerRoomModule_ProvidesMyEventSettingsDaoFactory(OrganizerRoomModule module, Provider<OrganizerRoom> roomProvider) {
    this.module = module;
    this.roomProvider = roomProvider;
  }

  @Override
  public MyEventSettingsDao get() {
    return providesMyEventSettingsDao(module, roomProvider.get());
  }

  public static OrganizerRoomModule_ProvidesMyEventSettingsDaoFactory create(OrganizerRoomModule module, Provider<OrganizerRoom> roomProvider) {
    return new OrganizerRoomModule_ProvidesMyEventSettingsDaoFactory(module, roomProvider);
  }

  public static MyEventSettingsDao providesMyEventSettingsDao(OrganizerRoomModule instance, OrganizerRoom room) {
    return Preconditions.checkNotNullFromProvides(instance.providesMyEventSettingsDao(room));
  }
}
