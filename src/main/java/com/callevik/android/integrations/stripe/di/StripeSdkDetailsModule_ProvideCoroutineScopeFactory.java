/*
 * Supplies a CoroutineScope taken from StripeSdkDetailsModule.provideCoroutineScope, which needs
 * no inputs. The factory makes no scope itself and caches nothing, so each get() calls the module
 * again; a null scope from the module throws a NullPointerException instead of being injected.
 */
package com.callevik.android.integrations.stripe.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class StripeSdkDetailsModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final StripeSdkDetailsModule module;

  public StripeSdkDetailsModule_ProvideCoroutineScopeFactory(StripeSdkDetailsModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideCoroutineScope(module);
  }

  public static StripeSdkDetailsModule_ProvideCoroutineScopeFactory create(
      StripeSdkDetailsModule module) {
    return new StripeSdkDetailsModule_ProvideCoroutineScopeFactory(module);
  }

  public static CoroutineScope provideCoroutineScope(StripeSdkDetailsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineScope());
  }
}
