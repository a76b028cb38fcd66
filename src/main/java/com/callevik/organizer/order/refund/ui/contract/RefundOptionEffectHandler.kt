/*
 * Turns a RefundOptionEffect into navigation by building the matching fragment's screen from the
 * effect's RefundState.
 */
package com.callevik.organizer.order.refund.ui.contract

import androidx.fragment.app.Fragment
import com.callevik.organizer.order.fragments.RefundAmountFragment
import com.callevik.organizer.order.fragments.RefundReviewFragment
import com.callevik.shared.utilities.ScreenBuilder
import javax.inject.Inject

class RefundOptionEffectHandler @Inject constructor() {

    /**
     * The when covers every subtype of the sealed effect class, so a new effect must be handled
     * here; requireContext throws if the fragment is not attached.
     */
    fun handleEffect(fragment: Fragment, effect: RefundOptionEffect) {
        when (effect) {
            is RefundOptionEffect.MoveToEnterRefundAmount -> RefundAmountFragment.screenBuilder(effect.refundState).open(fragment.requireContext())
            is RefundOptionEffect.MoveToRefundReview -> RefundReviewFragment.screenBuilder(effect.refundState).open(fragment.requireContext())
        }
    }
}
