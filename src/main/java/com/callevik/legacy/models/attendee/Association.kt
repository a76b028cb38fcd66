/*
 * Models a barcode association for an event, either read by Gson or built locally as a new active
 * entry. The Type enum stores each constant's wire name in param, and type falls back to OTHER
 * when the raw value is null. checkProperlyExpanded rejects an instance lacking an id, event id,
 * barcode, raw type or changed time. A locally built instance therefore fails that check until an
 * id is set.
 */
package com.callevik.legacy.models.attendee

import android.text.TextUtils
import com.callevik.legacy.models.network.ApiObject
import com.callevik.legacy.models.network.HasExpansions
import com.google.gson.annotations.SerializedName
import java.util.Date

class Association :
    HasExpansions,
    ApiObject {
    enum class Type {
        @SerializedName("RACE_BIB")
        RACE_BIB,

        @SerializedName("WRISTBAND")
        WRISTBAND,

        @SerializedName("OTHER")
        OTHER;

        val param: String

        /**
         * Runs for each constant during enum initialisation: getField(name) finds that constant's
         * static field, so RACE_BIB gets param "RACE_BIB". The !! throws if a constant has no
         * annotation.
         */
        init {
            // The serialized name is read back from the constant's own annotation
            this.param = javaClass.getField(name)
                .getAnnotation(SerializedName::class.java)!!.value
        }
    }

    @SerializedName("id")
    var id: String? = null

    @SerializedName("event_id")
    lateinit var eventId: String

    @SerializedName("barcode")
    lateinit var barcodeNumber: String

    @SerializedName("value")
    var value: String? = null

    @SerializedName("type")
    internal var nullableType: Type? = null

    @SerializedName("active")
    var isActive = false

    @SerializedName("changed")
    lateinit var changed: Date

    /**
     * Covers a null raw value, which Gson also produces for a type string that matches no
     * constant.
     */
    val type: Type
        get() = nullableType ?: Type.OTHER

    constructor() {}

    /**
     * Marks the entry active and stamps changed with the current time, while id stays null.
     */
    constructor(eventId: String, barcodeNumber: String, value: String, type: Type) {
        this.eventId = eventId
        this.barcodeNumber = barcodeNumber
        this.value = value
        nullableType = type
        isActive = true
        changed = Date()
    }

    override val publicObjectId: String? get() {
        return id
    }

    @Throws(HasExpansions.ExpansionException::class)
    override fun checkProperlyExpanded(inList: Boolean) {
        if (TextUtils.isEmpty(id)) {
            throw HasExpansions.ExpansionException(this, "id")
        }
        // The isInitialized test comes first so that an absent key raises ExpansionException
        // rather than UninitializedPropertyAccessException.
        if (!this::eventId.isInitialized || TextUtils.isEmpty(eventId)) {
            throw HasExpansions.ExpansionException(this, "event_id")
        }
        if (!this::barcodeNumber.isInitialized || TextUtils.isEmpty(barcodeNumber)) {
            throw HasExpansions.ExpansionException(this, "barcode")
        }
        // The raw field is tested, so an association whose type is absent fails here even
        // though the getter returns a value.
        if (nullableType == null) {
            throw HasExpansions.ExpansionException(this, "type")
        }
        if (!this::changed.isInitialized) {
            throw HasExpansions.ExpansionException(this, "changed")
        }
    }
}
