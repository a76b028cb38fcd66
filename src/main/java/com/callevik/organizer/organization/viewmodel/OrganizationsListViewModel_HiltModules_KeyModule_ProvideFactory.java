/*
 * Serves KeyModule's string as a Dagger Factory. get() and the static provide() both return
 * KeyModule.provide() after it passes through Preconditions.checkNotNullFromProvides, which throws
 * if that method returned null.
 */
package com.callevik.organizer.organization.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrganizationsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrganizationsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OrganizationsListViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: the JVM initializes this nested class on first access from create(), so INSTANCE
  // is built lazily and every create() call returns the same object.
  private static final class InstanceHolder {
    private static final OrganizationsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrganizationsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
