/*
 * Creates GetStringFromStringRes use cases around an Android Context that is fetched from the
 * provider on each get().
 */
package com.callevik.android.integrations.stripe.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStringFromStringRes_Factory implements Factory<GetStringFromStringRes> {
  private final Provider<Context> contextProvider;

  public GetStringFromStringRes_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetStringFromStringRes get() {
    return newInstance(contextProvider.get());
  }

  public static GetStringFromStringRes_Factory create(Provider<Context> contextProvider) {
    return new GetStringFromStringRes_Factory(contextProvider);
  }

  /**
   * Takes an already resolved Context, so callers can build the use case without a provider.
   */
  public static GetStringFromStringRes newInstance(Context context) {
    return new GetStringFromStringRes(context);
  }
}
