/*
 * Fills five fields of an existing PaymentFragment: the tap-to-pay flag, analytics, and three
 * tap-to-pay use cases. The constructor keeps one provider per field, and injectMembers() asks
 * each provider for a value and hands it to the matching static inject method, which writes the
 * field directly. The static methods can also be called on their own to set a single field.
 */
package com.callevik.organizer.settings.fragments;

import com.callevik.android.feature.taptopay.featureflag.IsTapToPayEnabled;
import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics;
import com.callevik.organizer.merchant.usecase.CheckTapToPayActivationUseCase;
import com.callevik.organizer.merchant.usecase.ShowTapToPayErrorUseCase;
import com.callevik.organizer.merchant.usecase.TapToPayVisibilityUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
  // Providers are read at injection time, so each injectMembers() call fetches values anew rather
  // than reusing ones from an earlier call.
  private final Provider<IsTapToPayEnabled> isTapToPayEnabledProvider;

  private final Provider<TapToPayAnalytics> analyticsProvider;

  private final Provider<TapToPayVisibilityUseCase> tapToPayVisibilityUseCaseProvider;

  private final Provider<CheckTapToPayActivationUseCase> checkTapToPayActivationUseCaseProvider;

  private final Provider<ShowTapToPayErrorUseCase> showTapToPayErrorUseCaseProvider;

  public PaymentFragment_MembersInjector(Provider<IsTapToPayEnabled> isTapToPayEnabledProvider,
      Provider<TapToPayAnalytics> analyticsProvider,
      Provider<TapToPayVisibilityUseCase> tapToPayVisibilityUseCaseProvider,
      Provider<CheckTapToPayActivationUseCase> checkTapToPayActivationUseCaseProvider,
      Provider<ShowTapToPayErrorUseCase> showTapToPayErrorUseCaseProvider) {
    this.isTapToPayEnabledProvider = isTapToPayEnabledProvider;
    this.analyticsProvider = analyticsProvider;
    this.tapToPayVisibilityUseCaseProvider = tapToPayVisibilityUseCaseProvider;
    this.checkTapToPayActivationUseCaseProvider = checkTapToPayActivationUseCaseProvider;
    this.showTapToPayErrorUseCaseProvider = showTapToPayErrorUseCaseProvider;
  }

  // Returns the MembersInjector interface type, so callers depend only on injectMembers() and not
  // on this class.
  public static MembersInjector<PaymentFragment> create(
      Provider<IsTapToPayEnabled> isTapToPayEnabledProvider,
      Provider<TapToPayAnalytics> analyticsProvider,
      Provider<TapToPayVisibilityUseCase> tapToPayVisibilityUseCaseProvider,
      Provider<CheckTapToPayActivationUseCase> checkTapToPayActivationUseCaseProvider,
      Provider<ShowTapToPayErrorUseCase> showTapToPayErrorUseCaseProvider) {
    return new PaymentFragment_MembersInjector(isTapToPayEnabledProvider, analyticsProvider, tapToPayVisibilityUseCaseProvider, checkTapToPayActivationUseCaseProvider, showTapToPayErrorUseCaseProvider);
  }

  // Fields are set in a fixed order, and each provider is queried just before its field is
  // written, so an exception from a later provider leaves the earlier fields already assigned.
  @Override
  public void injectMembers(PaymentFragment instance) {
    injectIsTapToPayEnabled(instance, isTapToPayEnabledProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectTapToPayVisibilityUseCase(instance, tapToPayVisibilityUseCaseProvider.get());
    injectCheckTapToPayActivationUseCase(instance, checkTapToPayActivationUseCaseProvider.get());
    injectShowTapToPayErrorUseCase(instance, showTapToPayErrorUseCaseProvider.get());
  }

  // Writes the field directly, so PaymentFragment must keep isTapToPayEnabled accessible from this
  // package rather than private.
  public static void injectIsTapToPayEnabled(PaymentFragment instance,
      IsTapToPayEnabled isTapToPayEnabled) {
    instance.isTapToPayEnabled = isTapToPayEnabled;
  }

  // Overwrites any earlier analytics value without checking it; a null is stored as given.
  public static void injectAnalytics(PaymentFragment instance, TapToPayAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectTapToPayVisibilityUseCase(PaymentFragment instance,
      TapToPayVisibilityUseCase tapToPayVisibilityUseCase) {
    instance.tapToPayVisibilityUseCase = tapToPayVisibilityUseCase;
  }

  public static void injectCheckTapToPayActivationUseCase(PaymentFragment instance,
      CheckTapToPayActivationUseCase checkTapToPayActivationUseCase) {
    instance.checkTapToPayActivationUseCase = checkTapToPayActivationUseCase;
  }

  // This is the last field injectMembers() writes, so once it is set all five injected fields are
  // present.
  public static void injectShowTapToPayErrorUseCase(PaymentFragment instance,
      ShowTapToPayErrorUseCase showTapToPayErrorUseCase) {
    instance.showTapToPayErrorUseCase = showTapToPayErrorUseCase;
  }
}
