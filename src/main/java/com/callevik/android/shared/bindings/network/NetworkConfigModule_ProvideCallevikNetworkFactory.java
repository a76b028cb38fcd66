package com.callevik.android.shared.bindings.network;

import android.content.Context;
import com.callevik.android.configuration.tweaks.Tweaks;
import com.callevik.legacy.network.utilities.settings.CallevikNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides CallevikNetwork from NetworkConfigModule.provideCallevikNetwork(), with each argument read from its provider on get().
 */
public final class NetworkConfigModule_ProvideCallevikNetworkFactory implements Factory<CallevikNetwork> {
  private final NetworkConfigModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Tweaks> tweaksProvider;

  public NetworkConfigModule_ProvideCallevikNetworkFactory(NetworkConfigModule module, Provider<Context> contextProvider, Provider<Tweaks> tweaksProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.tweaksProvider = tweaksProvider;
  }

  @Override
  public CallevikNetwork get() {
    return provideCallevikNetwork(module, contextProvider.get(), tweaksProvider.get());
  }

  public static NetworkConfigModule_ProvideCallevikNetworkFactory create(NetworkConfigModule module, Provider<Context> contextProvider, Provider<Tweaks> tweaksProvider) {
    return new NetworkConfigModule_ProvideCallevikNetworkFactory(module, contextProvider, tweaksProvider);
  }

  public static CallevikNetwork provideCallevikNetwork(NetworkConfigModule instance, Context context, Tweaks tweaks) {
    return Preconditions.checkNotNullFromProvides(instance.provideCallevikNetwork(context, tweaks));
  }
}
