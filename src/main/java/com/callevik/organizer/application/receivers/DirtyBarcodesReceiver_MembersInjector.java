/*
 * Fills a DirtyBarcodesReceiver's authentication, SyncAllBarcodes and BarcodesSync fields. The
 * three providers are kept from construction. injectMembers asks each provider in turn for a value
 * and routes it through the matching static setter, which writes the field directly.
 * SyncAllBarcodes needs no import because it sits in this same package.
 */
package com.callevik.organizer.application.receivers;

import com.callevik.auth.Authentication;
import com.callevik.organizer.sync.BarcodesSync;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirtyBarcodesReceiver_MembersInjector implements MembersInjector<DirtyBarcodesReceiver> {
  private final Provider<Authentication> authenticationProvider;

  /**
   * Refers to the SyncAllBarcodes class in this package, whose instances SyncAllBarcodes_Factory
   * builds from a Context.
   */
  private final Provider<SyncAllBarcodes> syncAllBarcodesProvider;

  private final Provider<BarcodesSync> barcodesSyncProvider;

  public DirtyBarcodesReceiver_MembersInjector(Provider<Authentication> authenticationProvider,
      Provider<SyncAllBarcodes> syncAllBarcodesProvider,
      Provider<BarcodesSync> barcodesSyncProvider) {
    this.authenticationProvider = authenticationProvider;
    this.syncAllBarcodesProvider = syncAllBarcodesProvider;
    this.barcodesSyncProvider = barcodesSyncProvider;
  }

  public static MembersInjector<DirtyBarcodesReceiver> create(
      Provider<Authentication> authenticationProvider,
      Provider<SyncAllBarcodes> syncAllBarcodesProvider,
      Provider<BarcodesSync> barcodesSyncProvider) {
    return new DirtyBarcodesReceiver_MembersInjector(authenticationProvider, syncAllBarcodesProvider, barcodesSyncProvider);
  }

  /**
   * Fields are set in the order authentication, sync-all, then barcode sync. If a provider throws,
   * the sequence stops and the later fields stay unset.
   */
  @Override
  public void injectMembers(DirtyBarcodesReceiver instance) {
    injectAuthentication(instance, authenticationProvider.get());
    injectSyncAllBarcodes(instance, syncAllBarcodesProvider.get());
    injectBarcodesSync(instance, barcodesSyncProvider.get());
  }

  public static void injectAuthentication(DirtyBarcodesReceiver instance,
      Authentication authentication) {
    instance.authentication = authentication;
  }

  public static void injectSyncAllBarcodes(DirtyBarcodesReceiver instance,
      SyncAllBarcodes syncAllBarcodes) {
    instance.syncAllBarcodes = syncAllBarcodes;
  }

  public static void injectBarcodesSync(DirtyBarcodesReceiver instance,
      BarcodesSync barcodesSync) {
    instance.barcodesSync = barcodesSync;
  }
}
