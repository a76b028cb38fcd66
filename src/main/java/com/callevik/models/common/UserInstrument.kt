/*
 * Keeps a Gson JsonObject that is serialized under "instrument"; email reads and writes its
 * payee_email property, and init stores the constructor argument there.
 */
package com.callevik.models.common

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class UserInstrument (email: String) {
    @SerializedName("instrument")
    val instrument: JsonObject = JsonObject()

    var email: String?
        get() = this.instrument?.let {
            // A JSON null reads as null instead of failing in asString.
            it["payee_email"]?.takeUnless { e -> e.isJsonNull }?.asString
        }
        set(value) {
            this.instrument?.let {
                it.addProperty("payee_email", value)
            }
        }

    init {
        this.email = email
    }
}
