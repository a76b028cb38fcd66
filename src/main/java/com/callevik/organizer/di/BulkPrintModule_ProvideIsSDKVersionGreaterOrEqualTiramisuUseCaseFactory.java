package com.callevik.organizer.di;

import com.callevik.organizer.printing.usecase.IsSDKVersionGreaterOrEqualTiramisuUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides IsSDKVersionGreaterOrEqualTiramisuUseCase from BulkPrintModule.provideIsSDKVersionGreaterOrEqualTiramisuUseCase().
 */
public final class BulkPrintModule_ProvideIsSDKVersionGreaterOrEqualTiramisuUseCaseFactory implements Factory<IsSDKVersionGreaterOrEqualTiramisuUseCase> {
  private final BulkPrintModule module;

  public BulkPrintModule_ProvideIsSDKVersionGreaterOrEqualTiramisuUseCaseFactory(BulkPrintModule module) {
    this.module = module;
  }

  @Override
  public IsSDKVersionGreaterOrEqualTiramisuUseCase get() {
    return provideIsSDKVersionGreaterOrEqualTiramisuUseCase(module);
  }

  public static BulkPrintModule_ProvideIsSDKVersionGreaterOrEqualTiramisuUseCaseFactory create(BulkPrintModule module) {
    return new BulkPrintModule_ProvideIsSDKVersionGreaterOrEqualTiramisuUseCaseFactory(module);
  }

  public static IsSDKVersionGreaterOrEqualTiramisuUseCase provideIsSDKVersionGreaterOrEqualTiramisuUseCase(BulkPrintModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIsSDKVersionGreaterOrEqualTiramisuUseCase());
  }
}
