/*
 * Declares the single method through which a MultiProgressOverlayFragment receives its injected
 * field.
 */
package com.callevik.organizer.common.fragments;

public interface MultiProgressOverlayFragment_GeneratedInjector {
  void injectMultiProgressOverlayFragment(MultiProgressOverlayFragment multiProgressOverlayFragment);
}
