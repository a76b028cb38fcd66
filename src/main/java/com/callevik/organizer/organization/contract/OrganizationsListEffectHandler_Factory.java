/*
 * Supplies OrganizationsListEffectHandler instances to Dagger: get() and newInstance() both build
 * a fresh handler on every call, while create() hands back one shared factory object.
 */
package com.callevik.organizer.organization.contract;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrganizationsListEffectHandler_Factory implements Factory<OrganizationsListEffectHandler> {
  @Override
  public OrganizationsListEffectHandler get() {
    return newInstance();
  }

  public static OrganizationsListEffectHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrganizationsListEffectHandler newInstance() {
    return new OrganizationsListEffectHandler();
  }

  // The holder class is loaded only on first use of create(), so the shared factory is built
  // lazily, once, and without explicit locking.
  private static final class InstanceHolder {
    private static final OrganizationsListEffectHandler_Factory INSTANCE = new OrganizationsListEffectHandler_Factory();
  }
}
