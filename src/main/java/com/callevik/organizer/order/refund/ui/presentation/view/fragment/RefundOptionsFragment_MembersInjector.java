/*
 * Populates a RefundOptionsFragment with a RefundOptionsViewModel.Factory and a
 * RefundOptionEffectHandler taken from two Dagger providers. The providers are stored by the
 * constructor or create. injectMembers fetches one value from each and passes it to a static
 * setter that writes the fragment's field directly. The fragment receives a factory rather than a
 * view model, so it can build the view model itself once it has a RefundState, which the factory's
 * create method takes.
 */
package com.callevik.organizer.order.refund.ui.presentation.view.fragment;

import com.callevik.organizer.order.refund.ui.contract.RefundOptionEffectHandler;
import com.callevik.organizer.order.refund.ui.presentation.viewmodel.RefundOptionsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundOptionsFragment_MembersInjector implements MembersInjector<RefundOptionsFragment> {
  private final Provider<RefundOptionsViewModel.Factory> refundOptionsFactoryProvider;

  private final Provider<RefundOptionEffectHandler> refundOptionEffectHandlerProvider;

  public RefundOptionsFragment_MembersInjector(
      Provider<RefundOptionsViewModel.Factory> refundOptionsFactoryProvider,
      Provider<RefundOptionEffectHandler> refundOptionEffectHandlerProvider) {
    this.refundOptionsFactoryProvider = refundOptionsFactoryProvider;
    this.refundOptionEffectHandlerProvider = refundOptionEffectHandlerProvider;
  }

  public static MembersInjector<RefundOptionsFragment> create(
      Provider<RefundOptionsViewModel.Factory> refundOptionsFactoryProvider,
      Provider<RefundOptionEffectHandler> refundOptionEffectHandlerProvider) {
    return new RefundOptionsFragment_MembersInjector(refundOptionsFactoryProvider, refundOptionEffectHandlerProvider);
  }

  @Override
  public void injectMembers(RefundOptionsFragment instance) {
    // The factory is set before the effect handler. Neither setter reads the other field, so
    // swapping the two calls gives the same result.
    injectRefundOptionsFactory(instance, refundOptionsFactoryProvider.get());
    injectRefundOptionEffectHandler(instance, refundOptionEffectHandlerProvider.get());
  }

  public static void injectRefundOptionsFactory(RefundOptionsFragment instance,
      RefundOptionsViewModel.Factory refundOptionsFactory) {
    instance.refundOptionsFactory = refundOptionsFactory;
  }

  public static void injectRefundOptionEffectHandler(RefundOptionsFragment instance,
      RefundOptionEffectHandler refundOptionEffectHandler) {
    instance.refundOptionEffectHandler = refundOptionEffectHandler;
  }
}
