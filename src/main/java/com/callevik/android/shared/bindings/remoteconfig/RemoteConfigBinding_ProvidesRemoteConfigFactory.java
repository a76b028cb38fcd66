/*
 * Supplies the RemoteConfig abstraction from a RemoteConfigFirebase instance. On each call, get()
 * resolves RemoteConfigFirebase from its provider, and the module's providesRemoteConfig turns it
 * into a RemoteConfig. A null module result is rejected with a NullPointerException by
 * checkNotNullFromProvides.
 */
package com.callevik.android.shared.bindings.remoteconfig;

import com.callevik.shared.utilities.RemoteConfigFirebase;
import com.callevik.shared.utilities.remoteconfig.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteConfigBinding_ProvidesRemoteConfigFactory implements Factory<RemoteConfig> {
  private final RemoteConfigBinding module;

  private final Provider<RemoteConfigFirebase> remoteConfigFirebaseProvider;

  public RemoteConfigBinding_ProvidesRemoteConfigFactory(RemoteConfigBinding module,
      Provider<RemoteConfigFirebase> remoteConfigFirebaseProvider) {
    this.module = module;
    this.remoteConfigFirebaseProvider = remoteConfigFirebaseProvider;
  }

  @Override
  public RemoteConfig get() {
    // RemoteConfigFirebase is requested from its provider only when get() runs, never when the
    // factory is constructed.
    return providesRemoteConfig(module, remoteConfigFirebaseProvider.get());
  }

  public static RemoteConfigBinding_ProvidesRemoteConfigFactory create(
      RemoteConfigBinding module, Provider<RemoteConfigFirebase> remoteConfigFirebaseProvider) {
    return new RemoteConfigBinding_ProvidesRemoteConfigFactory(module, remoteConfigFirebaseProvider);
  }

  public static RemoteConfig providesRemoteConfig(RemoteConfigBinding instance,
      RemoteConfigFirebase remoteConfigFirebase) {
    return Preconditions.checkNotNullFromProvides(instance.providesRemoteConfig(remoteConfigFirebase));
  }
}
