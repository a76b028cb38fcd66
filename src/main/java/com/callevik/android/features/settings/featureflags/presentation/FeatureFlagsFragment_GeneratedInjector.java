/*
 * Declares the single method that injects dependencies into a FeatureFlagsFragment.
 */
package com.callevik.android.features.settings.featureflags.presentation;

public interface FeatureFlagsFragment_GeneratedInjector {
  void injectFeatureFlagsFragment(FeatureFlagsFragment featureFlagsFragment);
}
