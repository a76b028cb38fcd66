/*
 * Supplies an OrganizationService to Dagger by passing a Context, fetched from its provider, to
 * the organization module. Each get() call resolves the context again and asks the module for a
 * service.
 */
package com.callevik.organizer.organization.data.di;

import android.content.Context;

import com.callevik.legacy.network.organization.OrganizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrganizationModule_ProvideOrganizationServiceFactory implements Factory<OrganizationService> {
  private final OrganizationModule module;

  private final Provider<Context> contextProvider;

  public OrganizationModule_ProvideOrganizationServiceFactory(OrganizationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrganizationService get() {
    // The context is resolved lazily on each request rather than once when the factory is built.
    return provideOrganizationService(module, contextProvider.get());
  }

  public static OrganizationModule_ProvideOrganizationServiceFactory create(
      OrganizationModule module, Provider<Context> contextProvider) {
    return new OrganizationModule_ProvideOrganizationServiceFactory(module, contextProvider);
  }

  public static OrganizationService provideOrganizationService(OrganizationModule instance,
      Context context) {
    // The module's result is null-checked here, so a missing service fails at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideOrganizationService(context));
  }
}
