package com.callevik.android.features.ticketselection.data.datasources;

import com.callevik.android.features.ticketselection.data.services.TicketSelectionApi;
import com.callevik.android.network.processor.ApiCallProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketComplianceNetworkDataSource_Factory implements
    Factory<TicketComplianceNetworkDataSource> {
  private final Provider<ApiCallProcessor> apiCallProcessorProvider;

  private final Provider<TicketSelectionApi> apiProvider;

  public TicketComplianceNetworkDataSource_Factory(
      Provider<ApiCallProcessor> apiCallProcessorProvider,
      Provider<TicketSelectionApi> apiProvider) {
    this.apiCallProcessorProvider = apiCallProcessorProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public TicketComplianceNetworkDataSource get() {
    // Arguments are evaluated left to right, so the ApiCallProcessor provider runs before the
    // TicketSelectionApi provider, matching the constructor's parameter order.
    return newInstance(apiCallProcessorProvider.get(), apiProvider.get());
  }

  public static TicketComplianceNetworkDataSource_Factory create(
      Provider<ApiCallProcessor> apiCallProcessorProvider,
      Provider<TicketSelectionApi> apiProvider) {
    return new TicketComplianceNetworkDataSource_Factory(apiCallProcessorProvider, apiProvider);
  }

  public static TicketComplianceNetworkDataSource newInstance(ApiCallProcessor apiCallProcessor,
      TicketSelectionApi api) {
    return new TicketComplianceNetworkDataSource(apiCallProcessor, api);
  }
}
