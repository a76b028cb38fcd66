package com.callevik.organizer.dependencyinjection.daomodules;

import com.callevik.organizer.database.AssociationDao;
import com.callevik.organizer.database.AttendeeSyncRoom;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides AssociationDao from AttendeeSyncRoomModule.providesAssociationDao(), with each argument read from its provider on get().
 */
public final class AttendeeSyncRoomModule_ProvidesAssociationDaoFactory implements Factory<AssociationDao> {
  private final AttendeeSyncRoomModule module;

  private final Provider<AttendeeSyncRoom> roomProvider;

  public AttendeeSyncRoomModule_ProvidesAssociationDaoFactory(AttendeeSyncRoomModule module, Provider<AttendeeSyncRoom> roomProvider) {
    this.module = module;
    this.roomProvider = roomProvider;
  }

  @Override
  public AssociationDao get() {
    return providesAssociationDao(module, roomProvider.get());
  }

  public static AttendeeSyncRoomModule_ProvidesAssociationDaoFactory create(AttendeeSyncRoomModule module, Provider<AttendeeSyncRoom> roomProvider) {
    return new AttendeeSyncRoomModule_ProvidesAssociationDaoFactory(module, roomProvider);
  }

  public static AssociationDao providesAssociationDao(AttendeeSyncRoomModule instance, AttendeeSyncRoom room) {
    return Preconditions.checkNotNullFromProvides(instance.providesAssociationDao(room));
  }
}
