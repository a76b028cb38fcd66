package com.callevik.organizer.dependencyinjection.daomodules;

import com.callevik.organizer.database.OrganizerEventDao;
import com.callevik.organizer.database.OrganizerRoom;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides OrganizerEventDao from OrganizerRoomModule.provideOrganizerEventDao(), with each argument read from its provider on get().
 */
public final class OrganizerRoomModule_ProvideOrganizerEventDaoFactory implements Factory<OrganizerEventDao> {
  private final OrganizerRoomModule module;

  private final Provider<OrganizerRoom> roomProvider;

  public OrganizerRoomModule_ProvideOrganizerEventDaoFactory(OrganizerRoomModule module, Provider<OrganizerRoom> roomProvider) {
    this.module = module;
    this.roomProvider = roomProvider;
  }

  @Override
  public OrganizerEventDao get() {
    return provideOrganizerEventDao(module, roomProvider.get());
  }

  public static OrganizerRoomModule_ProvideOrganizerEventDaoFactory create(OrganizerRoomModule module, Provider<OrganizerRoom> roomProvider) {
    return new OrganizerRoomModule_ProvideOrganizerEventDaoFactory(module, roomProvider);
  }

  public static OrganizerEventDao provideOrganizerEventDao(OrganizerRoomModule instance, OrganizerRoom room) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrganizerEventDao(room));
  }
}
