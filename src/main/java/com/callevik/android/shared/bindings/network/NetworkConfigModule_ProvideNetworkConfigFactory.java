package com.callevik.android.shared.bindings.network;

import com.callevik.android.configuration.environment.usecase.GetApiHost;
import com.callevik.android.configuration.environment.usecase.GetWebHost;
import com.callevik.android.network.config.NetworkConfig;
import com.callevik.legacy.network.utilities.settings.CallevikNetwork;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides NetworkConfig from NetworkConfigModule.provideNetworkConfig(), with each argument read from its provider on get().
 */
public final class NetworkConfigModule_ProvideNetworkConfigFactory implements Factory<NetworkConfig> {
  private final NetworkConfigModule module;

  private final Provider<GetApiHost> getApiHostProvider;

  private final Provider<GetWebHost> getWebHostProvider;

  private final Provider<CallevikNetwork> callevikNetworkProvider;

  public NetworkConfigModule_ProvideNetworkConfigFactory(NetworkConfigModule module, Provider<GetApiHost> getApiHostProvider, Provider<GetWebHost> getWebHostProvider, Provider<CallevikNetwork> callevikNetworkProvider) {
    this.module = module;
    this.getApiHostProvider = getApiHostProvider;
    this.getWebHostProvider = getWebHostProvider;
    this.callevikNetworkProvider = callevikNetworkProvider;
  }

  @Override
  public NetworkConfig get() {
    return provideNetworkConfig(module, getApiHostProvider.get(), getWebHostProvider.get(), callevikNetworkProvider.get());
  }

  public static NetworkConfigModule_ProvideNetworkConfigFactory create(NetworkConfigModule module, Provider<GetApiHost> getApiHostProvider, Provider<GetWebHost> getWebHostProvider, Provider<CallevikNetwork> callevikNetworkProvider) {
    return new NetworkConfigModule_ProvideNetworkConfigFactory(module, getApiHostProvider, getWebHostProvider, callevikNetworkProvider);
  }

  public static NetworkConfig provideNetworkConfig(NetworkConfigModule instance, GetApiHost getApiHost, GetWebHost getWebHost, CallevikNetwork callevikNetwork) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkConfig(getApiHost, getWebHost, callevikNetwork));
  }
}
