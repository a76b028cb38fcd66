/*
 * Serializes as a JSON object keyed "instrument" that holds "payee_email"; the email property
 * reads and writes that JSON directly.
 */
package com.callevik.legacy.models.common

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class UserInstrument(email: String) {

    @SerializedName("instrument")
    val instrument: JsonObject = JsonObject()

    var email: String?
        get() {
            val jsonElement = instrument["payee_email"]
            // Both an absent key and JsonNull read as null; addProperty stores JsonNull when value
            // is null.
            return if (jsonElement == null || jsonElement.isJsonNull) null else jsonElement.asString
        }
        set(value) {
            instrument.addProperty("payee_email", value)
        }

    init {
        this.email = email
    }
}
