/*
 * Creates GetOrganizationId use cases for Dagger from an Android Context. Each get resolves the
 * Context from its provider and passes it to newInstance, which constructs a new GetOrganizationId
 * every time.
 */
package com.callevik.shared.user.domain.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrganizationId_Factory implements Factory<GetOrganizationId> {
  private final Provider<Context> contextProvider;

  public GetOrganizationId_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetOrganizationId get() {
    return newInstance(contextProvider.get());
  }

  public static GetOrganizationId_Factory create(Provider<Context> contextProvider) {
    return new GetOrganizationId_Factory(contextProvider);
  }

  /**
   * This lets callers build the use case from a Context already at hand, bypassing the provider.
   */
  public static GetOrganizationId newInstance(Context context) {
    return new GetOrganizationId(context);
  }
}
