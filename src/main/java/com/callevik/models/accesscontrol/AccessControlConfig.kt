package com.callevik.models.accesscontrol

import com.callevik.models.network.HasExpansions
import com.google.gson.annotations.SerializedName

/**
 * Provides metadata and configuration essential to the correct operation
 * of Access Control ticket blob handling and point validation.
 *
 * Expands: no additional expansions required
 */
class AccessControlConfig(
    /**
     * Time of day at which the day rolls over.
     */
    @SerializedName("day_rollover_time")
    val dayRolloverTime: String,

    /**
     * Secure key for ticket accessories, required by [validate].
     */
    @SerializedName("ticket_accessory_secure_key")
    val ticketAccessorySecureKey: String? = null,
    @SerializedName("ticket_accessory_rfid_technology")
    internal val internalRfidType: RfidType? = null,
    /**
     * Ticket accessory blob version; only versions 4 and 5 are accepted.
     */
    @SerializedName("ticket_accessory_blob_version")
    val blobVersion: Int = 0
) : HasExpansions {

    /**
     * No-arg constructor used for reflective creation; an empty dayRolloverTime then fails
     * checkProperlyExpanded.
     */
    private constructor() : this("")

    /**
     * A missing or unrecognised technology reads as OTHER, never null.
     */
    val rfidType: RfidType
        get() = internalRfidType ?: RfidType.OTHER

    @Throws(InvalidAccessControlConfigException::class)
    fun validate() {
        // Both null and empty keys are rejected; the exception message is the JSON field name.
        if (ticketAccessorySecureKey.isNullOrEmpty()) {
            throw InvalidAccessControlConfigException("ticket_accessory_secure_key")
        }
    }

    @Throws(HasExpansions.ExpansionException::class)
    override fun checkProperlyExpanded(inList: Boolean) {
        // Checks stop at the first failure, so only one missing field is reported at a time.
        if (dayRolloverTime.isEmpty()) {
            throw HasExpansions.ExpansionException(null, "day_rollover_time")
        } else if (blobVersion != 4 && blobVersion != 5) {
            throw HasExpansions.ExpansionException(null, "ticket_accessory_blob_version")
        }
    }

    enum class RfidType {
        @SerializedName("mifare_classic")
        MIFARE_CLASSIC,
        @SerializedName("mifare_plus_sl3")
        MIFARE_PLUS_SL3,
        /**
         * Has no serialized name, so it is reached only through the rfidType fallback.
         */
        OTHER
    }

    class InvalidAccessControlConfigException @JvmOverloads constructor(msg: String, cause: Throwable? = null) : Exception(msg, cause)
}
