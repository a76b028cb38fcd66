package com.callevik.android.features.eventdetail.domain.model

/**
 * Represents the pricing information of an event.
 */
sealed class Pricing(val currency: String) {

    /**
     * A free event.
     */
    data object Free : Pricing("")

    /**
     * A donation based event.
     */
    data object Donation : Pricing("")

    /**
     * An event where payment is required.
     *
     * This may mean that the ticket pricing is fixed or starting from.
     */
    sealed class Priced(currency: String) : Pricing(currency) {

        /**
         * An event where the payment price is fixed.
         *
         * @property value The monetary amount as an integer
         *
         * @constructor
         *
         * @param currency The currency code for this pricing
         */
        class Fixed(
            currency: String,
            val value: Int
        ) : Priced(currency)

        /**
         * An event with a price range.
         *
         * @property minimumPrice The monetary amount as an [Int]
         * @property maximumPrice The monetary amount as an [Int]
         *
         * @constructor
         *
         * @param currency The currency code for this pricing
         */
        class Ranged(
            currency: String,
            val minimumPrice: Int,
            val maximumPrice: Int
        ) : Priced(currency)

        /**
         * An event where the payment price starts from a given value.
         *
         * @property value The monetary amount as an [Int]
         *
         * @constructor
         *
         * @param currency The currency code for this pricing
         */
        class Starting(
            currency: String,
            val value: Int
        ) : Priced(currency)
    }

    /**
     * Pricing has not been defined for this event.
     */
    data object NoPricing : Pricing("")

    /**
     * Determines whether the current instance is of type [Free].
     */
    val free: Boolean
        get() = this is Free
}
