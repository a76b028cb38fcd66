/*
 * Declares the single entry point for injecting a RefundOptionsFragment's fields.
 */
package com.callevik.organizer.order.refund.ui.presentation.view.fragment;

public interface RefundOptionsFragment_GeneratedInjector {
  void injectRefundOptionsFragment(RefundOptionsFragment refundOptionsFragment);
}
