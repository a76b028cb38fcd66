/*
 * Sets the ServerDataSync field of an EventSettingsFragment from a provider stored at
 * construction. The static setter writes the field directly, so injectMembers and other callers
 * share the same assignment path.
 */
package com.callevik.organizer.event.ui.fragments;

import com.callevik.organizer.sync.ServerDataSync;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventSettingsFragment_MembersInjector implements MembersInjector<EventSettingsFragment> {
  private final Provider<ServerDataSync> serverDataSyncProvider;

  public EventSettingsFragment_MembersInjector(
      Provider<ServerDataSync> serverDataSyncProvider) {
    this.serverDataSyncProvider = serverDataSyncProvider;
  }

  public static MembersInjector<EventSettingsFragment> create(
      Provider<ServerDataSync> serverDataSyncProvider) {
    return new EventSettingsFragment_MembersInjector(serverDataSyncProvider);
  }

  @Override
  public void injectMembers(EventSettingsFragment instance) {
    // Each call fetches a ServerDataSync from the provider again and overwrites the field.
    injectServerDataSync(instance, serverDataSyncProvider.get());
  }

  public static void injectServerDataSync(EventSettingsFragment instance,
      ServerDataSync serverDataSync) {
    instance.serverDataSync = serverDataSync;
  }
}
