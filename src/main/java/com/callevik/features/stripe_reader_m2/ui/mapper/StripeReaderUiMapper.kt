package com.callevik.features.stripe_reader_m2.ui.mapper

import com.callevik.features.stripe_reader_m2.domain.model.StripeDeviceType
import com.callevik.features.stripe_reader_m2.domain.model.StripeReader
import com.callevik.features.stripe_reader_m2.ui.model.StripeReaderUiModel
import javax.inject.Inject

/**
 * StripeReaderUiMapper - Data mapper for Stripe Reader domain to UI models
 *
 * This mapper provides utility methods to convert domain models (StripeReader)
 * to UI-friendly data models.
 */

class StripeReaderUiMapper @Inject constructor() {

    /**
     * Maps a domain StripeReader to a UI-friendly StripeReaderUiModel.
     *
     * This method transforms the domain model with its device type enum
     * into a UI model made of display strings.
     *
     * @param reader The domain StripeReader to be mapped.
     * @return StripeReaderUiModel containing display-formatted data.
     */
    fun mapToUi(reader: StripeReader): StripeReaderUiModel {
        // The raw label is kept alongside displayName, so the UI can tell a user-set label from
        // the generated fallback.
        return StripeReaderUiModel(
            serialNumber = reader.serialNumber,
            deviceType = mapDeviceTypeToString(reader.deviceType),
            label = reader.label,
            displayName = generateDisplayName(reader)
        )
    }
    /**
     * Maps a list of domain StripeReader objects to a list of UI-friendly StripeReaderUiModel objects.
     * @param readers The list of domain StripeReader objects to be mapped.
     * @return List of StripeReaderUiModel containing the mapped UI-friendly data.
     */
    @Suppress("Unused")
    fun mapToUi(readers: List<StripeReader>): List<StripeReaderUiModel> {
        // Order and size of the input list are kept; an empty list yields an empty list.
        return readers.map { mapToUi(it) }
    }

    /**
     * Maps device type enum to UI-friendly string.
     *
     * @param deviceType The device type enum from domain layer
     * @return UI-friendly string representation
     */
    private fun mapDeviceTypeToString(deviceType: StripeDeviceType): String {
        // The when is exhaustive with no else branch, so adding a StripeDeviceType value fails
        // compilation here until it gets a display string.
        return when (deviceType) {
            StripeDeviceType.STRIPE_M2 -> "Stripe M2"
            StripeDeviceType.TAP_TO_PAY -> "Tap to Pay"
            StripeDeviceType.WISEPOS_E -> "WisePOS E"
            StripeDeviceType.UNKNOWN -> "Unknown Device"
        }
    }

    /**
     * Generates a comprehensive display name for the UI.
     *
     * @param reader The domain StripeReader
     * @return Formatted display name
     */
    private fun generateDisplayName(reader: StripeReader): String {
        // The label wins whenever it is non-null, even if empty; otherwise the device type and
        // serial are combined, e.g. "Stripe M2 (ABC123)".
        return reader.label ?: "${mapDeviceTypeToString(reader.deviceType)} (${reader.serialNumber})"
    }
}
