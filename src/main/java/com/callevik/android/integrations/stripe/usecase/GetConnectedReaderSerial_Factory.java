/*
 * Creates GetConnectedReaderSerial from two views of the Stripe Terminal. The Terminal instance is
 * deferred behind a Lazy, and the Terminal.Companion object is fetched at once.
 */
package com.callevik.android.integrations.stripe.usecase;

import com.stripe.stripeterminal.Terminal;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConnectedReaderSerial_Factory implements Factory<GetConnectedReaderSerial> {
  private final Provider<Terminal> terminalProvider;

  /**
   * The companion is resolved eagerly on every get(), so only the Terminal instance is deferred.
   */
  private final Provider<Terminal.Companion> terminalInitProvider;

  public GetConnectedReaderSerial_Factory(Provider<Terminal> terminalProvider,
      Provider<Terminal.Companion> terminalInitProvider) {
    this.terminalProvider = terminalProvider;
    this.terminalInitProvider = terminalInitProvider;
  }

  @Override
  public GetConnectedReaderSerial get() {
    // Each use case gets a new Lazy. It resolves the Terminal on its first get() and returns that
    // cached object afterwards.
    return newInstance(DoubleCheck.lazy(terminalProvider), terminalInitProvider.get());
  }

  public static GetConnectedReaderSerial_Factory create(Provider<Terminal> terminalProvider,
      Provider<Terminal.Companion> terminalInitProvider) {
    return new GetConnectedReaderSerial_Factory(terminalProvider, terminalInitProvider);
  }

  public static GetConnectedReaderSerial newInstance(Lazy<Terminal> terminal,
      Terminal.Companion terminalInit) {
    return new GetConnectedReaderSerial(terminal, terminalInit);
  }
}
