package com.callevik.android.features.ticketselection.domain.usecase;

import com.callevik.android.features.ticketselection.IsTicketSelectionEnabled;
import com.callevik.android.features.ticketselection.data.repositories.TicketComplianceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetTicketSelectorCompliance_Factory implements
    Factory<GetTicketSelectorCompliance> {
  private final Provider<TicketComplianceRepository> repositoryProvider;

  private final Provider<IsTicketSelectionEnabled> isTicketSelectionEnabledProvider;

  /**
   * Which dispatcher arrives here depends entirely on the binding the container uses for
   * CoroutineDispatcher; this factory does not pick one.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetTicketSelectorCompliance_Factory(
      Provider<TicketComplianceRepository> repositoryProvider,
      Provider<IsTicketSelectionEnabled> isTicketSelectionEnabledProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.isTicketSelectionEnabledProvider = isTicketSelectionEnabledProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetTicketSelectorCompliance get() {
    // Providers are invoked left to right, repository then flag check then dispatcher, matching
    // the constructor; since the three types differ, a misordered argument list fails to compile
    // rather than mixing them up.
    return newInstance(repositoryProvider.get(), isTicketSelectionEnabledProvider.get(), dispatcherProvider.get());
  }

  public static GetTicketSelectorCompliance_Factory create(
      Provider<TicketComplianceRepository> repositoryProvider,
      Provider<IsTicketSelectionEnabled> isTicketSelectionEnabledProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetTicketSelectorCompliance_Factory(repositoryProvider, isTicketSelectionEnabledProvider, dispatcherProvider);
  }

  public static GetTicketSelectorCompliance newInstance(TicketComplianceRepository repository,
      IsTicketSelectionEnabled isTicketSelectionEnabled, CoroutineDispatcher dispatcher) {
    return new GetTicketSelectorCompliance(repository, isTicketSelectionEnabled, dispatcher);
  }
}
