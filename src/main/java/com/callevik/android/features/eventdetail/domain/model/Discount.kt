/*
 * Ranks discount kinds by a fixed priority list so they can be sorted. compareTo looks up each
 * side's class in priorities and compares the two positions, ignoring codes and amounts.
 */
package com.callevik.android.features.eventdetail.domain.model

sealed class Discount private constructor() : Comparable<Discount> {

    sealed class OpenDiscount private constructor(val code: String) : Discount() {
        class PercentOff(
            amount: Int,
            code: String,
        ) : OpenDiscount(code = code) {
            val value: Int = amount
        }

        class AmountOff(
            val amount: Int,
            val currency: String,
            code: String,
        ) : OpenDiscount(code = code)
    }

    data object EarlyBirdDiscount : Discount()

    data object BogoDiscount : Discount()

    /**
     * PercentOff sits at index 0 and AmountOff at 1, so a PercentOff compared with an AmountOff
     * gives 0.compareTo(1) = -1; two discounts of the same class give 0.
     */
    override fun compareTo(other: Discount): Int {
        return priorities
            .indexOf(this::class)
            .compareTo(priorities.indexOf(other::class))
    }

    companion object {

        // Priority of Discounts
        // 0 - Higher Priority, Lower number.
        // Lower Priority Higher number.
        private val priorities = listOf(
            OpenDiscount.PercentOff::class,
            OpenDiscount.AmountOff::class,
            BogoDiscount::class,
        )
    }
}
