/*
 * Supplies the SocialLoginProviderLocator binding by forwarding to the shared module. The factory
 * keeps no state beyond that module, and every get call reaches the module method again through
 * the static provider method.
 */
package com.callevik.shared.dependencyinjection.applicationmodules;

import com.callevik.shared.utilities.SocialLoginProviderLocator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedApplicationModules_ProvideSocialLoginProviderLocatorFactory implements Factory<SocialLoginProviderLocator> {
  private final SharedApplicationModules module;

  public SharedApplicationModules_ProvideSocialLoginProviderLocatorFactory(
      SharedApplicationModules module) {
    this.module = module;
  }

  @Override
  public SocialLoginProviderLocator get() {
    return provideSocialLoginProviderLocator(module);
  }

  public static SharedApplicationModules_ProvideSocialLoginProviderLocatorFactory create(
      SharedApplicationModules module) {
    return new SharedApplicationModules_ProvideSocialLoginProviderLocatorFactory(module);
  }

  /**
   * Wraps the module call in checkNotNullFromProvides, so a null locator fails here with an
   * exception instead of later in the code that uses it.
   */
  public static SocialLoginProviderLocator provideSocialLoginProviderLocator(
      SharedApplicationModules instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSocialLoginProviderLocator());
  }
}
