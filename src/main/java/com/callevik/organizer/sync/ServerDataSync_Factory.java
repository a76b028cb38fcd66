/*
 * Supplies ServerDataSync objects whose only dependency is an Android Context. Each get reads the
 * context provider and builds a new instance, so this factory by itself never hands out the same
 * ServerDataSync twice.
 */
package com.callevik.organizer.sync;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerDataSync_Factory implements Factory<ServerDataSync> {
  private final Provider<Context> contextProvider;

  public ServerDataSync_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ServerDataSync get() {
    return newInstance(contextProvider.get());
  }

  public static ServerDataSync_Factory create(Provider<Context> contextProvider) {
    return new ServerDataSync_Factory(contextProvider);
  }

  public static ServerDataSync newInstance(Context context) {
    return new ServerDataSync(context);
  }
}
