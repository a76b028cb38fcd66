/*
 * Supplies an OrganizationBffApi to Dagger by asking the organization module to build it from a
 * Context and a GetHost. Both dependencies are fetched from their providers on each get() call, so
 * every call yields whatever the module returns for fresh inputs.
 */
package com.callevik.organizer.organization.data.di;

import android.content.Context;

import com.callevik.android.configuration.environment.usecase.GetHost;
import com.callevik.organizer.organization.data.api.OrganizationBffApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrganizationModule_ProvideOrganizationBffApiFactory implements Factory<OrganizationBffApi> {
  private final OrganizationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<GetHost> getHostProvider;

  public OrganizationModule_ProvideOrganizationBffApiFactory(OrganizationModule module,
      Provider<Context> contextProvider, Provider<GetHost> getHostProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.getHostProvider = getHostProvider;
  }

  @Override
  public OrganizationBffApi get() {
    // Providers are resolved here rather than in the constructor, so their values are fetched only
    // when an API instance is requested.
    return provideOrganizationBffApi(module, contextProvider.get(), getHostProvider.get());
  }

  public static OrganizationModule_ProvideOrganizationBffApiFactory create(
      OrganizationModule module, Provider<Context> contextProvider,
      Provider<GetHost> getHostProvider) {
    return new OrganizationModule_ProvideOrganizationBffApiFactory(module, contextProvider, getHostProvider);
  }

  public static OrganizationBffApi provideOrganizationBffApi(OrganizationModule instance,
      Context context, GetHost getHost) {
    // A null result from the module method is rejected here, which surfaces a module that returns
    // nothing as an error at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideOrganizationBffApi(context, getHost));
  }
}
