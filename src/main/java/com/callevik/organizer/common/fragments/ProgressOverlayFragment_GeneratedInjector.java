/*
 * Declares the single method through which a ProgressOverlayFragment receives its injected field.
 */
package com.callevik.organizer.common.fragments;

public interface ProgressOverlayFragment_GeneratedInjector {
  void injectProgressOverlayFragment(ProgressOverlayFragment progressOverlayFragment);
}
