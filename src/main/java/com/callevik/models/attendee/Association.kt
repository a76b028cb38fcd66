package com.callevik.models.attendee

import android.text.TextUtils

import com.callevik.models.network.ApiObject
import com.callevik.models.network.HasExpansions
import com.google.gson.annotations.SerializedName

import java.util.Date

class Association : HasExpansions, ApiObject {

    /**
     * The unique id for the association
     */
    @SerializedName("id")
    var id: String? = null

    /**
     * The id of the event object the association relates to
     */
    @SerializedName("event_id")
    lateinit var eventId: String

    /**
     * The barcode or bib number
     */
    @SerializedName("barcode")
    lateinit var barcodeNumber: String

    /**
     * The value assigned to the linked attendee
     */
    @SerializedName("value")
    var value: String? = null

    /**
     * Can be either
     *  - RACE_BIB
     *  - WRISTBAND
     *  - OTHER
     */
    val type: Type
        get() {
            // A missing or unrecognised "type" value leaves nullableType null, so callers always
            // get a non-null Type and an absent type reads as OTHER.
            return nullableType ?: Type.OTHER
        }

    @SerializedName("type")
    internal var nullableType: Type? = null

    @SerializedName("active")
    var isActive: Boolean = false

    @SerializedName("changed")
    lateinit var changed: Date

    override val publicObjectId: String? get() {
        return id
    }

    @Throws(HasExpansions.ExpansionException::class)
    override fun checkProperlyExpanded(inList: Boolean) {
        if (TextUtils.isEmpty(id)) {
            throw HasExpansions.ExpansionException(this, "id")
        }
        if (!this::eventId.isInitialized || TextUtils.isEmpty(eventId)) {
            throw HasExpansions.ExpansionException(this, "event_id")
        }
        if (!this::barcodeNumber.isInitialized || TextUtils.isEmpty(barcodeNumber)) {
            throw HasExpansions.ExpansionException(this, "barcode")
        }
        // The raw field is tested, so only a missing or unrecognised type fails the expansion
        // check; an explicit OTHER passes.
        if (nullableType == null) {
            throw HasExpansions.ExpansionException(this, "type")
        }
        if (!this::changed.isInitialized) {
            throw HasExpansions.ExpansionException(this, "changed")
        }
    }

    enum class Type {
        @SerializedName("RACE_BIB")
        RACE_BIB,
        @SerializedName("WRISTBAND")
        WRISTBAND,
        @SerializedName("OTHER")
        OTHER;

        val param: String

        init {
            // read the serialized name of this constant from its annotation
            val field = this.javaClass.getField(this.name)
            // Every constant must carry @SerializedName, or the non-null assertion throws while
            // the enum is initialised.
            param = field.getAnnotation(SerializedName::class.java)!!.value
        }
    }

    constructor() {
        // used by GSON
    }

    /**
     * Objects built here have no id, so checkProperlyExpanded throws on "id" until one is
     * assigned.
     */
    constructor(eventId: String, barcodeNumber: String, value: String, type: Type) : this() {
        this.eventId = eventId
        this.barcodeNumber = barcodeNumber
        this.value = value
        this.nullableType = type
        isActive = true
        // The change time is set to the moment of construction.
        changed = Date()
    }
}
