/*
 * Holds one attendee's answer to one survey question. It has several answer slots, and the first
 * filled slot in a fixed priority order decides the answer type. getType drives getUniqueId,
 * isSeparator and hasAnswer, and updateAnswer copies answers in from another instance. Instances
 * are Gson-serialized and parceled through GsonParcelable's Creator. BasicData nests the buyer's
 * name and email with its own validity rule.
 */
package com.callevik.models.sell

import android.os.Parcelable
import android.text.TextUtils
import com.callevik.legacy.common.utilities.validateEmail
import com.callevik.models.network.GsonParcelable
import com.callevik.models.venue.VenueAddress
import com.google.gson.annotations.SerializedName
import java.util.Calendar

data class Survey (
        @SerializedName("trigger")
        var trigger : Trigger? = null,

        @SerializedName("required")
        var required : Boolean = false,

        @SerializedName("question_id")
        var questionId: String? = null,

        @SerializedName("attendee_id")
        var attendeeId:String? = null,

        @SerializedName("stringAnswer")
        var stringAnswer: String? = null,

        @SerializedName("calendarAnswer")
        var calendarAnswer:Calendar? = null,

        @SerializedName("booleanAnswer")
        var booleanAnswer:Boolean? = null,

        @SerializedName("addressAnswer")
        var addressAnswer: VenueAddress? = null,

        @SerializedName("basicData")
        var basicData: BasicData? = null,

        @SerializedName("shippingAddress")
        var shippingAddress:VenueAddress? = null

) : GsonParcelable() {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Survey> = Creator(Survey::class.java)
    }

    /**
     * Gson can write null into this non-null property. The getter stores a new empty list in place
     * of a null, so later reads return that same list.
     */
    @SerializedName("listAnswer")
    var listAnswer: MutableList<String> = mutableListOf()
        @Suppress("SENSELESS_COMPARISON")
        get() {
            // The field can still be null after deserialization
            if (field == null) {
                field = mutableListOf()
            }
            return field
        }

    /**
     * Get the type of the answer for this question.
     */
    fun getType(): AnswerType {
        // The first non-null slot wins, so a survey with both addressAnswer and booleanAnswer
        // reports ADDRESS. An empty listAnswer counts as no list answer. With nothing set the
        // result is TEXT, even when stringAnswer is null.
        return when {
            addressAnswer != null -> AnswerType.ADDRESS
            booleanAnswer != null -> AnswerType.BOOLEAN
            listAnswer.isNotEmpty() -> AnswerType.LIST
            calendarAnswer != null -> AnswerType.CALENDAR
            basicData != null -> AnswerType.BASIC_DATA
            shippingAddress != null -> AnswerType.SHIPPING_ADDRESS
            else -> AnswerType.TEXT
        }
    }

    enum class AnswerType {
        TEXT,
        LIST,
        ADDRESS,
        BOOLEAN,
        CALENDAR,
        BASIC_DATA,
        SHIPPING_ADDRESS
    }

    /**
     * With attendee "a1", no questionId and basicData set, the result is "a1_BASIC_DATA". A null
     * attendeeId with questionId "q7" gives "_q7".
     */
    fun getUniqueId(): String {
        return "${attendeeId ?: ""}_${questionId ?: getType().let { type->
            type.name
        }}"
    }

    fun isSeparator(): Boolean {
        // A row without a questionId counts as a separator unless it carries basic data or a
        // shipping address.
        return questionId == null && getType() != AnswerType.BASIC_DATA && getType() !=AnswerType.SHIPPING_ADDRESS
    }

    fun isSubquestion(): Boolean {
        return questionId != null && trigger != null
    }

    fun hasAnswer(): Boolean {
        // Without a questionId only the BASIC_DATA type can pass, so a SHIPPING_ADDRESS row
        // without a questionId returns false here.
        if (questionId == null && getType() != AnswerType.BASIC_DATA) {
            return false
        }
        return when (getType()) {
            AnswerType.TEXT -> !TextUtils.isEmpty(stringAnswer)
            AnswerType.LIST -> listAnswer.isNotEmpty()
            AnswerType.ADDRESS -> addressAnswer != null
            AnswerType.BOOLEAN -> !(booleanAnswer == null)
            AnswerType.CALENDAR -> calendarAnswer != null
            // A present BasicData whose three fields are all blank counts as unanswered.
            AnswerType.BASIC_DATA -> basicData != null && basicData?.isEmpty() == false
            AnswerType.SHIPPING_ADDRESS -> shippingAddress!=null
        }
    }

    /**
     * Only the five answer slots are copied, while ids, trigger, basicData and shippingAddress
     * stay as they were. listAnswer is assigned by reference, so both instances then share one
     * list.
     */
    fun updateAnswer(survey: Survey) {
        stringAnswer = survey.stringAnswer
        listAnswer = survey.listAnswer
        addressAnswer = survey.addressAnswer
        booleanAnswer = survey.booleanAnswer
        calendarAnswer = survey.calendarAnswer
    }

    class Trigger(
            @SerializedName("choice_id")
            var choiceId: String?,
            @SerializedName("parent_question_id")
            var parentQuestionId: String?
    )

    data class BasicData(
            @SerializedName("first_name")
            var firstName:String="",

            @SerializedName("last_name")
            var lastName:String="",

            @SerializedName("email")
            var email:String=""
    ): GsonParcelable()
    {
        fun isEmpty(): Boolean {
            return TextUtils.isEmpty(firstName) && TextUtils.isEmpty(lastName) && TextUtils.isEmpty(email)
        }

        fun isValid(buyerRequired: Boolean, shippingRequired: Boolean = false): Boolean {
            // When all fields are blank and neither buyer nor shipping data is required, the
            // result is true. Otherwise email must be non-empty and pass validateEmail, so filled
            // names with a blank email are invalid.
            return if (isEmpty() && !buyerRequired && !shippingRequired) {
                isEmpty() || email.validateEmail()
            } else email.isNotEmpty() && email.validateEmail()
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BasicData> = Creator(BasicData::class.java)
        }

    }
}
