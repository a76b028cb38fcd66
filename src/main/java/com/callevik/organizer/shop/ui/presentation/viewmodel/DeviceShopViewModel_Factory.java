/*
 * Builds a DeviceShopViewModel from the SavedStateHandle supplied by the held provider. get reads
 * that provider on each call and passes the handle to newInstance, so every call yields a new view
 * model. create wraps a provider in a factory, and newInstance builds the model from a handle the
 * caller already has.
 */
package com.callevik.organizer.shop.ui.presentation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceShopViewModel_Factory implements Factory<DeviceShopViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public DeviceShopViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DeviceShopViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static DeviceShopViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DeviceShopViewModel_Factory(savedStateHandleProvider);
  }

  public static DeviceShopViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new DeviceShopViewModel(savedStateHandle);
  }
}
