/*
 * Adapts QRScanViewModel_Factory to the QRScanViewModel.Factory interface, turning
 * create(scanScope) into a call to the delegate's get(scanScope).
 */
package com.callevik.organizer.checkin.ui.presentation.viewmodel;

import com.callevik.organizer.scanner.utilities.ScanScope;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class QRScanViewModel_Factory_Impl implements QRScanViewModel.Factory {
  private final QRScanViewModel_Factory delegateFactory;

  QRScanViewModel_Factory_Impl(QRScanViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public QRScanViewModel create(ScanScope scanScope) {
    return delegateFactory.get(scanScope);
  }

  public static Provider<QRScanViewModel.Factory> create(QRScanViewModel_Factory delegateFactory) {
    // InstanceFactory returns this one adapter on every get, so all injections share it, while the
    // delegate creates a new view model for each scope.
    return InstanceFactory.create(new QRScanViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<QRScanViewModel.Factory> createFactoryProvider(
      QRScanViewModel_Factory delegateFactory) {
    // Gives the same result as create, typed as Dagger's own Provider for callers that need that
    // interface.
    return InstanceFactory.create(new QRScanViewModel_Factory_Impl(delegateFactory));
  }
}
