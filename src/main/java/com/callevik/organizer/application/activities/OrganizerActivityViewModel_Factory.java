/*
 * Builds OrganizerActivityViewModel objects for Dagger from three Provider dependencies that are
 * held, not resolved, until get() is called. create wraps the providers in a new factory. get
 * pulls one value from each provider and hands them to newInstance. newInstance is the single
 * place that calls the view model constructor, so a constructor change has to be mirrored there
 * and in the provider list.
 */
package com.callevik.organizer.application.activities;

import com.callevik.organizer.database.usecase.GetCurrentOrganizerEvent;
import com.callevik.organizer.guestlist.usecase.CheckGuestListV2Accessibility;
import com.callevik.organizer.sync.permission.usecase.PermissionsSyncStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganizerActivityViewModel_Factory implements Factory<OrganizerActivityViewModel> {
  private final Provider<GetCurrentOrganizerEvent> getCurrentOrganizerEventProvider;

  private final Provider<CheckGuestListV2Accessibility> checkGuestListV2AccessibilityProvider;

  private final Provider<PermissionsSyncStatus> permissionsSyncStatusProvider;

  public OrganizerActivityViewModel_Factory(
      Provider<GetCurrentOrganizerEvent> getCurrentOrganizerEventProvider,
      Provider<CheckGuestListV2Accessibility> checkGuestListV2AccessibilityProvider,
      Provider<PermissionsSyncStatus> permissionsSyncStatusProvider) {
    this.getCurrentOrganizerEventProvider = getCurrentOrganizerEventProvider;
    this.checkGuestListV2AccessibilityProvider = checkGuestListV2AccessibilityProvider;
    this.permissionsSyncStatusProvider = permissionsSyncStatusProvider;
  }

  @Override
  public OrganizerActivityViewModel get() {
    // Every call asks each provider again, in argument order, so whether two view models share a
    // dependency depends on how that provider is scoped.
    return newInstance(getCurrentOrganizerEventProvider.get(), checkGuestListV2AccessibilityProvider.get(), permissionsSyncStatusProvider.get());
  }

  public static OrganizerActivityViewModel_Factory create(
      Provider<GetCurrentOrganizerEvent> getCurrentOrganizerEventProvider,
      Provider<CheckGuestListV2Accessibility> checkGuestListV2AccessibilityProvider,
      Provider<PermissionsSyncStatus> permissionsSyncStatusProvider) {
    return new OrganizerActivityViewModel_Factory(getCurrentOrganizerEventProvider, checkGuestListV2AccessibilityProvider, permissionsSyncStatusProvider);
  }

  /**
   * Takes values that are already resolved, so code outside Dagger can build the view model with
   * its own instances.
   */
  public static OrganizerActivityViewModel newInstance(
      GetCurrentOrganizerEvent getCurrentOrganizerEvent,
      CheckGuestListV2Accessibility checkGuestListV2Accessibility,
      PermissionsSyncStatus permissionsSyncStatus) {
    return new OrganizerActivityViewModel(getCurrentOrganizerEvent, checkGuestListV2Accessibility, permissionsSyncStatus);
  }
}
