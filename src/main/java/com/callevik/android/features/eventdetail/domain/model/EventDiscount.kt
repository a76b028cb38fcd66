/*
 * Models whether an event has discounts, and computes each flag and the promo code lazily from the
 * sorted discount list the first time it is read.
 */
package com.callevik.android.features.eventdetail.domain.model

sealed class EventDiscount {
    data object NoDiscount : EventDiscount()

    class HasDiscount(
        private val elements: List<Discount>,
    ) : EventDiscount() {
        /**
         * Sorted once, on first read, by Discount's natural ordering; the flags below all read
         * this list.
         */
        val discounts by lazy { elements.sorted() }
    }

    val hasOpenDiscountApplied: Boolean by lazy {
        when (this) {
            NoDiscount -> false
            is HasDiscount -> discounts.any { it is Discount.OpenDiscount }
        }
    }

    val hasBogoDiscountApplied: Boolean by lazy {
        when (this) {
            NoDiscount -> false
            is HasDiscount -> discounts.any { it is Discount.BogoDiscount }
        }
    }

    val hasEarlyBirdDiscountApplied: Boolean by lazy {
        when (this) {
            NoDiscount -> false
            is HasDiscount -> discounts.any { it is Discount.EarlyBirdDiscount }
        }
    }

    /**
     * Empty when there is no discount or no OpenDiscount; otherwise the code of the first
     * OpenDiscount in sorted order.
     */
    val promoCode: String by lazy {
        when (this) {
            NoDiscount -> ""
            is HasDiscount -> (discounts.find { it is Discount.OpenDiscount } as? Discount.OpenDiscount)?.code ?: ""
        }
    }
}
