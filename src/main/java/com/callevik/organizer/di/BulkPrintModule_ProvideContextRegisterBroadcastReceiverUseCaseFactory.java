package com.callevik.organizer.di;

import android.content.Context;
import com.callevik.organizer.printing.usecase.ContextRegisterBroadcastReceiverUseCase;
import com.callevik.organizer.printing.usecase.IsSDKVersionGreaterOrEqualTiramisuUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides ContextRegisterBroadcastReceiverUseCase from BulkPrintModule.provideContextRegisterBroadcastReceiverUseCase(), with each argument read from its provider on get().
 */
public final class BulkPrintModule_ProvideContextRegisterBroadcastReceiverUseCaseFactory implements Factory<ContextRegisterBroadcastReceiverUseCase> {
  private final BulkPrintModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IsSDKVersionGreaterOrEqualTiramisuUseCase> isSDKVersionGreaterOrEqualTiramisuUseCaseProvider;

  public BulkPrintModule_ProvideContextRegisterBroadcastReceiverUseCaseFactory(BulkPrintModule module, Provider<Context> contextProvider, Provider<IsSDKVersionGreaterOrEqualTiramisuUseCase> isSDKVersionGreaterOrEqualTiramisuUseCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.isSDKVersionGreaterOrEqualTiramisuUseCaseProvider = isSDKVersionGreaterOrEqualTiramisuUseCaseProvider;
  }

  @Override
  public ContextRegisterBroadcastReceiverUseCase get() {
    return provideContextRegisterBroadcastReceiverUseCase(module, contextProvider.get(), isSDKVersionGreaterOrEqualTiramisuUseCaseProvider.get());
  }

  public static BulkPrintModule_ProvideContextRegisterBroadcastReceiverUseCaseFactory create(BulkPrintModule module, Provider<Context> contextProvider, Provider<IsSDKVersionGreaterOrEqualTiramisuUseCase> isSDKVersionGreaterOrEqualTiramisuUseCaseProvider) {
    return new BulkPrintModule_ProvideContextRegisterBroadcastReceiverUseCaseFactory(module, contextProvider, isSDKVersionGreaterOrEqualTiramisuUseCaseProvider);
  }

  public static ContextRegisterBroadcastReceiverUseCase provideContextRegisterBroadcastReceiverUseCase(BulkPrintModule instance, Context context, IsSDKVersionGreaterOrEqualTiramisuUseCase isSDKVersionGreaterOrEqualTiramisuUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideContextRegisterBroadcastReceiverUseCase(context, isSDKVersionGreaterOrEqualTiramisuUseCase));
  }
}
