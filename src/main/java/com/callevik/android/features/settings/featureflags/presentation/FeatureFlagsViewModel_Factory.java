/*
 * Creates FeatureFlagsViewModel instances from three providers: a FeatureFlagsStore, a Target and
 * a CoroutineDispatcher. get resolves each provider and hands the results to newInstance, which
 * only calls the constructor. create and the public constructor build the same factory.
 */
package com.callevik.android.features.settings.featureflags.presentation;

import com.callevik.android.configuration.featureflag.FeatureFlagsStore;
import com.callevik.android.language.core.feature.Target;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FeatureFlagsViewModel_Factory implements Factory<FeatureFlagsViewModel> {
  private final Provider<FeatureFlagsStore> storeProvider;

  /**
   * Its value is passed as the constructor's category argument.
   */
  private final Provider<Target> categoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public FeatureFlagsViewModel_Factory(Provider<FeatureFlagsStore> storeProvider,
      Provider<Target> categoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.storeProvider = storeProvider;
    this.categoryProvider = categoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FeatureFlagsViewModel get() {
    // Providers are resolved in argument order on each call, and every call builds a new view
    // model.
    return newInstance(storeProvider.get(), categoryProvider.get(), dispatcherProvider.get());
  }

  public static FeatureFlagsViewModel_Factory create(Provider<FeatureFlagsStore> storeProvider,
      Provider<Target> categoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FeatureFlagsViewModel_Factory(storeProvider, categoryProvider, dispatcherProvider);
  }

  public static FeatureFlagsViewModel newInstance(FeatureFlagsStore store, Target category,
      CoroutineDispatcher dispatcher) {
    return new FeatureFlagsViewModel(store, category, dispatcher);
  }
}
