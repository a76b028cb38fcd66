/*
 * Supplies ProfileService instances by calling the module's providesProfileService with a Context
 * fetched from a Provider. Each get() fetches the Context again and passes it through the static
 * helper, which rejects a null result. Nothing is cached in this factory, so repeated get() calls
 * run the module method each time.
 */
package com.callevik.shared.dependencyinjection.apimodules;

import android.content.Context;

import com.callevik.legacy.network.profile.ProfileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileServiceApiModule_ProvidesProfileServiceFactory implements Factory<ProfileService> {
  private final ProfileServiceApiModule module;

  private final Provider<Context> contextProvider;

  public ProfileServiceApiModule_ProvidesProfileServiceFactory(ProfileServiceApiModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileService get() {
    // Reads the Context on every call, so it follows whatever the bound Context Provider returns
    // at that moment.
    return providesProfileService(module, contextProvider.get());
  }

  public static ProfileServiceApiModule_ProvidesProfileServiceFactory create(
      ProfileServiceApiModule module, Provider<Context> contextProvider) {
    return new ProfileServiceApiModule_ProvidesProfileServiceFactory(module, contextProvider);
  }

  public static ProfileService providesProfileService(ProfileServiceApiModule instance,
      Context context) {
    // Turns a null return from the module into a NullPointerException, so callers of get() can
    // rely on a non-null ProfileService.
    return Preconditions.checkNotNullFromProvides(instance.providesProfileService(context));
  }
}
