/*
 * Sets the viewModelFactory field of a LoadingMultiSessionFragment from a
 * MultiSessionLoadingViewModel.Factory provider. create stores the provider, and injectMembers
 * resolves it once per call and hands the result to the static injectViewModelFactory, which
 * writes the field.
 */
package com.callevik.organizer.multisession.ui.fragments;

import com.callevik.organizer.multisession.ui.viewmodel.MultiSessionLoadingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadingMultiSessionFragment_MembersInjector implements MembersInjector<LoadingMultiSessionFragment> {
  private final Provider<MultiSessionLoadingViewModel.Factory> viewModelFactoryProvider;

  public LoadingMultiSessionFragment_MembersInjector(
      Provider<MultiSessionLoadingViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoadingMultiSessionFragment> create(
      Provider<MultiSessionLoadingViewModel.Factory> viewModelFactoryProvider) {
    return new LoadingMultiSessionFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoadingMultiSessionFragment instance) {
    // The provider is asked again for each fragment, so two fragments get separate factories
    // unless the provider returns one shared instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LoadingMultiSessionFragment instance,
      MultiSessionLoadingViewModel.Factory viewModelFactory) {
    // The direct assignment needs a field visible within this package. A null instance throws
    // NullPointerException here.
    instance.viewModelFactory = viewModelFactory;
  }
}
