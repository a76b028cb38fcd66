/*
 * Builds the FulfillmentRepository binding from three inputs: the FulfillmentDataSource, the
 * legacy FulfillmentService and the IsEnableMobileBffPhase2Enabled check. The get method resolves
 * all three providers and hands them to FulfillmentModule.provideFulfillmentRepository, then
 * checks the result for null before returning it. This factory makes no choice between the two
 * fulfillment sources; both are resolved and passed on every time.
 */
package com.callevik.organizer.printing.data.di;

import com.callevik.legacy.network.printing.FulfillmentService;
import com.callevik.organizer.printing.data.api.FulfillmentDataSource;
import com.callevik.organizer.printing.domain.FulfillmentRepository;
import com.callevik.organizer.sync.IsEnableMobileBffPhase2Enabled;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FulfillmentModule_ProvideFulfillmentRepositoryFactory implements Factory<FulfillmentRepository> {
  private final FulfillmentModule module;

  private final Provider<FulfillmentDataSource> fulfillmentDataSourceProvider;

  private final Provider<FulfillmentService> fulfillmentServiceProvider;

  /**
   * Holds a provider of the check object, not a resolved flag value; this factory never reads the
   * flag itself.
   */
  private final Provider<IsEnableMobileBffPhase2Enabled> isEnableMobileBffPhase2EnabledProvider;

  public FulfillmentModule_ProvideFulfillmentRepositoryFactory(FulfillmentModule module,
      Provider<FulfillmentDataSource> fulfillmentDataSourceProvider,
      Provider<FulfillmentService> fulfillmentServiceProvider,
      Provider<IsEnableMobileBffPhase2Enabled> isEnableMobileBffPhase2EnabledProvider) {
    this.module = module;
    this.fulfillmentDataSourceProvider = fulfillmentDataSourceProvider;
    this.fulfillmentServiceProvider = fulfillmentServiceProvider;
    this.isEnableMobileBffPhase2EnabledProvider = isEnableMobileBffPhase2EnabledProvider;
  }

  @Override
  public FulfillmentRepository get() {
    // All three providers are called on every get, in the order data source, service, flag check.
    // If any provider throws, construction stops before the module method is reached.
    return provideFulfillmentRepository(module, fulfillmentDataSourceProvider.get(), fulfillmentServiceProvider.get(), isEnableMobileBffPhase2EnabledProvider.get());
  }

  public static FulfillmentModule_ProvideFulfillmentRepositoryFactory create(
      FulfillmentModule module, Provider<FulfillmentDataSource> fulfillmentDataSourceProvider,
      Provider<FulfillmentService> fulfillmentServiceProvider,
      Provider<IsEnableMobileBffPhase2Enabled> isEnableMobileBffPhase2EnabledProvider) {
    // Static entry point used to wire this factory with the module instance and the three
    // providers; it only stores them and resolves nothing.
    return new FulfillmentModule_ProvideFulfillmentRepositoryFactory(module, fulfillmentDataSourceProvider, fulfillmentServiceProvider, isEnableMobileBffPhase2EnabledProvider);
  }

  public static FulfillmentRepository provideFulfillmentRepository(FulfillmentModule instance,
      FulfillmentDataSource fulfillmentDataSource, FulfillmentService fulfillmentService,
      IsEnableMobileBffPhase2Enabled isEnableMobileBffPhase2Enabled) {
    // The module method decides how the data source, service and flag are combined; this wrapper
    // only adds the null check on its result.
    return Preconditions.checkNotNullFromProvides(instance.provideFulfillmentRepository(fulfillmentDataSource, fulfillmentService, isEnableMobileBffPhase2Enabled));
  }
}
