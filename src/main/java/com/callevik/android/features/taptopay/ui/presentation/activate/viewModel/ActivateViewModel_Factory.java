/*
 * Builds ActivateViewModel instances from four injected providers: a Context, an I/O
 * CoroutineDispatcher, a TTPDataStoreManager and a StripeDataStore. create wraps the providers in
 * a factory. get pulls one value from each provider and passes them to newInstance. newInstance
 * calls the view model constructor directly, so callers that already hold the dependencies can
 * skip the providers.
 */
package com.callevik.android.features.taptopay.ui.presentation.activate.viewModel;

import android.content.Context;

import com.callevik.android.features.taptopay.data.dataStore.TTPDataStoreManager;
import com.callevik.android.integrations.stripe.data.datastore.StripeDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ActivateViewModel_Factory implements Factory<ActivateViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<TTPDataStoreManager> dataStoreManagerProvider;

  private final Provider<StripeDataStore> stripeDataStoreProvider;

  public ActivateViewModel_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<TTPDataStoreManager> dataStoreManagerProvider,
      Provider<StripeDataStore> stripeDataStoreProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.stripeDataStoreProvider = stripeDataStoreProvider;
  }

  @Override
  public ActivateViewModel get() {
    return newInstance(contextProvider.get(), ioDispatcherProvider.get(), dataStoreManagerProvider.get(), stripeDataStoreProvider.get());
  }

  public static ActivateViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<TTPDataStoreManager> dataStoreManagerProvider,
      Provider<StripeDataStore> stripeDataStoreProvider) {
    return new ActivateViewModel_Factory(contextProvider, ioDispatcherProvider, dataStoreManagerProvider, stripeDataStoreProvider);
  }

  /**
   * Argument order must match the ActivateViewModel constructor exactly.
   */
  public static ActivateViewModel newInstance(Context context, CoroutineDispatcher ioDispatcher,
      TTPDataStoreManager dataStoreManager, StripeDataStore stripeDataStore) {
    return new ActivateViewModel(context, ioDispatcher, dataStoreManager, stripeDataStore);
  }
}
