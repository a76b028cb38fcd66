/*
 * Declares the hook through which a Dagger component injects fields into an already created
 * BulkPrintingService instance.
 */
package com.callevik.organizer.printing.services;

public interface BulkPrintingService_GeneratedInjector {
  void injectBulkPrintingService(BulkPrintingService bulkPrintingService);
}
