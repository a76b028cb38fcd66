/*
 * Builds PayWithWiseposViewModel instances. Each one combines two call-time values, eventId and
 * eventBrand, with three dependencies drawn from providers. get reads each provider once per call
 * and forwards everything to newInstance, which only invokes the constructor.
 */
package com.callevik.features.wiseposreader.ui.presentation.viewmodel;

import com.callevik.android.integrations.stripe.data.datasources.StripeTerminal;
import com.callevik.android.integrations.stripe.usecase.ReaderInfo;
import com.callevik.android.theme.nightmode.IsNightModeEnabled;

import javax.inject.Provider;

public final class PayWithWiseposViewModel_Factory {
  private final Provider<ReaderInfo> readerInfoProvider;

  private final Provider<StripeTerminal> stripeTerminalProvider;

  private final Provider<IsNightModeEnabled> isNightModeEnabledProvider;

  public PayWithWiseposViewModel_Factory(Provider<ReaderInfo> readerInfoProvider,
      Provider<StripeTerminal> stripeTerminalProvider,
      Provider<IsNightModeEnabled> isNightModeEnabledProvider) {
    this.readerInfoProvider = readerInfoProvider;
    this.stripeTerminalProvider = stripeTerminalProvider;
    this.isNightModeEnabledProvider = isNightModeEnabledProvider;
  }

  /**
   * For example, get(42L, "b") returns new PayWithWiseposViewModel(42, "b", readerInfo,
   * stripeTerminal, isNightModeEnabled). The last three are whatever the providers return at that
   * moment.
   */
  public PayWithWiseposViewModel get(long eventId, String eventBrand) {
    return newInstance(eventId, eventBrand, readerInfoProvider.get(), stripeTerminalProvider.get(), isNightModeEnabledProvider.get());
  }

  public static PayWithWiseposViewModel_Factory create(Provider<ReaderInfo> readerInfoProvider,
      Provider<StripeTerminal> stripeTerminalProvider,
      Provider<IsNightModeEnabled> isNightModeEnabledProvider) {
    return new PayWithWiseposViewModel_Factory(readerInfoProvider, stripeTerminalProvider, isNightModeEnabledProvider);
  }

  /**
   * Takes every argument explicitly, so a view model can be built without any providers.
   */
  public static PayWithWiseposViewModel newInstance(long eventId, String eventBrand,
      ReaderInfo readerInfo, StripeTerminal stripeTerminal, IsNightModeEnabled isNightModeEnabled) {
    return new PayWithWiseposViewModel(eventId, eventBrand, readerInfo, stripeTerminal, isNightModeEnabled);
  }
}
