/*
 * Models one question with its text, its type, optional choices and optional waiver text, read and
 * written by Gson. questionText carries Flatten with the path question::text instead of a
 * SerializedName.
 */
package com.callevik.models.sell

import com.callevik.models.network.Flatten
import com.callevik.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

data class Question(
    @field:Flatten("question::text") var questionText: String,
    @SerializedName("type") var type: QuestionType?,
    @SerializedName("choices") var choices: List<Choice>?,
    @SerializedName("waiver") var waiver: String?
) : GsonParcelable() {

    enum class QuestionType {
        @SerializedName("text") TEXT,
        @SerializedName("paragraph") PARAGRAPH,
        @SerializedName("email") EMAIL,
        @SerializedName("url") URL,
        /**
         * Gson reads both "radio" and "dropdown" as RADIO, but writes RADIO as "radio".
         */
        @SerializedName(value = "radio", alternate = ["dropdown"]) RADIO,
        @SerializedName("checkbox") CHECKBOX,
        @SerializedName("date") DATE,
        @SerializedName("address") ADDRESS,
        @SerializedName("phone") PHONE,
        @SerializedName("number") NUMBER,
        @SerializedName("waiver") WAIVER
    }

    companion object {
        @JvmField val CREATOR = GsonParcelable.Creator<Question>(Question::class.java)
    }
}
