/*
 * Fills the fields of an existing OrganizationPrefetchService rather than constructing one. The
 * constructor stores five providers. injectMembers reads each provider once and passes the value
 * to a static setter that writes the matching field on the given instance.
 */
package com.callevik.organizer.sync;

import com.callevik.auth.Authentication;
import com.callevik.organizer.event.domain.GetEventById;
import com.callevik.platform.logger.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganizationPrefetchService_MembersInjector implements MembersInjector<OrganizationPrefetchService> {
  private final Provider<Authentication> authenticationProvider;

  private final Provider<OrganizerEventSync> organizerEventSyncProvider;

  private final Provider<GetEventById> getEventByIdProvider;

  private final Provider<BarcodesSync> barcodesSyncProvider;

  private final Provider<Logger> loggerProvider;

  public OrganizationPrefetchService_MembersInjector(Provider<Authentication> authenticationProvider,
      Provider<OrganizerEventSync> organizerEventSyncProvider,
      Provider<GetEventById> getEventByIdProvider, Provider<BarcodesSync> barcodesSyncProvider,
      Provider<Logger> loggerProvider) {
    this.authenticationProvider = authenticationProvider;
    this.organizerEventSyncProvider = organizerEventSyncProvider;
    this.getEventByIdProvider = getEventByIdProvider;
    this.barcodesSyncProvider = barcodesSyncProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector typed as MembersInjector.
   */
  public static MembersInjector<OrganizationPrefetchService> create(
      Provider<Authentication> authenticationProvider,
      Provider<OrganizerEventSync> organizerEventSyncProvider,
      Provider<GetEventById> getEventByIdProvider, Provider<BarcodesSync> barcodesSyncProvider,
      Provider<Logger> loggerProvider) {
    return new OrganizationPrefetchService_MembersInjector(authenticationProvider, organizerEventSyncProvider, getEventByIdProvider, barcodesSyncProvider, loggerProvider);
  }

  @Override
  public void injectMembers(OrganizationPrefetchService instance) {
    // Fields are set in a fixed order: authentication, event sync, event lookup, barcode sync,
    // then logger. Every call queries each provider again, so injecting the same instance twice
    // replaces all five fields.
    injectAuthentication(instance, authenticationProvider.get());
    injectOrganizerEventSync(instance, organizerEventSyncProvider.get());
    injectGetEventById(instance, getEventByIdProvider.get());
    injectBarcodesSync(instance, barcodesSyncProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * Each setter assigns one field directly, so the service's fields must stay visible to this
   * package for these assignments to compile. A caller can use a setter to set one dependency
   * without touching the others.
   */
  public static void injectAuthentication(OrganizationPrefetchService instance,
      Authentication authentication) {
    instance.authentication = authentication;
  }

  public static void injectOrganizerEventSync(OrganizationPrefetchService instance,
      OrganizerEventSync organizerEventSync) {
    instance.organizerEventSync = organizerEventSync;
  }

  public static void injectGetEventById(OrganizationPrefetchService instance,
      GetEventById getEventById) {
    instance.getEventById = getEventById;
  }

  public static void injectBarcodesSync(OrganizationPrefetchService instance,
      BarcodesSync barcodesSync) {
    instance.barcodesSync = barcodesSync;
  }

  public static void injectLogger(OrganizationPrefetchService instance, Logger logger) {
    instance.logger = logger;
  }
}
