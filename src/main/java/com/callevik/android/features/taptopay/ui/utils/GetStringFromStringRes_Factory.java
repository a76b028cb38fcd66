/*
 * Builds GetStringFromStringRes objects: get() pulls a Context from the held provider only when
 * called and passes it to newInstance, so each call yields a new instance holding whatever Context
 * that provider returns at that moment.
 */
package com.callevik.android.features.taptopay.ui.utils;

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

  public static GetStringFromStringRes newInstance(Context context) {
    return new GetStringFromStringRes(context);
  }
}
