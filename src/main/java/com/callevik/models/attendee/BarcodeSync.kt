/*
 * Models a ticket barcode that Gson reads from JSON, with its check-in method, timestamps and
 * status. Nullable backing fields hold the raw values. The public status and checkInMethod getters
 * replace null with OTHER, while isCheckedIn, isCheckedOut and isRefunded compare the raw status
 * directly. checkProperlyExpanded enforces the fields needed after a sync, and AttendeeSync calls
 * it from its own check.
 */
package com.callevik.models.attendee

import com.callevik.models.network.ApiObject
import com.callevik.models.network.HasExpansions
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
    private var internalStatus: Status? = null

) : HasExpansions, ApiObject {

    /**
     * The barcode string itself serves as the object's identifier.
     */
    override val publicObjectId: String get() {
        return barcode
    }

    /**
     * @return One of the API-defined [Status] Constants
     */
    val status: Status
        get() = if (internalStatus == null) Status.OTHER else internalStatus!!

    var checkInMethod: CheckInMethod
        get() = if (internalCheckInMethod == null) CheckInMethod.OTHER else internalCheckInMethod!!
        set(method) {
            this.internalCheckInMethod = method
        }

    /**
     * Reads false when the status is null; writing either value overwrites any earlier status, so
     * a REFUNDED barcode set to checked in becomes USED.
     */
    var isCheckedIn: Boolean
        get() = internalStatus == Status.USED
        set(checkedIn) {
            internalStatus = if (checkedIn) Status.USED else Status.UNUSED
        }

    /**
     * A null status makes both this and isCheckedIn false.
     */
    val isCheckedOut: Boolean
        get() = internalStatus == Status.UNUSED

    val isRefunded: Boolean
        get() = internalStatus == Status.REFUNDED

    /**
     * Status and check-in method are not required; only a non-empty barcode and both timestamps
     * are, checked in that order.
     */
    @Throws(HasExpansions.ExpansionException::class)
    override fun checkProperlyExpanded(arrayExpected: Boolean) {
        if (barcode.isEmpty()) {
            throw HasExpansions.ExpansionException(this, BARCODE)
        }

        if (created == null) {
            throw HasExpansions.ExpansionException(this, CREATED)
        }

        if (changed == null) {
            throw HasExpansions.ExpansionException(this, CHANGED)
        }
    }

    enum class CheckInMethod {
        @SerializedName("search")
        SEARCH,

        @SerializedName(value = "scan")
        SCAN,

        @SerializedName(value = "laser")
        LASER,

        @SerializedName(value = "order")
        ORDER,

        @SerializedName(value = "place_order")
        PLACE_ORDER,

        @SerializedName(value = "other")
        OTHER
    }

    /**
     * Visibility is true only for USED and UNUSED, and AttendeeSync.isValid depends on it to
     * decide whether an attendee counts.
     */
    enum class Status(private val isVisible: Boolean) {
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

        @SerializedName(value = "other")
        OTHER(false);

        fun isVisible(): Boolean {
            return isVisible
        }
    }

    companion object {
        // API Constants
        const val BARCODE = "barcode"
        const val CHECKIN_METHOD = "checkin_method"
        const val CREATED = "created"
        const val CHANGED = "changed"
        const val DATE_MODIFIED = "date_modified"
        const val STATUS = "status"
    }
}
