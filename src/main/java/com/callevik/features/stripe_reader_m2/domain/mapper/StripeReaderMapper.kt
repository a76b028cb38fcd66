/*
 * Converts Stripe Terminal SDK reader objects into this app's domain models. A Reader becomes a
 * StripeReader that keeps its serial number as text, its label, a mapped device type and the SDK
 * object itself, so the SDK object can still be reached later. Reader input options become a list
 * of StripeReaderInputOption built from each option's toString.
 */
package com.callevik.features.stripe_reader_m2.domain.mapper

import com.callevik.features.stripe_reader_m2.domain.model.StripeDeviceType
import com.callevik.features.stripe_reader_m2.domain.model.StripeReader
import com.callevik.features.stripe_reader_m2.domain.model.StripeReaderInputOption
import com.callevik.features.stripe_reader_m2.domain.model.StripeReaderInputOptions
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderInputOptions

// region API -> Domain Mapping

fun Reader.mapToDomain(): StripeReader = StripeReader(
    serialNumber = this.serialNumber.toString(),
    deviceType = this.deviceType.mapToDomain(),
    label = this.label,
    originalReader = this
)

/**
 * Maps each reader in the same order; an empty list gives an empty list.
 */
fun List<Reader>.mapToDomain(): List<StripeReader> = map { it.mapToDomain() }

/**
 * Each option's string form becomes one StripeReaderInputOption, so order and count match the SDK
 * list.
 */
fun ReaderInputOptions.mapToDomain(): StripeReaderInputOptions = StripeReaderInputOptions(
    options = this.options.map { StripeReaderInputOption(it.toString()) }
)

// endregion

private fun DeviceType.mapToDomain(): StripeDeviceType = when (this) {
    // Only these three SDK device types have domain counterparts; any other SDK type falls to
    // UNKNOWN.
    DeviceType.STRIPE_M2 -> StripeDeviceType.STRIPE_M2
    DeviceType.TAP_TO_PAY_DEVICE -> StripeDeviceType.TAP_TO_PAY
    DeviceType.WISEPOS_E -> StripeDeviceType.WISEPOS_E
    else -> StripeDeviceType.UNKNOWN
}
