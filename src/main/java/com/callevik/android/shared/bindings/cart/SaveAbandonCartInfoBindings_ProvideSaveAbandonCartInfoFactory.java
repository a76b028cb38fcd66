/*
 * Supplies the eventdetail SaveAbandonCartInfo binding from the SaveAbandonCartInfoBindings
 * module. get() resolves the cart SaveAbandonCartInfo use case, the millisecond and second clocks,
 * and the locale source, then passes them with the module to the static
 * provideSaveAbandonCartInfo. That method calls the module and rejects a null result.
 */
package com.callevik.android.shared.bindings.cart;

import com.callevik.android.features.eventdetail.di.SaveAbandonCartInfo;
import com.callevik.android.language.core.locale.GetCurrentLocale;
import com.callevik.android.language.core.time.GetCurrentTimeMillis;
import com.callevik.android.language.core.time.GetCurrentTimeSeconds;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The simple name SaveAbandonCartInfo refers to the imported eventdetail.di type, which is what
 * this factory produces. The cart use case of the same simple name is written fully qualified
 * throughout.
 */
public final class SaveAbandonCartInfoBindings_ProvideSaveAbandonCartInfoFactory implements Factory<SaveAbandonCartInfo> {
  private final SaveAbandonCartInfoBindings module;

  /**
   * Fully qualified because the simple name is already taken by the imported return type. Using
   * the short name would bind the wrong type.
   */
  private final Provider<com.callevik.features.cart.data.usecase.SaveAbandonCartInfo> saveAbandonCartInfoUseCaseProvider;

  /**
   * Millisecond clock forwarded unchanged to the module method.
   */
  private final Provider<GetCurrentTimeMillis> getCurrentTimeMillisProvider;

  /**
   * Seconds clock, passed as the fourth argument after the module.
   */
  private final Provider<GetCurrentTimeSeconds> getCurrentTimeSecondsProvider;

  /**
   * Locale source, always the final argument.
   */
  private final Provider<GetCurrentLocale> getCurrentLocaleProvider;

  public SaveAbandonCartInfoBindings_ProvideSaveAbandonCartInfoFactory(
      SaveAbandonCartInfoBindings module,
      Provider<com.callevik.features.cart.data.usecase.SaveAbandonCartInfo> saveAbandonCartInfoUseCaseProvider,
      Provider<GetCurrentTimeMillis> getCurrentTimeMillisProvider,
      Provider<GetCurrentTimeSeconds> getCurrentTimeSecondsProvider,
      Provider<GetCurrentLocale> getCurrentLocaleProvider) {
    this.module = module;
    this.saveAbandonCartInfoUseCaseProvider = saveAbandonCartInfoUseCaseProvider;
    this.getCurrentTimeMillisProvider = getCurrentTimeMillisProvider;
    this.getCurrentTimeSecondsProvider = getCurrentTimeSecondsProvider;
    this.getCurrentLocaleProvider = getCurrentLocaleProvider;
  }

  @Override
  public SaveAbandonCartInfo get() {
    // All four dependencies are resolved left to right before the module runs, so each get() pulls
    // a value from every provider even if the module uses only some of them.
    return provideSaveAbandonCartInfo(module, saveAbandonCartInfoUseCaseProvider.get(), getCurrentTimeMillisProvider.get(), getCurrentTimeSecondsProvider.get(), getCurrentLocaleProvider.get());
  }

  public static SaveAbandonCartInfoBindings_ProvideSaveAbandonCartInfoFactory create(
      SaveAbandonCartInfoBindings module,
      Provider<com.callevik.features.cart.data.usecase.SaveAbandonCartInfo> saveAbandonCartInfoUseCaseProvider,
      Provider<GetCurrentTimeMillis> getCurrentTimeMillisProvider,
      Provider<GetCurrentTimeSeconds> getCurrentTimeSecondsProvider,
      Provider<GetCurrentLocale> getCurrentLocaleProvider) {
    return new SaveAbandonCartInfoBindings_ProvideSaveAbandonCartInfoFactory(module, saveAbandonCartInfoUseCaseProvider, getCurrentTimeMillisProvider, getCurrentTimeSecondsProvider, getCurrentLocaleProvider);
  }

  /**
   * The instance parameter is the module. The rest match the module method's parameter order and
   * are forwarded in that order.
   */
  public static SaveAbandonCartInfo provideSaveAbandonCartInfo(SaveAbandonCartInfoBindings instance,
      com.callevik.features.cart.data.usecase.SaveAbandonCartInfo saveAbandonCartInfoUseCase,
      GetCurrentTimeMillis getCurrentTimeMillis, GetCurrentTimeSeconds getCurrentTimeSeconds,
      GetCurrentLocale getCurrentLocale) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
    // path never yields a null binding.
    return Preconditions.checkNotNullFromProvides(instance.provideSaveAbandonCartInfo(saveAbandonCartInfoUseCase, getCurrentTimeMillis, getCurrentTimeSeconds, getCurrentLocale));
  }
}
