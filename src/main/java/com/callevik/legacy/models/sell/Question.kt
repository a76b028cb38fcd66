/*
 * Describes one question asked during a sale, with its text, answer type, optional choices and
 * optional waiver text, serialized by Gson and parcelled through GsonParcelable.
 */
package com.callevik.legacy.models.sell

import android.os.Parcelable
import com.callevik.legacy.models.network.Flatten
import com.callevik.legacy.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

/**
 * The question text is mapped by the Flatten annotation with the path question::text, not by a
 * SerializedName key.
 */
data class Question(@Flatten("question::text") var questionText: String,
                    @SerializedName("type") var type: QuestionType?,
                    @SerializedName("choices") var choices: List<Choice>?,
                    @SerializedName("waiver") var waiver: String?) : GsonParcelable() {
    enum class QuestionType {
        @SerializedName("text") TEXT,
        @SerializedName("paragraph") PARAGRAPH,
        @SerializedName("email") EMAIL,
        @SerializedName("url") URL,
        /**
         * Gson accepts both "radio" and "dropdown" when reading but always writes "radio".
         */
        @SerializedName(value = "radio", alternate = ["dropdown"]) RADIO, // TODO: don't just fallback to radio...
        @SerializedName("checkbox") CHECKBOX,
        @SerializedName("date") DATE,
        @SerializedName("address") ADDRESS,
        @SerializedName("phone") PHONE,
        @SerializedName("number") NUMBER,
        @SerializedName("waiver") WAIVER
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(Question::class.java)
    }
}
