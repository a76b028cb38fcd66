/*
 * Builds RegisterWiseposViewModel objects from a caller-supplied initial RegisterReaderViewState
 * plus five dependencies held as javax.inject providers. get resolves every provider at call time
 * and passes the results, with the state first, to newInstance, which invokes the view model
 * constructor. RegisterWiseposViewModel_Factory_Impl exposes get through the
 * RegisterWiseposViewModel.Factory interface.
 */
package com.callevik.features.wiseposreader.ui.presentation.viewmodel.register;

import com.callevik.android.integrations.stripe.usecase.DiscoverReader;
import com.callevik.android.integrations.stripe.usecase.GetStringFromStringRes;
import com.callevik.features.wiseposreader.data.dataStore.WiseposDataStoreManager;
import com.callevik.features.wiseposreader.domain.repository.CardReaderRepository;
import com.callevik.features.wiseposreader.ui.analytics.WiseposAnalytics;
import com.callevik.features.wiseposreader.ui.contract.registerReader.RegisterReaderViewState;

import javax.inject.Provider;

public final class RegisterWiseposViewModel_Factory {
  /**
   * Holds a CardReaderRepository provider even though the field and parameter names say data
   * source; the view model receives the repository.
   */
  private final Provider<CardReaderRepository> cardReaderDataSourceProvider;

  private final Provider<WiseposDataStoreManager> dataStoreManagerProvider;

  private final Provider<DiscoverReader> discoverReaderProvider;

  private final Provider<WiseposAnalytics> analyticsProvider;

  private final Provider<GetStringFromStringRes> getStringFromStringResUseCaseProvider;

  public RegisterWiseposViewModel_Factory(
      Provider<CardReaderRepository> cardReaderDataSourceProvider,
      Provider<WiseposDataStoreManager> dataStoreManagerProvider,
      Provider<DiscoverReader> discoverReaderProvider, Provider<WiseposAnalytics> analyticsProvider,
      Provider<GetStringFromStringRes> getStringFromStringResUseCaseProvider) {
    this.cardReaderDataSourceProvider = cardReaderDataSourceProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.discoverReaderProvider = discoverReaderProvider;
    this.analyticsProvider = analyticsProvider;
    this.getStringFromStringResUseCaseProvider = getStringFromStringResUseCaseProvider;
  }

  /**
   * The initial state comes from the caller, and each of the five providers is queried once per
   * call. Every call constructs a new view model, so two calls with the same state still give two
   * separate instances.
   */
  public RegisterWiseposViewModel get(RegisterReaderViewState initialState) {
    return newInstance(initialState, cardReaderDataSourceProvider.get(), dataStoreManagerProvider.get(), discoverReaderProvider.get(), analyticsProvider.get(), getStringFromStringResUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same five providers in the same order.
   */
  public static RegisterWiseposViewModel_Factory create(
      Provider<CardReaderRepository> cardReaderDataSourceProvider,
      Provider<WiseposDataStoreManager> dataStoreManagerProvider,
      Provider<DiscoverReader> discoverReaderProvider, Provider<WiseposAnalytics> analyticsProvider,
      Provider<GetStringFromStringRes> getStringFromStringResUseCaseProvider) {
    return new RegisterWiseposViewModel_Factory(cardReaderDataSourceProvider, dataStoreManagerProvider, discoverReaderProvider, analyticsProvider, getStringFromStringResUseCaseProvider);
  }

  /**
   * Constructs the view model from already resolved objects. The argument order must stay in step
   * with the RegisterWiseposViewModel constructor, because a swap of same-typed arguments would
   * still compile.
   */
  public static RegisterWiseposViewModel newInstance(RegisterReaderViewState initialState,
      CardReaderRepository cardReaderDataSource, WiseposDataStoreManager dataStoreManager,
      DiscoverReader discoverReader, WiseposAnalytics analytics,
      GetStringFromStringRes getStringFromStringResUseCase) {
    return new RegisterWiseposViewModel(initialState, cardReaderDataSource, dataStoreManager, discoverReader, analytics, getStringFromStringResUseCase);
  }
}
