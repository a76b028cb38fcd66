package com.callevik.android.features.ticketselection.domain.usecase;

import com.callevik.android.network.config.NetworkConfig;
import com.callevik.platform.affiliatecode.domain.usecase.GetAffiliateCode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketSelectorUrlGenerator_Factory implements Factory<TicketSelectorUrlGenerator> {
  private final Provider<NetworkConfig> configProvider;

  private final Provider<GetAffiliateCode> getAffiliateCodeProvider;

  public TicketSelectorUrlGenerator_Factory(Provider<NetworkConfig> configProvider,
      Provider<GetAffiliateCode> getAffiliateCodeProvider) {
    this.configProvider = configProvider;
    this.getAffiliateCodeProvider = getAffiliateCodeProvider;
  }

  @Override
  public TicketSelectorUrlGenerator get() {
    // Both values are fetched on each call, so every generator receives whatever config and
    // affiliate-code use case the providers return at that moment.
    return newInstance(configProvider.get(), getAffiliateCodeProvider.get());
  }

  public static TicketSelectorUrlGenerator_Factory create(Provider<NetworkConfig> configProvider,
      Provider<GetAffiliateCode> getAffiliateCodeProvider) {
    return new TicketSelectorUrlGenerator_Factory(configProvider, getAffiliateCodeProvider);
  }

  public static TicketSelectorUrlGenerator newInstance(NetworkConfig config,
      GetAffiliateCode getAffiliateCode) {
    return new TicketSelectorUrlGenerator(config, getAffiliateCode);
  }
}
