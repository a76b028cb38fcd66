/*
 * Builds PlayIntegrityWrapperImpl objects from an IntegrityManager and a NonceEncoder. Each is
 * taken from its provider when get is called and then passed to the constructor through
 * newInstance. The factory holds no other state and keeps no built object, so every get returns a
 * new wrapper.
 */
package com.callevik.android.integrity.data.play;

import com.callevik.android.integrity.domain.usecase.NonceEncoder;
import com.google.android.play.core.integrity.IntegrityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlayIntegrityWrapperImpl_Factory implements Factory<PlayIntegrityWrapperImpl> {
  private final Provider<IntegrityManager> integrityManagerProvider;

  private final Provider<NonceEncoder> nonceEncoderProvider;

  public PlayIntegrityWrapperImpl_Factory(Provider<IntegrityManager> integrityManagerProvider,
      Provider<NonceEncoder> nonceEncoderProvider) {
    this.integrityManagerProvider = integrityManagerProvider;
    this.nonceEncoderProvider = nonceEncoderProvider;
  }

  @Override
  public PlayIntegrityWrapperImpl get() {
    return newInstance(integrityManagerProvider.get(), nonceEncoderProvider.get());
  }

  public static PlayIntegrityWrapperImpl_Factory create(
      Provider<IntegrityManager> integrityManagerProvider,
      Provider<NonceEncoder> nonceEncoderProvider) {
    return new PlayIntegrityWrapperImpl_Factory(integrityManagerProvider, nonceEncoderProvider);
  }

  // Direct construction path for callers that already hold both dependencies. It passes both
  // arguments straight to the constructor without consulting any provider.
  public static PlayIntegrityWrapperImpl newInstance(IntegrityManager integrityManager,
      NonceEncoder nonceEncoder) {
    return new PlayIntegrityWrapperImpl(integrityManager, nonceEncoder);
  }
}
