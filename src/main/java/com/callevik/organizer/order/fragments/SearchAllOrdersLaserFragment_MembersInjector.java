/*
 * Fills a SearchAllOrdersLaserFragment's injectable fields from three Dagger providers. The
 * constructor or create stores the providers, and injectMembers pulls one value from each and
 * assigns it. The camera-switch field is set through SearchLaserFragment_MembersInjector's static
 * helper: that helper takes a SearchLaserFragment, so passing this fragment shows it is a subtype
 * and the field is inherited. The other two fields go through this class's own static setters,
 * which can also be called directly to set one field without any provider.
 */
package com.callevik.organizer.order.fragments;

import com.callevik.auth.Authentication;
import com.callevik.organizer.database.CurrentOrganizerEventTools;
import com.callevik.organizer.utility.HandleCameraSwitch;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchAllOrdersLaserFragment_MembersInjector implements MembersInjector<SearchAllOrdersLaserFragment> {
  private final Provider<HandleCameraSwitch> handleCameraSwitchProvider;

  private final Provider<Authentication> authenticationProvider;

  private final Provider<CurrentOrganizerEventTools> currentOrganizerEventToolsProvider;

  public SearchAllOrdersLaserFragment_MembersInjector(
      Provider<HandleCameraSwitch> handleCameraSwitchProvider,
      Provider<Authentication> authenticationProvider,
      Provider<CurrentOrganizerEventTools> currentOrganizerEventToolsProvider) {
    this.handleCameraSwitchProvider = handleCameraSwitchProvider;
    this.authenticationProvider = authenticationProvider;
    this.currentOrganizerEventToolsProvider = currentOrganizerEventToolsProvider;
  }

  public static MembersInjector<SearchAllOrdersLaserFragment> create(
      Provider<HandleCameraSwitch> handleCameraSwitchProvider,
      Provider<Authentication> authenticationProvider,
      Provider<CurrentOrganizerEventTools> currentOrganizerEventToolsProvider) {
    return new SearchAllOrdersLaserFragment_MembersInjector(handleCameraSwitchProvider, authenticationProvider, currentOrganizerEventToolsProvider);
  }

  @Override
  public void injectMembers(SearchAllOrdersLaserFragment instance) {
    SearchLaserFragment_MembersInjector.injectHandleCameraSwitch(instance, handleCameraSwitchProvider.get());
    injectAuthentication(instance, authenticationProvider.get());
    injectCurrentOrganizerEventTools(instance, currentOrganizerEventToolsProvider.get());
  }

  public static void injectAuthentication(SearchAllOrdersLaserFragment instance,
      Authentication authentication) {
    instance.authentication = authentication;
  }

  public static void injectCurrentOrganizerEventTools(SearchAllOrdersLaserFragment instance,
      CurrentOrganizerEventTools currentOrganizerEventTools) {
    instance.currentOrganizerEventTools = currentOrganizerEventTools;
  }
}
