/*
 * Supplies the Stripe Terminal object by delegating to the module's provideTerminalLazyInstance
 * method, either through get() on a factory object or by calling the static method directly.
 */
package com.callevik.android.integrations.stripe.di;

import com.stripe.stripeterminal.Terminal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StripeSdkDetailsModule_ProvideTerminalLazyInstanceFactory implements Factory<Terminal> {
  private final StripeSdkDetailsModule module;

  public StripeSdkDetailsModule_ProvideTerminalLazyInstanceFactory(StripeSdkDetailsModule module) {
    this.module = module;
  }

  @Override
  public Terminal get() {
    return provideTerminalLazyInstance(module);
  }

  public static StripeSdkDetailsModule_ProvideTerminalLazyInstanceFactory create(
      StripeSdkDetailsModule module) {
    return new StripeSdkDetailsModule_ProvideTerminalLazyInstanceFactory(module);
  }

  public static Terminal provideTerminalLazyInstance(StripeSdkDetailsModule instance) {
    // A null result from the module method fails here with a NullPointerException before it can
    // reach injected code. Nothing is cached, so every call runs the module method again.
    return Preconditions.checkNotNullFromProvides(instance.provideTerminalLazyInstance());
  }
}
