/*
 * Creates IsReaderConnected from a lazily resolved Terminal instance and the Terminal.Companion,
 * which is fetched at once.
 */
package com.callevik.android.integrations.stripe.usecase;

import com.stripe.stripeterminal.Terminal;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsReaderConnected_Factory implements Factory<IsReaderConnected> {
  private final Provider<Terminal> terminalProvider;

  private final Provider<Terminal.Companion> terminalInitProvider;

  public IsReaderConnected_Factory(Provider<Terminal> terminalProvider,
      Provider<Terminal.Companion> terminalInitProvider) {
    this.terminalProvider = terminalProvider;
    this.terminalInitProvider = terminalInitProvider;
  }

  @Override
  public IsReaderConnected get() {
    // Building the check does not call the Terminal provider. That happens at the first Lazy.get()
    // inside the check, after which the same Terminal is returned each time.
    return newInstance(DoubleCheck.lazy(terminalProvider), terminalInitProvider.get());
  }

  public static IsReaderConnected_Factory create(Provider<Terminal> terminalProvider,
      Provider<Terminal.Companion> terminalInitProvider) {
    return new IsReaderConnected_Factory(terminalProvider, terminalInitProvider);
  }

  /**
   * This takes the same two arguments as GetConnectedReaderSerial, in the same order: the Lazy
   * instance first, then the companion.
   */
  public static IsReaderConnected newInstance(Lazy<Terminal> terminal, Terminal.Companion terminalInit) {
    return new IsReaderConnected(terminal, terminalInit);
  }
}
