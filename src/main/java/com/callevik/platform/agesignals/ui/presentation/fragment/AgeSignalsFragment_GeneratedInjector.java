/*
 * Declares the one method that injects an AgeSignalsFragment's members.
 */
package com.callevik.platform.agesignals.ui.presentation.fragment;

public interface AgeSignalsFragment_GeneratedInjector {
  void injectAgeSignalsFragment(AgeSignalsFragment ageSignalsFragment);
}
