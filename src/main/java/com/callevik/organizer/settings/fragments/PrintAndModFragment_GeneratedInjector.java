/*
 * Declares one method for injecting a PrintAndModFragment instance.
 */
package com.callevik.organizer.settings.fragments;

public interface PrintAndModFragment_GeneratedInjector {
  void injectPrintAndModFragment(PrintAndModFragment printAndModFragment);
}
