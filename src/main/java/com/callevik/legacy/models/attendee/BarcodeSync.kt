/*
 * Models a ticket barcode and its check-in state as a Gson-mapped data class. The nullable enum
 * fields stay private and are reached through getters that substitute OTHER when they are null.
 * The isCheckedIn setter writes the status directly, and AttendeeSync.isValid reads
 * status.isVisible. checkProperlyExpanded rejects a barcode that lacks its text or either required
 * timestamp.
 */
package com.callevik.legacy.models.attendee

import com.callevik.legacy.models.network.ApiObject
import com.callevik.legacy.models.network.HasExpansions
import com.google.gson.annotations.SerializedName
import java.util.Date

data class BarcodeSync(
    @SerializedName(BARCODE)
    val barcode: String,

    @SerializedName(CHECKIN_METHOD)
    private var internalCheckInMethod: CheckInMethod? = null,

    @SerializedName(CREATED)
    var created: Date? = null,

    @SerializedName(CHANGED)
    var changed: Date? = null,

    @SerializedName(DATE_MODIFIED)
    var dateModified: Date? = null,

    @SerializedName(STATUS)
    private var internalStatus: Status? = null,
) : HasExpansions, ApiObject {

    companion object {

        const val BARCODE = "barcode"
        const val CHECKIN_METHOD = "checkin_method"
        const val CREATED = "created"
        const val CHANGED = "changed"
        const val DATE_MODIFIED = "date_modified"
        const val STATUS = "status"
    }

    enum class CheckInMethod {
        @SerializedName("search")
        SEARCH,

        @SerializedName("scan")
        SCAN,

        @SerializedName("laser")
        LASER,

        @SerializedName("order")
        ORDER,

        @SerializedName("place_order")
        PLACE_ORDER,

        @SerializedName("other")
        OTHER,

        @SerializedName("attendee_list")
        ATTENDEE_LIST,

        @SerializedName("attendee_detail")
        ATTENDEE_DETAIL
    }

    /**
     * isVisible is true only for USED and UNUSED.
     */
    enum class Status(val isVisible: Boolean) {
        @SerializedName("used")
        USED(true),

        @SerializedName("unused")
        UNUSED(true),

        @SerializedName("refunded")
        REFUNDED(false),

        @SerializedName("invalid")
        INVALID(false),

        @SerializedName("deleted")
        DELETED(false),

        @SerializedName("other")
        OTHER(false)
    }

    // Missing values from the API fall back to OTHER
    val status: Status
        get() = internalStatus ?: Status.OTHER

    /**
     * Reads return OTHER when the JSON left the method null. Writes store the given value.
     */
    var checkInMethod: CheckInMethod
        get() = internalCheckInMethod ?: CheckInMethod.OTHER
        set(value) {
            internalCheckInMethod = value
        }

    /**
     * The getter compares the raw field. Setting false moves any status, including REFUNDED, to
     * UNUSED.
     */
    var isCheckedIn: Boolean
        get() = internalStatus == Status.USED
        set(value) {
            internalStatus = if (value) Status.USED else Status.UNUSED
        }

    /**
     * This compares the raw field, so a null status gives false here, in isCheckedIn and in
     * isRefunded, even though status reports OTHER.
     */
    val isCheckedOut get() = internalStatus == Status.UNUSED

    val isRefunded get() = internalStatus == Status.REFUNDED

    /**
     * The barcode text serves as the identifier reported in ExpansionException.
     */
    override val publicObjectId: String get() = barcode

    @Throws(HasExpansions.ExpansionException::class)
    override fun checkProperlyExpanded(inList: Boolean) {
        // dateModified, checkInMethod and status are not required and may be absent.
        if (barcode.isEmpty()) throw HasExpansions.ExpansionException(this, BARCODE)
        if (created == null) throw HasExpansions.ExpansionException(this, CREATED)
        if (changed == null) throw HasExpansions.ExpansionException(this, CHANGED)
    }
}
