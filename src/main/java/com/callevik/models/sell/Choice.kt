/*
 * Models one selectable answer with its text, id and an optional available quantity, and makes it
 * parcelable through GsonParcelable.
 */
package com.callevik.models.sell

import android.os.Parcelable
import com.callevik.models.network.Flatten
import com.callevik.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

data class Choice(
    @Flatten("answer::text")
    var answerText: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("quantity_available")
    var quantityAvailable: Int?
) : GsonParcelable() {

    companion object {
        /**
         * JvmField exposes CREATOR as the static field that Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(Choice::class.java)
    }
}
