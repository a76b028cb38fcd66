/*
 * Supplies the Play Integrity IntegrityManager by resolving a Context from the stored provider on
 * each get and passing it to PlayIntegrityWrapperModule.providesIntegrityManager.
 */
package com.callevik.android.integrity.di;

import android.content.Context;

import com.google.android.play.core.integrity.IntegrityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlayIntegrityWrapperModule_ProvidesIntegrityManagerFactory implements Factory<IntegrityManager> {
  private final PlayIntegrityWrapperModule module;

  private final Provider<Context> contextProvider;

  public PlayIntegrityWrapperModule_ProvidesIntegrityManagerFactory(
      PlayIntegrityWrapperModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IntegrityManager get() {
    return providesIntegrityManager(module, contextProvider.get());
  }

  public static PlayIntegrityWrapperModule_ProvidesIntegrityManagerFactory create(
      PlayIntegrityWrapperModule module, Provider<Context> contextProvider) {
    return new PlayIntegrityWrapperModule_ProvidesIntegrityManagerFactory(module, contextProvider);
  }

  // Used both by get and by callers that already hold a module and a Context.
  // checkNotNullFromProvides turns a null return from the module into a NullPointerException, so
  // users of this binding never receive null.
  public static IntegrityManager providesIntegrityManager(PlayIntegrityWrapperModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesIntegrityManager(context));
  }
}
