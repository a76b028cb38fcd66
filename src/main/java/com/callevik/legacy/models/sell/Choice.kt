/*
 * Holds one selectable answer with its id, text and optional available quantity, and is parceled
 * through a Gson-based creator.
 */
package com.callevik.legacy.models.sell

import android.os.Parcelable
import com.callevik.legacy.models.network.Flatten
import com.callevik.legacy.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

data class Choice(
    @Flatten("answer::text")
    var answerText: String,

    @SerializedName("id")
    var id: String,

    @SerializedName("quantity_available")
    var quantityAvailable: Int?,

    ) : GsonParcelable() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(Choice::class.java)
    }
}
