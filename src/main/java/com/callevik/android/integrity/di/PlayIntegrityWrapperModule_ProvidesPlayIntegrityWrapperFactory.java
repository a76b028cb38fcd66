/*
 * Supplies the PlayIntegrityWrapper binding by resolving an IntegrityManager and a NonceEncoder
 * from their providers and handing both to
 * PlayIntegrityWrapperModule.providesPlayIntegrityWrapper. The same module type also backs the
 * IntegrityManager and NonceEncoder bindings. This factory therefore relies on those two being
 * resolvable when get is called.
 */
package com.callevik.android.integrity.di;

import com.callevik.android.integrity.data.play.PlayIntegrityWrapper;
import com.callevik.android.integrity.domain.usecase.NonceEncoder;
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
public final class PlayIntegrityWrapperModule_ProvidesPlayIntegrityWrapperFactory implements Factory<PlayIntegrityWrapper> {
  private final PlayIntegrityWrapperModule module;

  private final Provider<IntegrityManager> integrityManagerProvider;

  private final Provider<NonceEncoder> nonceEncoderProvider;

  public PlayIntegrityWrapperModule_ProvidesPlayIntegrityWrapperFactory(
      PlayIntegrityWrapperModule module, Provider<IntegrityManager> integrityManagerProvider,
      Provider<NonceEncoder> nonceEncoderProvider) {
    this.module = module;
    this.integrityManagerProvider = integrityManagerProvider;
    this.nonceEncoderProvider = nonceEncoderProvider;
  }

  @Override
  public PlayIntegrityWrapper get() {
    // Both providers are resolved before the module method runs, so a failure in either dependency
    // surfaces here before any wrapper is built.
    return providesPlayIntegrityWrapper(module, integrityManagerProvider.get(), nonceEncoderProvider.get());
  }

  public static PlayIntegrityWrapperModule_ProvidesPlayIntegrityWrapperFactory create(
      PlayIntegrityWrapperModule module, Provider<IntegrityManager> integrityManagerProvider,
      Provider<NonceEncoder> nonceEncoderProvider) {
    return new PlayIntegrityWrapperModule_ProvidesPlayIntegrityWrapperFactory(module, integrityManagerProvider, nonceEncoderProvider);
  }

  public static PlayIntegrityWrapper providesPlayIntegrityWrapper(
      PlayIntegrityWrapperModule instance, IntegrityManager integrityManager,
      NonceEncoder nonceEncoder) {
    // The declared type is the PlayIntegrityWrapper interface. checkNotNullFromProvides throws a
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPlayIntegrityWrapper(integrityManager, nonceEncoder));
  }
}
