/*
 * Builds SyncAllBarcodes objects for Dagger. get takes a Context from the stored provider and
 * passes it to newInstance, which calls the SyncAllBarcodes constructor. newInstance can also be
 * called directly with a Context.
 */
package com.callevik.organizer.application.receivers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncAllBarcodes_Factory implements Factory<SyncAllBarcodes> {
  private final Provider<Context> contextProvider;

  public SyncAllBarcodes_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SyncAllBarcodes get() {
    return newInstance(contextProvider.get());
  }

  public static SyncAllBarcodes_Factory create(Provider<Context> contextProvider) {
    return new SyncAllBarcodes_Factory(contextProvider);
  }

  public static SyncAllBarcodes newInstance(Context context) {
    return new SyncAllBarcodes(context);
  }
}
