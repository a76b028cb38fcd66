/*
 * Creates ReaderInfo from the Terminal.Companion object and a Lazy Terminal instance.
 */
package com.callevik.android.integrations.stripe.usecase;

import com.stripe.stripeterminal.Terminal;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReaderInfo_Factory implements Factory<ReaderInfo> {
  /**
   * Despite its name, this field supplies the companion object. The Terminal instance itself comes
   * from terminalInstanceProvider.
   */
  private final Provider<Terminal.Companion> terminalProvider;

  private final Provider<Terminal> terminalInstanceProvider;

  public ReaderInfo_Factory(Provider<Terminal.Companion> terminalProvider,
      Provider<Terminal> terminalInstanceProvider) {
    this.terminalProvider = terminalProvider;
    this.terminalInstanceProvider = terminalInstanceProvider;
  }

  @Override
  public ReaderInfo get() {
    // The argument order is reversed compared with IsReaderConnected: the companion comes first,
    // then the Lazy wrapping the instance provider. That provider is not called until ReaderInfo
    // first asks for the Terminal.
    return newInstance(terminalProvider.get(), DoubleCheck.lazy(terminalInstanceProvider));
  }

  public static ReaderInfo_Factory create(Provider<Terminal.Companion> terminalProvider,
      Provider<Terminal> terminalInstanceProvider) {
    return new ReaderInfo_Factory(terminalProvider, terminalInstanceProvider);
  }

  public static ReaderInfo newInstance(Terminal.Companion terminal, Lazy<Terminal> terminalInstance) {
    return new ReaderInfo(terminal, terminalInstance);
  }
}
