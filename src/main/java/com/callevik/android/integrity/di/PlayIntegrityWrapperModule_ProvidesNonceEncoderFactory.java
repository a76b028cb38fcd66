/*
 * Supplies the NonceEncoder binding by calling the no-argument providesNonceEncoder method on a
 * stored PlayIntegrityWrapperModule. It needs no providers because the module method takes no
 * inputs.
 */
package com.callevik.android.integrity.di;

import com.callevik.android.integrity.domain.usecase.NonceEncoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlayIntegrityWrapperModule_ProvidesNonceEncoderFactory implements Factory<NonceEncoder> {
  private final PlayIntegrityWrapperModule module;

  public PlayIntegrityWrapperModule_ProvidesNonceEncoderFactory(PlayIntegrityWrapperModule module) {
    this.module = module;
  }

  @Override
  public NonceEncoder get() {
    return providesNonceEncoder(module);
  }

  public static PlayIntegrityWrapperModule_ProvidesNonceEncoderFactory create(
      PlayIntegrityWrapperModule module) {
    return new PlayIntegrityWrapperModule_ProvidesNonceEncoderFactory(module);
  }

  public static NonceEncoder providesNonceEncoder(PlayIntegrityWrapperModule instance) {
    // The module method runs on every call, and a null result is rejected with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesNonceEncoder());
  }
}
