/*
 * Produces AttendeesViewModel instances from seven injected dependencies, including a logger and a
 * coroutine dispatcher. The constructor or create() stores the providers. get() resolves each
 * provider and passes the results to newInstance, which calls the view-model constructor. Unlike
 * the detail view model factory, no value comes from the caller, so this class implements Dagger's
 * Factory and can be used anywhere a provider of the view model is expected.
 */
package com.callevik.organizer.attendee.ui.viewmodel;

import com.callevik.auth.Authentication;
import com.callevik.organizer.database.usecase.GetOrganizerEvent;
import com.callevik.organizer.guestlist.usecase.CheckGuestListV2Accessibility;
import com.callevik.organizer.session.IsTimedEntryEnabled;
import com.callevik.organizer.sync.BarcodesSync;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AttendeesViewModel_Factory implements Factory<AttendeesViewModel> {
  private final Provider<GetOrganizerEvent> getOrganizerEventProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Authentication> authenticationProvider;

  private final Provider<IsTimedEntryEnabled> isTimedEntryEnabledProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<BarcodesSync> barcodeSyncProvider;

  private final Provider<CheckGuestListV2Accessibility> checkGuestListV2AccessibilityProvider;

  /**
   * Stores the seven providers without checking them; nothing is resolved here.
   */
  public AttendeesViewModel_Factory(Provider<GetOrganizerEvent> getOrganizerEventProvider,
      Provider<Logger> loggerProvider, Provider<Authentication> authenticationProvider,
      Provider<IsTimedEntryEnabled> isTimedEntryEnabledProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<BarcodesSync> barcodeSyncProvider,
      Provider<CheckGuestListV2Accessibility> checkGuestListV2AccessibilityProvider) {
    this.getOrganizerEventProvider = getOrganizerEventProvider;
    this.loggerProvider = loggerProvider;
    this.authenticationProvider = authenticationProvider;
    this.isTimedEntryEnabledProvider = isTimedEntryEnabledProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.barcodeSyncProvider = barcodeSyncProvider;
    this.checkGuestListV2AccessibilityProvider = checkGuestListV2AccessibilityProvider;
  }

  /**
   * Each call builds a new view model and calls get() on all seven providers, left to right in
   * constructor order. If one of them throws, no view model is created and the providers after it
   * are not called.
   */
  @Override
  public AttendeesViewModel get() {
    return newInstance(getOrganizerEventProvider.get(), loggerProvider.get(), authenticationProvider.get(), isTimedEntryEnabledProvider.get(), ioDispatcherProvider.get(), barcodeSyncProvider.get(), checkGuestListV2AccessibilityProvider.get());
  }

  public static AttendeesViewModel_Factory create(
      Provider<GetOrganizerEvent> getOrganizerEventProvider, Provider<Logger> loggerProvider,
      Provider<Authentication> authenticationProvider,
      Provider<IsTimedEntryEnabled> isTimedEntryEnabledProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<BarcodesSync> barcodeSyncProvider,
      Provider<CheckGuestListV2Accessibility> checkGuestListV2AccessibilityProvider) {
    return new AttendeesViewModel_Factory(getOrganizerEventProvider, loggerProvider, authenticationProvider, isTimedEntryEnabledProvider, ioDispatcherProvider, barcodeSyncProvider, checkGuestListV2AccessibilityProvider);
  }

  /**
   * The parameter order mirrors the AttendeesViewModel constructor. The field named
   * barcodeSyncProvider holds a BarcodesSync, so keep the two names apart when editing.
   */
  public static AttendeesViewModel newInstance(GetOrganizerEvent getOrganizerEvent, Logger logger,
      Authentication authentication, IsTimedEntryEnabled isTimedEntryEnabled,
      CoroutineDispatcher ioDispatcher, BarcodesSync barcodeSync,
      CheckGuestListV2Accessibility checkGuestListV2Accessibility) {
    return new AttendeesViewModel(getOrganizerEvent, logger, authentication, isTimedEntryEnabled, ioDispatcher, barcodeSync, checkGuestListV2Accessibility);
  }
}
