/*
 * Adapts SessionSelectionViewModel_Factory to the SessionSelectionViewModel.Factory interface, so
 * callers can build a view model from the four runtime values alone. create() forwards those
 * values unchanged to the delegate's get(), which adds the injected services.
 */
package com.callevik.organizer.session.ui.presentation.viewmodel;

import com.callevik.organizer.session.ui.contract.NavigationSource;
import com.callevik.organizer.session.ui.contract.SessionSelectionViewState;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SessionSelectionViewModel_Factory_Impl implements SessionSelectionViewModel.Factory {
  private final SessionSelectionViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside this package gets an adapter only through the static methods
   * below.
   */
  SessionSelectionViewModel_Factory_Impl(SessionSelectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SessionSelectionViewModel create(String eventId, SessionSelectionViewState initialState,
      NavigationSource source, boolean forceSingleSessionMode) {
    return delegateFactory.get(eventId, initialState, source, forceSingleSessionMode);
  }

  /**
   * Both static methods wrap one new adapter in an InstanceFactory, so the returned provider gives
   * back that same adapter on every get(). They differ only in the provider type they declare.
   */
  public static Provider<SessionSelectionViewModel.Factory> create(
      SessionSelectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SessionSelectionViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SessionSelectionViewModel.Factory> createFactoryProvider(
      SessionSelectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SessionSelectionViewModel_Factory_Impl(delegateFactory));
  }
}
