/*
 * Supplies Terminal.Companion, the Kotlin companion object of the Stripe Terminal SDK's Terminal
 * class, by calling StripeSdkDetailsModule.provideTerminalInstance with no arguments. Each get()
 * calls the module again and null-checks the result, throwing a NullPointerException on null.
 */
package com.callevik.android.integrations.stripe.di;

import com.stripe.stripeterminal.Terminal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StripeSdkDetailsModule_ProvideTerminalInstanceFactory implements Factory<Terminal.Companion> {
  private final StripeSdkDetailsModule module;

  public StripeSdkDetailsModule_ProvideTerminalInstanceFactory(StripeSdkDetailsModule module) {
    this.module = module;
  }

  @Override
  public Terminal.Companion get() {
    return provideTerminalInstance(module);
  }

  public static StripeSdkDetailsModule_ProvideTerminalInstanceFactory create(
      StripeSdkDetailsModule module) {
    return new StripeSdkDetailsModule_ProvideTerminalInstanceFactory(module);
  }

  public static Terminal.Companion provideTerminalInstance(StripeSdkDetailsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTerminalInstance());
  }
}
