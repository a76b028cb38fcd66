/*
 * Supplies an OrganizationDataSource to Dagger by passing three dependencies to the organization
 * module: the BFF API, the OrganizationService and the IsEnableMobileBffPhase2Enabled check. The
 * module method decides how these are combined. get() resolves all three providers on every call
 * and builds a new data source from them. The static helper lets the same construction run without
 * a factory instance.
 */
package com.callevik.organizer.organization.data.di;

import com.callevik.legacy.network.organization.OrganizationService;
import com.callevik.organizer.organization.data.api.OrganizationBffApi;
import com.callevik.organizer.organization.data.api.OrganizationDataSource;
import com.callevik.organizer.sync.IsEnableMobileBffPhase2Enabled;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrganizationModule_ProvideOrganizationDataSourceFactory implements Factory<OrganizationDataSource> {
  private final OrganizationModule module;

  private final Provider<OrganizationBffApi> organizationBffApiProvider;

  private final Provider<OrganizationService> organizationServiceProvider;

  // Resolved on each get() call like the other providers, so the check object handed to the module
  // is the one current at that time.
  private final Provider<IsEnableMobileBffPhase2Enabled> isEnableMobileBffPhase2EnabledProvider;

  public OrganizationModule_ProvideOrganizationDataSourceFactory(OrganizationModule module,
      Provider<OrganizationBffApi> organizationBffApiProvider,
      Provider<OrganizationService> organizationServiceProvider,
      Provider<IsEnableMobileBffPhase2Enabled> isEnableMobileBffPhase2EnabledProvider) {
    this.module = module;
    this.organizationBffApiProvider = organizationBffApiProvider;
    this.organizationServiceProvider = organizationServiceProvider;
    this.isEnableMobileBffPhase2EnabledProvider = isEnableMobileBffPhase2EnabledProvider;
  }

  @Override
  public OrganizationDataSource get() {
    // Arguments are passed in the order the module method declares: API, service, flag. Reordering
    // the providers here would not compile, because their types differ.
    return provideOrganizationDataSource(module, organizationBffApiProvider.get(), organizationServiceProvider.get(), isEnableMobileBffPhase2EnabledProvider.get());
  }

  public static OrganizationModule_ProvideOrganizationDataSourceFactory create(
      OrganizationModule module, Provider<OrganizationBffApi> organizationBffApiProvider,
      Provider<OrganizationService> organizationServiceProvider,
      Provider<IsEnableMobileBffPhase2Enabled> isEnableMobileBffPhase2EnabledProvider) {
    return new OrganizationModule_ProvideOrganizationDataSourceFactory(module, organizationBffApiProvider, organizationServiceProvider, isEnableMobileBffPhase2EnabledProvider);
  }

  public static OrganizationDataSource provideOrganizationDataSource(OrganizationModule instance,
      OrganizationBffApi organizationBffApi, OrganizationService organizationService,
      IsEnableMobileBffPhase2Enabled isEnableMobileBffPhase2Enabled) {
    // Rejects a null data source from the module, so consumers never receive null from this
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.provideOrganizationDataSource(organizationBffApi, organizationService, isEnableMobileBffPhase2Enabled));
  }
}
