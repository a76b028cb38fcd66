package com.callevik.organizer.settings.cardreaderlisting.ui.contract;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExternalNavigationCardReaderListingBindingModule_ProvideExternalNavigationCardReaderListingFactory implements Factory<ExternalNavigationCardReaderListing> {
  private final ExternalNavigationCardReaderListingBindingModule module;

  private final Provider<Fragment> fragmentProvider;

  public ExternalNavigationCardReaderListingBindingModule_ProvideExternalNavigationCardReaderListingFactory(
      ExternalNavigationCardReaderListingBindingModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExternalNavigationCardReaderListing get() {
    return provideExternalNavigationCardReaderListing(module, fragmentProvider.get());
  }

  public static ExternalNavigationCardReaderListingBindingModule_ProvideExternalNavigationCardReaderListingFactory create(
      ExternalNavigationCardReaderListingBindingModule module, Provider<Fragment> fragmentProvider) {
    return new ExternalNavigationCardReaderListingBindingModule_ProvideExternalNavigationCardReaderListingFactory(module, fragmentProvider);
  }

  public static ExternalNavigationCardReaderListing provideExternalNavigationCardReaderListing(
      ExternalNavigationCardReaderListingBindingModule instance, Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideExternalNavigationCardReaderListing(fragment));
  }
}
