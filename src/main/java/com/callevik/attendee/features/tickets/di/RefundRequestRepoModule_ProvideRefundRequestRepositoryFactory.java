/*
 * Supplies a RefundRequestRepository by handing a RefundRequestDataSource from a provider to
 * RefundRequestRepoModule.provideRefundRequestRepository. The factory keeps one module instance
 * and one provider, and get resolves the data source each time. It then goes through the static
 * helper, which fails fast if the module yields null.
 */
package com.callevik.attendee.features.tickets.di;

import com.obvilio.tickets.detail.model.refundrequest.RefundRequestRepository;
import com.callevik.attendee.features.tickets.datasources.RefundRequestDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RefundRequestRepoModule_ProvideRefundRequestRepositoryFactory implements Factory<RefundRequestRepository> {
  private final RefundRequestRepoModule module;

  private final Provider<RefundRequestDataSource> dataSourceProvider;

  public RefundRequestRepoModule_ProvideRefundRequestRepositoryFactory(
      RefundRequestRepoModule module, Provider<RefundRequestDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public RefundRequestRepository get() {
    return provideRefundRequestRepository(module, dataSourceProvider.get());
  }

  public static RefundRequestRepoModule_ProvideRefundRequestRepositoryFactory create(
      RefundRequestRepoModule module, Provider<RefundRequestDataSource> dataSourceProvider) {
    return new RefundRequestRepoModule_ProvideRefundRequestRepositoryFactory(module, dataSourceProvider);
  }

  /**
   * Can also be called directly with a module and a data source. A null return from the module
   * becomes a NullPointerException instead of reaching callers.
   */
  public static RefundRequestRepository provideRefundRequestRepository(
      RefundRequestRepoModule instance, RefundRequestDataSource dataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideRefundRequestRepository(dataSource));
  }
}
