/*
 * Builds a GetOrganizerEventPkSettings from a Context, resolving the Context provider each time
 * get is called and returning a new instance through newInstance; create only stores the provider.
 */
package com.callevik.organizer.database.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrganizerEventPkSettings_Factory implements Factory<GetOrganizerEventPkSettings> {
  private final Provider<Context> contextProvider;

  public GetOrganizerEventPkSettings_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetOrganizerEventPkSettings get() {
    return newInstance(contextProvider.get());
  }

  public static GetOrganizerEventPkSettings_Factory create(Provider<Context> contextProvider) {
    return new GetOrganizerEventPkSettings_Factory(contextProvider);
  }

  /**
   * Usable directly when a Context is already at hand, with no provider involved.
   */
  public static GetOrganizerEventPkSettings newInstance(Context context) {
    return new GetOrganizerEventPkSettings(context);
  }
}
