/*
 * Fills three fields of a FeatureFlagDebugFragment from providers kept since construction.
 * injectMembers asks each provider for one value per call, in a fixed order, and passes each value
 * to a static setter that writes the fragment field directly. Code that already holds the values
 * can call those setters alone. No null check is made, so whatever a provider returns is stored as
 * is.
 */
package com.callevik.shared.debug;

import com.callevik.android.configuration.featureflag.usecase.GetFeatureFlagStatus;
import com.callevik.android.language.core.feature.Target;
import com.callevik.platform.logger.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeatureFlagDebugFragment_MembersInjector implements MembersInjector<FeatureFlagDebugFragment> {
  private final Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Target> targetProvider;

  public FeatureFlagDebugFragment_MembersInjector(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider, Provider<Logger> loggerProvider,
      Provider<Target> targetProvider) {
    this.getFeatureFlagStatusProvider = getFeatureFlagStatusProvider;
    this.loggerProvider = loggerProvider;
    this.targetProvider = targetProvider;
  }

  public static MembersInjector<FeatureFlagDebugFragment> create(
      Provider<GetFeatureFlagStatus> getFeatureFlagStatusProvider, Provider<Logger> loggerProvider,
      Provider<Target> targetProvider) {
    return new FeatureFlagDebugFragment_MembersInjector(getFeatureFlagStatusProvider, loggerProvider, targetProvider);
  }

  /**
   * Each call pulls values from the providers again; whether they are new or shared objects
   * depends on how each provider is bound.
   */
  @Override
  public void injectMembers(FeatureFlagDebugFragment instance) {
    injectGetFeatureFlagStatus(instance, getFeatureFlagStatusProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectTarget(instance, targetProvider.get());
  }

  /**
   * Assigns the field from outside the fragment, so the fragment's field must stay non-private and
   * in this package.
   */
  public static void injectGetFeatureFlagStatus(FeatureFlagDebugFragment instance,
      GetFeatureFlagStatus getFeatureFlagStatus) {
    instance.getFeatureFlagStatus = getFeatureFlagStatus;
  }

  public static void injectLogger(FeatureFlagDebugFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectTarget(FeatureFlagDebugFragment instance, Target target) {
    instance.target = target;
  }
}
