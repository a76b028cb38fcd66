/*
 * Supplies a ShouldBlockContent by taking an IsAgeSignalsEnabled and a
 * ShouldShowAgeSignalsScreenUseCase from their providers and passing them to
 * AgeSignalsModule.provideAgeSignalsContent. The static create method builds the factory from the
 * module and both providers. get resolves both providers on every call and caches nothing here.
 * The static helper rejects a null result.
 */
package com.callevik.platform.agesignals.ui.presentation.di;

import com.callevik.legacy.common.ShouldBlockContent;
import com.callevik.platform.agesignals.domain.di.IsAgeSignalsEnabled;
import com.callevik.platform.agesignals.domain.usecase.ShouldShowAgeSignalsScreenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AgeSignalsModule_ProvideAgeSignalsContentFactory implements Factory<ShouldBlockContent> {
  /**
   * Module instance whose provideAgeSignalsContent does the actual construction; it is kept so get
   * can call that method on it.
   */
  private final AgeSignalsModule module;

  private final Provider<IsAgeSignalsEnabled> isAgeSignalsEnabledProvider;

  private final Provider<ShouldShowAgeSignalsScreenUseCase> shouldShowAgeSignalsScreenUseCaseProvider;

  public AgeSignalsModule_ProvideAgeSignalsContentFactory(AgeSignalsModule module,
      Provider<IsAgeSignalsEnabled> isAgeSignalsEnabledProvider,
      Provider<ShouldShowAgeSignalsScreenUseCase> shouldShowAgeSignalsScreenUseCaseProvider) {
    this.module = module;
    this.isAgeSignalsEnabledProvider = isAgeSignalsEnabledProvider;
    this.shouldShowAgeSignalsScreenUseCaseProvider = shouldShowAgeSignalsScreenUseCaseProvider;
  }

  @Override
  public ShouldBlockContent get() {
    // Both providers are resolved in argument order on every call, so whether instances are shared
    // between calls depends on the providers, not on this factory.
    return provideAgeSignalsContent(module, isAgeSignalsEnabledProvider.get(), shouldShowAgeSignalsScreenUseCaseProvider.get());
  }

  public static AgeSignalsModule_ProvideAgeSignalsContentFactory create(AgeSignalsModule module,
      Provider<IsAgeSignalsEnabled> isAgeSignalsEnabledProvider,
      Provider<ShouldShowAgeSignalsScreenUseCase> shouldShowAgeSignalsScreenUseCaseProvider) {
    return new AgeSignalsModule_ProvideAgeSignalsContentFactory(module, isAgeSignalsEnabledProvider, shouldShowAgeSignalsScreenUseCaseProvider);
  }

  public static ShouldBlockContent provideAgeSignalsContent(AgeSignalsModule instance,
      IsAgeSignalsEnabled isAgeSignalsEnabled,
      ShouldShowAgeSignalsScreenUseCase shouldShowAgeSignalsScreenUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no caller ever receives a null ShouldBlockContent from here.
    return Preconditions.checkNotNullFromProvides(instance.provideAgeSignalsContent(isAgeSignalsEnabled, shouldShowAgeSignalsScreenUseCase));
  }
}
