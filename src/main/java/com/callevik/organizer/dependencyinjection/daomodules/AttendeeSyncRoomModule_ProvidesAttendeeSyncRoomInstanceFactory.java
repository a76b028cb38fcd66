package com.callevik.organizer.dependencyinjection.daomodules;

import android.content.Context;
import com.callevik.organizer.database.AttendeeSyncRoom;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides AttendeeSyncRoom from AttendeeSyncRoomModule.providesAttendeeSyncRoomInstance(), with each argument read from its provider on get().
 */
public final class AttendeeSyncRoomModule_ProvidesAttendeeSyncRoomInstanceFactory implements Factory<AttendeeSyncRoom> {
  private final AttendeeSyncRoomModule module;

  private final Provider<Context> contextProvider;

  public AttendeeSyncRoomModule_ProvidesAttendeeSyncRoomInstanceFactory(AttendeeSyncRoomModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AttendeeSyncRoom get() {
    return providesAttendeeSyncRoomInstance(module, contextProvider.get());
  }

  public static AttendeeSyncRoomModule_ProvidesAttendeeSyncRoomInstanceFactory create(AttendeeSyncRoomModule module, Provider<Context> contextProvider) {
    return new AttendeeSyncRoomModule_ProvidesAttendeeSyncRoomInstanceFactory(module, contextProvider);
  }

  public static AttendeeSyncRoom providesAttendeeSyncRoomInstance(AttendeeSyncRoomModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesAttendeeSyncRoomInstance(context));
  }
}
