/*
 * Builds a SwitchCurrentOrganizerEvent from six dependencies: a Context, Authentication, an
 * OrganizerEventRepository, an OrganizerEventSync, an OrganizerEventSyncService and a GetEventById
 * use case. create stores one provider for each and resolves none of them; get resolves all six on
 * every call, in constructor order, and passes them to newInstance. No result is cached, so each
 * call yields a new use case object.
 */
package com.callevik.organizer.database.usecase;

import android.content.Context;

import com.callevik.auth.Authentication;
import com.callevik.organizer.database.repository.OrganizerEventRepository;
import com.callevik.organizer.event.domain.GetEventById;
import com.callevik.organizer.sync.OrganizerEventSync;
import com.callevik.organizer.sync.barcodes.OrganizerEventSyncService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchCurrentOrganizerEvent_Factory implements Factory<SwitchCurrentOrganizerEvent> {
  private final Provider<Context> contextProvider;

  private final Provider<Authentication> authenticationProvider;

  private final Provider<OrganizerEventRepository> repositoryProvider;

  private final Provider<OrganizerEventSync> organizerEventSyncProvider;

  private final Provider<OrganizerEventSyncService> syncServiceProvider;

  private final Provider<GetEventById> getEventByIdProvider;

  public SwitchCurrentOrganizerEvent_Factory(Provider<Context> contextProvider,
      Provider<Authentication> authenticationProvider,
      Provider<OrganizerEventRepository> repositoryProvider,
      Provider<OrganizerEventSync> organizerEventSyncProvider,
      Provider<OrganizerEventSyncService> syncServiceProvider,
      Provider<GetEventById> getEventByIdProvider) {
    this.contextProvider = contextProvider;
    this.authenticationProvider = authenticationProvider;
    this.repositoryProvider = repositoryProvider;
    this.organizerEventSyncProvider = organizerEventSyncProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.getEventByIdProvider = getEventByIdProvider;
  }

  @Override
  public SwitchCurrentOrganizerEvent get() {
    // Providers are resolved left to right; if one throws, the ones after it are not called and no
    // instance is built.
    return newInstance(contextProvider.get(), authenticationProvider.get(), repositoryProvider.get(), organizerEventSyncProvider.get(), syncServiceProvider.get(), getEventByIdProvider.get());
  }

  public static SwitchCurrentOrganizerEvent_Factory create(Provider<Context> contextProvider,
      Provider<Authentication> authenticationProvider,
      Provider<OrganizerEventRepository> repositoryProvider,
      Provider<OrganizerEventSync> organizerEventSyncProvider,
      Provider<OrganizerEventSyncService> syncServiceProvider,
      Provider<GetEventById> getEventByIdProvider) {
    return new SwitchCurrentOrganizerEvent_Factory(contextProvider, authenticationProvider, repositoryProvider, organizerEventSyncProvider, syncServiceProvider, getEventByIdProvider);
  }

  /**
   * Passes its six arguments straight to the constructor in the same order; as all six types
   * differ, a change to that constructor's parameters makes this call fail to build rather than
   * swap values silently.
   */
  public static SwitchCurrentOrganizerEvent newInstance(Context context,
      Authentication authentication, OrganizerEventRepository repository,
      OrganizerEventSync organizerEventSync, OrganizerEventSyncService syncService,
      GetEventById getEventById) {
    return new SwitchCurrentOrganizerEvent(context, authentication, repository, organizerEventSync, syncService, getEventById);
  }
}
