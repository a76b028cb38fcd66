/*
 * Declares one method for injecting a PrinterSelectionFragment instance.
 */
package com.callevik.organizer.settings.fragments;

public interface PrinterSelectionFragment_GeneratedInjector {
  void injectPrinterSelectionFragment(PrinterSelectionFragment printerSelectionFragment);
}
