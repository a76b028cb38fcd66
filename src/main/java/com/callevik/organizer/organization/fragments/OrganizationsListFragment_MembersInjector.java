/*
 * Assigns an OrganizationsListEffectHandler to an OrganizationsListFragment. injectMembers asks
 * the stored Provider for a value on each call and hands it to the static injectEffectHandler,
 * which writes the fragment's effectHandler field directly.
 */
package com.callevik.organizer.organization.fragments;

import com.callevik.organizer.organization.contract.OrganizationsListEffectHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrganizationsListFragment_MembersInjector implements MembersInjector<OrganizationsListFragment> {
  private final Provider<OrganizationsListEffectHandler> effectHandlerProvider;

  public OrganizationsListFragment_MembersInjector(
      Provider<OrganizationsListEffectHandler> effectHandlerProvider) {
    this.effectHandlerProvider = effectHandlerProvider;
  }

  public static MembersInjector<OrganizationsListFragment> create(
      Provider<OrganizationsListEffectHandler> effectHandlerProvider) {
    return new OrganizationsListFragment_MembersInjector(effectHandlerProvider);
  }

  @Override
  public void injectMembers(OrganizationsListFragment instance) {
    // The provider is queried once per injection. Whether fragments share one handler depends on
    // how that provider is scoped.
    injectEffectHandler(instance, effectHandlerProvider.get());
  }

  // A direct field write, so effectHandler must be visible from this package and cannot be
  // private.
  public static void injectEffectHandler(OrganizationsListFragment instance,
      OrganizationsListEffectHandler effectHandler) {
    instance.effectHandler = effectHandler;
  }
}
