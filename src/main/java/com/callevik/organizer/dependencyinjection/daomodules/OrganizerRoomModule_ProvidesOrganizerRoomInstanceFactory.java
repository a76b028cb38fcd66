package com.callevik.organizer.dependencyinjection.daomodules;

import android.content.Context;
import com.callevik.organizer.database.OrganizerRoom;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides OrganizerRoom from OrganizerRoomModule.providesOrganizerRoomInstance(), with each argument read from its provider on get().
 */
public final class OrganizerRoomModule_ProvidesOrganizerRoomInstanceFactory implements Factory<OrganizerRoom> {
  private final OrganizerRoomModule module;

  private final Provider<Context> contextProvider;

  public OrganizerRoomModule_ProvidesOrganizerRoomInstanceFactory(OrganizerRoomModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrganizerRoom get() {
    return providesOrganizerRoomInstance(module, contextProvider.get());
  }

  public static OrganizerRoomModule_ProvidesOrganizerRoomInstanceFactory create(OrganizerRoomModule module, Provider<Context> contextProvider) {
    return new OrganizerRoomModule_ProvidesOrganizerRoomInstanceFactory(module, contextProvider);
  }

  public static OrganizerRoom providesOrganizerRoomInstance(OrganizerRoomModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesOrganizerRoomInstance(context));
  }
}
