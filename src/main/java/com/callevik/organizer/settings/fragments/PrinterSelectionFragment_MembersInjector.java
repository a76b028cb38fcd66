/*
 * Fills the two dependency fields of a PrinterSelectionFragment: a
 * ContextRegisterBroadcastReceiverUseCase and an IsEnableBocaExtendedCharPrintingEnabled.
 * Providers are kept from the constructor or from create. injectMembers resolves each one with get
 * and writes the result through a matching static setter, with the use case set first. Because the
 * setters are plain assignments, they also work without the injector when a caller already holds
 * the values.
 */
package com.callevik.organizer.settings.fragments;

import com.callevik.organizer.printing.IsEnableBocaExtendedCharPrintingEnabled;
import com.callevik.organizer.printing.usecase.ContextRegisterBroadcastReceiverUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrinterSelectionFragment_MembersInjector implements MembersInjector<PrinterSelectionFragment> {
  // Each provider field is final and set once. Whether a provider returns a new object on each get
  // or a shared one is up to the provider, not this class.
  private final Provider<ContextRegisterBroadcastReceiverUseCase> contextRegisterBroadcastReceiverUseCaseProvider;

  private final Provider<IsEnableBocaExtendedCharPrintingEnabled> isEnableBocaExtendedCharPrintingEnabledProvider;

  public PrinterSelectionFragment_MembersInjector(
      Provider<ContextRegisterBroadcastReceiverUseCase> contextRegisterBroadcastReceiverUseCaseProvider,
      Provider<IsEnableBocaExtendedCharPrintingEnabled> isEnableBocaExtendedCharPrintingEnabledProvider) {
    this.contextRegisterBroadcastReceiverUseCaseProvider = contextRegisterBroadcastReceiverUseCaseProvider;
    this.isEnableBocaExtendedCharPrintingEnabledProvider = isEnableBocaExtendedCharPrintingEnabledProvider;
  }

  public static MembersInjector<PrinterSelectionFragment> create(
      Provider<ContextRegisterBroadcastReceiverUseCase> contextRegisterBroadcastReceiverUseCaseProvider,
      Provider<IsEnableBocaExtendedCharPrintingEnabled> isEnableBocaExtendedCharPrintingEnabledProvider) {
    return new PrinterSelectionFragment_MembersInjector(contextRegisterBroadcastReceiverUseCaseProvider, isEnableBocaExtendedCharPrintingEnabledProvider);
  }

  @Override
  public void injectMembers(PrinterSelectionFragment instance) {
    // Each value is fetched only at injection time, so calling injectMembers again replaces both
    // fields with whatever the providers return then.
    injectContextRegisterBroadcastReceiverUseCase(instance, contextRegisterBroadcastReceiverUseCaseProvider.get());
    injectIsEnableBocaExtendedCharPrintingEnabled(instance, isEnableBocaExtendedCharPrintingEnabledProvider.get());
  }

  public static void injectContextRegisterBroadcastReceiverUseCase(
      PrinterSelectionFragment instance,
      ContextRegisterBroadcastReceiverUseCase contextRegisterBroadcastReceiverUseCase) {
    // The assignment requires the fragment's field to be non-private and visible from this
    // package; null is stored without a check.
    instance.contextRegisterBroadcastReceiverUseCase = contextRegisterBroadcastReceiverUseCase;
  }

  public static void injectIsEnableBocaExtendedCharPrintingEnabled(
      PrinterSelectionFragment instance,
      IsEnableBocaExtendedCharPrintingEnabled isEnableBocaExtendedCharPrintingEnabled) {
    instance.isEnableBocaExtendedCharPrintingEnabled = isEnableBocaExtendedCharPrintingEnabled;
  }
}
