package com.callevik.android.features.share.domain.model

/**
 * The utm experiment value a shared event link carries: NoValue leaves the link without a
 * utm_experiment parameter, HasValue adds its value.
 */
sealed class UTM {
    data object NoValue : UTM()

    data class HasValue(val value: String) : UTM()
}
