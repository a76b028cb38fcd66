/*
 * Dagger factory for SaveAbandonCartInfoAdapter, which needs a SaveAbandonCartInfo use case plus
 * millisecond time, second time and locale sources. get() resolves all four providers and passes
 * them positionally to newInstance.
 */
package com.callevik.android.shared.bindings.cart;

import com.callevik.android.language.core.locale.GetCurrentLocale;
import com.callevik.android.language.core.time.GetCurrentTimeMillis;
import com.callevik.android.language.core.time.GetCurrentTimeSeconds;
import com.callevik.features.cart.data.usecase.SaveAbandonCartInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveAbandonCartInfoAdapter_Factory implements Factory<SaveAbandonCartInfoAdapter> {
  /**
   * Use case the adapter wraps; it is the first constructor argument.
   */
  private final Provider<SaveAbandonCartInfo> saveAbandonCartInfoUseCaseProvider;

  /**
   * Source of the current time in milliseconds; its type is distinct from the seconds source, so
   * the two cannot be swapped in the argument list without a compile error.
   */
  private final Provider<GetCurrentTimeMillis> getCurrentTimeMillisProvider;

  /**
   * Source of the current time in seconds, third in argument order.
   */
  private final Provider<GetCurrentTimeSeconds> getCurrentTimeSecondsProvider;

  /**
   * Current-locale source, last constructor argument.
   */
  private final Provider<GetCurrentLocale> getCurrentLocaleProvider;

  public SaveAbandonCartInfoAdapter_Factory(
      Provider<SaveAbandonCartInfo> saveAbandonCartInfoUseCaseProvider,
      Provider<GetCurrentTimeMillis> getCurrentTimeMillisProvider,
      Provider<GetCurrentTimeSeconds> getCurrentTimeSecondsProvider,
      Provider<GetCurrentLocale> getCurrentLocaleProvider) {
    this.saveAbandonCartInfoUseCaseProvider = saveAbandonCartInfoUseCaseProvider;
    this.getCurrentTimeMillisProvider = getCurrentTimeMillisProvider;
    this.getCurrentTimeSecondsProvider = getCurrentTimeSecondsProvider;
    this.getCurrentLocaleProvider = getCurrentLocaleProvider;
  }

  @Override
  public SaveAbandonCartInfoAdapter get() {
    // Providers are asked left to right: use case, millis, seconds, then locale. If one of them
    // throws, the later providers are not called and no adapter is built.
    return newInstance(saveAbandonCartInfoUseCaseProvider.get(), getCurrentTimeMillisProvider.get(), getCurrentTimeSecondsProvider.get(), getCurrentLocaleProvider.get());
  }

  public static SaveAbandonCartInfoAdapter_Factory create(
      Provider<SaveAbandonCartInfo> saveAbandonCartInfoUseCaseProvider,
      Provider<GetCurrentTimeMillis> getCurrentTimeMillisProvider,
      Provider<GetCurrentTimeSeconds> getCurrentTimeSecondsProvider,
      Provider<GetCurrentLocale> getCurrentLocaleProvider) {
    return new SaveAbandonCartInfoAdapter_Factory(saveAbandonCartInfoUseCaseProvider, getCurrentTimeMillisProvider, getCurrentTimeSecondsProvider, getCurrentLocaleProvider);
  }

  /**
   * Parameter order here must stay in step with both get() and the adapter constructor, since all
   * three pass the values by position.
   */
  public static SaveAbandonCartInfoAdapter newInstance(
      SaveAbandonCartInfo saveAbandonCartInfoUseCase, GetCurrentTimeMillis getCurrentTimeMillis,
      GetCurrentTimeSeconds getCurrentTimeSeconds, GetCurrentLocale getCurrentLocale) {
    return new SaveAbandonCartInfoAdapter(saveAbandonCartInfoUseCase, getCurrentTimeMillis, getCurrentTimeSeconds, getCurrentLocale);
  }
}
