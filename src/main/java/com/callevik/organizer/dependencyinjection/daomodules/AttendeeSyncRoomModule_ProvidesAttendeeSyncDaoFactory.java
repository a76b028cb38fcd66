package com.callevik.organizer.dependencyinjection.daomodules;

import com.callevik.organizer.database.AttendeeSyncDao;
import com.callevik.organizer.database.AttendeeSyncRoom;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides AttendeeSyncDao from AttendeeSyncRoomModule.providesAttendeeSyncDao(), with each argument read from its provider on get().
 */
public final class AttendeeSyncRoomModule_ProvidesAttendeeSyncDaoFactory implements Factory<AttendeeSyncDao> {
  private final AttendeeSyncRoomModule module;

  private final Provider<AttendeeSyncRoom> roomProvider;

  public AttendeeSyncRoomModule_ProvidesAttendeeSyncDaoFactory(AttendeeSyncRoomModule module, Provider<AttendeeSyncRoom> roomProvider) {
    this.module = module;
    this.roomProvider = roomProvider;
  }

  @Override
  public AttendeeSyncDao get() {
    return providesAttendeeSyncDao(module, roomProvider.get());
  }

  public static AttendeeSyncRoomModule_ProvidesAttendeeSyncDaoFactory create(AttendeeSyncRoomModule module, Provider<AttendeeSyncRoom> roomProvider) {
    return new AttendeeSyncRoomModule_ProvidesAttendeeSyncDaoFactory(module, roomProvider);
  }

  public static AttendeeSyncDao providesAttendeeSyncDao(AttendeeSyncRoomModule instance, AttendeeSyncRoom room) {
    return Preconditions.checkNotNullFromProvides(instance.providesAttendeeSyncDao(room));
  }
}
