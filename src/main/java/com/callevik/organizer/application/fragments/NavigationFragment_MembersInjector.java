/*
 * Supplies a NavigationFragment with its single SyncAllBarcodes dependency. injectMembers asks the
 * stored provider for a value and passes it to injectSyncAllBarcodes, which assigns it directly to
 * the fragment's field.
 */
package com.callevik.organizer.application.fragments;

import com.callevik.organizer.application.receivers.SyncAllBarcodes;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationFragment_MembersInjector implements MembersInjector<NavigationFragment> {
  private final Provider<SyncAllBarcodes> syncAllBarcodesProvider;

  public NavigationFragment_MembersInjector(Provider<SyncAllBarcodes> syncAllBarcodesProvider) {
    this.syncAllBarcodesProvider = syncAllBarcodesProvider;
  }

  public static MembersInjector<NavigationFragment> create(
      Provider<SyncAllBarcodes> syncAllBarcodesProvider) {
    return new NavigationFragment_MembersInjector(syncAllBarcodesProvider);
  }

  @Override
  public void injectMembers(NavigationFragment instance) {
    injectSyncAllBarcodes(instance, syncAllBarcodesProvider.get());
  }

  /**
   * Can be used on its own to set the field, and it performs no null check.
   */
  public static void injectSyncAllBarcodes(NavigationFragment instance,
      SyncAllBarcodes syncAllBarcodes) {
    instance.syncAllBarcodes = syncAllBarcodes;
  }
}
