/*
 * Declares the single hook through which a component fills a FeatureFlagDebugFragment's fields.
 */
package com.callevik.shared.debug;

public interface FeatureFlagDebugFragment_GeneratedInjector {
  void injectFeatureFlagDebugFragment(FeatureFlagDebugFragment featureFlagDebugFragment);
}
