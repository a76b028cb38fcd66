/*
 * Supplies InitializeSdkConnectReaderUseCase objects to Dagger: get asks the stored provider for a
 * TapToPayTerminal and hands it to newInstance, which calls the constructor.
 */
package com.callevik.android.features.taptopay.ui.domain.usecase;

import com.callevik.android.integrations.stripe.data.datasources.TapToPayTerminal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitializeSdkConnectReaderUseCase_Factory implements Factory<InitializeSdkConnectReaderUseCase> {
  private final Provider<TapToPayTerminal> tapToPayTerminalProvider;

  public InitializeSdkConnectReaderUseCase_Factory(
      Provider<TapToPayTerminal> tapToPayTerminalProvider) {
    this.tapToPayTerminalProvider = tapToPayTerminalProvider;
  }

  @Override
  public InitializeSdkConnectReaderUseCase get() {
    // Nothing is cached here, so each call makes a new use case, and the terminal is shared only
    // if its provider returns the same one.
    return newInstance(tapToPayTerminalProvider.get());
  }

  public static InitializeSdkConnectReaderUseCase_Factory create(
      Provider<TapToPayTerminal> tapToPayTerminalProvider) {
    return new InitializeSdkConnectReaderUseCase_Factory(tapToPayTerminalProvider);
  }

  public static InitializeSdkConnectReaderUseCase newInstance(TapToPayTerminal tapToPayTerminal) {
    return new InitializeSdkConnectReaderUseCase(tapToPayTerminal);
  }
}
