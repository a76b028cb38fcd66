package com.callevik.android.features.ticketselection.di;

import com.callevik.android.features.ticketselection.data.datasources.TicketComplianceNetworkDataSource;
import com.callevik.android.features.ticketselection.data.repositories.TicketComplianceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketComplianceModule_ProvideRepositoryFactory implements
    Factory<TicketComplianceRepository> {
  private final TicketComplianceModule module;

  private final Provider<TicketComplianceNetworkDataSource> dataSourceProvider;

  public TicketComplianceModule_ProvideRepositoryFactory(TicketComplianceModule module,
      Provider<TicketComplianceNetworkDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public TicketComplianceRepository get() {
    return provideRepository(module, dataSourceProvider.get());
  }

  public static TicketComplianceModule_ProvideRepositoryFactory create(TicketComplianceModule module,
      Provider<TicketComplianceNetworkDataSource> dataSourceProvider) {
    return new TicketComplianceModule_ProvideRepositoryFactory(module, dataSourceProvider);
  }

  public static TicketComplianceRepository provideRepository(TicketComplianceModule instance,
      TicketComplianceNetworkDataSource dataSource) {
    // A null from provideRepository throws NullPointerException here rather than reaching the code
    // that later uses the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(dataSource));
  }
}
