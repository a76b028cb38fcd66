/*
 * Fills the authentication and current-event tools fields of a SearchAllOrdersFragment. create
 * wraps both providers in a new injector; injectMembers resolves authentication first, then the
 * event tools, and passes each value to a static setter that assigns the field directly.
 */
package com.callevik.organizer.order.fragments;

import com.callevik.auth.Authentication;
import com.callevik.organizer.database.CurrentOrganizerEventTools;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchAllOrdersFragment_MembersInjector implements MembersInjector<SearchAllOrdersFragment> {
  private final Provider<Authentication> authenticationProvider;

  private final Provider<CurrentOrganizerEventTools> currentOrganizerEventToolsProvider;

  public SearchAllOrdersFragment_MembersInjector(Provider<Authentication> authenticationProvider,
      Provider<CurrentOrganizerEventTools> currentOrganizerEventToolsProvider) {
    this.authenticationProvider = authenticationProvider;
    this.currentOrganizerEventToolsProvider = currentOrganizerEventToolsProvider;
  }

  public static MembersInjector<SearchAllOrdersFragment> create(
      Provider<Authentication> authenticationProvider,
      Provider<CurrentOrganizerEventTools> currentOrganizerEventToolsProvider) {
    return new SearchAllOrdersFragment_MembersInjector(authenticationProvider, currentOrganizerEventToolsProvider);
  }

  /**
   * One get call per provider per fragment; an exception from the first provider leaves both
   * fields unset.
   */
  @Override
  public void injectMembers(SearchAllOrdersFragment instance) {
    injectAuthentication(instance, authenticationProvider.get());
    injectCurrentOrganizerEventTools(instance, currentOrganizerEventToolsProvider.get());
  }

  public static void injectAuthentication(SearchAllOrdersFragment instance,
      Authentication authentication) {
    instance.authentication = authentication;
  }

  /**
   * Matches the setter of the same name on the search camera injector, but the two write to fields
   * of different fragment classes.
   */
  public static void injectCurrentOrganizerEventTools(SearchAllOrdersFragment instance,
      CurrentOrganizerEventTools currentOrganizerEventTools) {
    instance.currentOrganizerEventTools = currentOrganizerEventTools;
  }
}
