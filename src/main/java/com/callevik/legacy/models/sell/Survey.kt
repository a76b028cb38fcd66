/*
 * Holds one survey row for an attendee (a question with its answer) and is serialized with Gson
 * and parcelled through GsonParcelable. The answer kind is not stored; getType infers it from
 * which answer field is non-null, in a fixed priority order. getUniqueId, isSeparator and
 * hasAnswer all build on that inferred type. updateAnswer copies the answer fields from another
 * instance onto this one.
 */
package com.callevik.legacy.models.sell

import android.os.Parcelable
import android.text.TextUtils
import com.callevik.legacy.common.utilities.validateEmail
import com.callevik.legacy.models.network.GsonParcelable
import com.callevik.legacy.models.venue.VenueAddress
import com.google.gson.annotations.SerializedName
import java.util.Calendar

data class Survey (
    @SerializedName("trigger")
    var trigger: Survey.Trigger? = null,

    @SerializedName("required")
    var required: Boolean = false,

    @SerializedName("question_id")
    var questionId: String? = null,

    @SerializedName("attendee_id")
    var attendeeId: String? = null,

    @SerializedName("stringAnswer")
    var stringAnswer: String? = null,

    @SerializedName("calendarAnswer")
    var calendarAnswer: Calendar? = null,

    @SerializedName("booleanAnswer")
    var booleanAnswer: Boolean? = null,

    @SerializedName("addressAnswer")
    var addressAnswer: VenueAddress? = null,

    @SerializedName("basicData")
    var basicData: Survey.BasicData? = null,

    @SerializedName("shippingAddress")
    var shippingAddress: VenueAddress? = null
) : GsonParcelable() {
    /**
     * Kept private so reads go through getListAnswer, which swaps in an empty list if Gson left
     * the field null.
     */
    @SerializedName("listAnswer")
    private var listAnswer: List<String> = ArrayList<String>()

    /**
     * The first non-null field wins, so a row with both addressAnswer and booleanAnswer set is
     * ADDRESS. With nothing set the result is TEXT, even when stringAnswer is null.
     */
    fun getType(): Survey.AnswerType {
        return when {
            addressAnswer != null -> AnswerType.ADDRESS
            booleanAnswer != null -> AnswerType.BOOLEAN
            getListAnswer().isNotEmpty() -> AnswerType.LIST
            calendarAnswer != null -> AnswerType.CALENDAR
            basicData != null -> AnswerType.BASIC_DATA
            shippingAddress != null -> AnswerType.SHIPPING_ADDRESS
            else -> AnswerType.TEXT
        }
    }

    /**
     * Falls back to the inferred type name when questionId is null: attendeeId "a1" with
     * questionId "q7" gives "a1_q7", while a null attendeeId on a basic-data row gives
     * "_BASIC_DATA".
     */
    fun getUniqueId(): String {
        val id = this.attendeeId ?: ""
        return id + "_" + (this.questionId ?: this.getType().name)
    }

    fun getListAnswer(): List<String> {
        // Gson can leave the field null when deserializing
        if (listAnswer == null) {
            listAnswer = ArrayList<String>()
        }
        return listAnswer
    }

    fun setListAnswer(listAnswer: List<String>) {
        this.listAnswer = listAnswer
    }

    /**
     * A row with no questionId counts as a separator unless it carries basic data or a shipping
     * address.
     */
    fun isSeparator() = this.questionId == null && this.getType() != AnswerType.BASIC_DATA && this.getType() != AnswerType.SHIPPING_ADDRESS

    fun isSubquestion() = this.questionId != null && this.trigger != null

    fun hasAnswer(): Boolean {
        // A row with no question id counts as answered only for BASIC_DATA, so a shipping-address
        // row without a questionId returns false here.
        if (this.questionId == null && this.getType() != AnswerType.BASIC_DATA) {
            return false
        }

        return when (getType()) {
            AnswerType.TEXT -> !TextUtils.isEmpty(this.stringAnswer)
            AnswerType.LIST -> getListAnswer().isNotEmpty()
            AnswerType.ADDRESS -> this.addressAnswer != null
            AnswerType.BOOLEAN -> this.booleanAnswer != null
            AnswerType.CALENDAR -> this.calendarAnswer != null
            // A null basicData yields false.
            AnswerType.BASIC_DATA -> basicData?.isEmpty() == false
            AnswerType.SHIPPING_ADDRESS -> this.shippingAddress != null
        }
    }

    /**
     * Copies only five answer fields, leaving basicData, shippingAddress, ids, trigger and
     * required untouched. The list is assigned by reference, so both surveys then share the same
     * list instance.
     */
    fun updateAnswer(survey: Survey) {
        stringAnswer = survey.stringAnswer
        listAnswer = survey.getListAnswer()
        addressAnswer = survey.addressAnswer
        booleanAnswer = survey.booleanAnswer
        calendarAnswer = survey.calendarAnswer
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(Survey::class.java)
    }

    class Trigger (
        @SerializedName("choice_id")
        var choiceId: String?,

        @SerializedName("parent_question_id")
        var parentQuestionId: String?
    )

    data class BasicData(
        @SerializedName("first_name")
        var firstName: String = "",

        @SerializedName("last_name")
        var lastName: String = "",

        @SerializedName("email")
        var email: String = ""
    ) : GsonParcelable() {
        fun isEmpty() = TextUtils.isEmpty(this.firstName) && TextUtils.isEmpty(this.lastName) && TextUtils.isEmpty(this.email)

        /**
         * With all three fields empty and neither flag set, this returns true. Otherwise a
         * non-empty email that passes validateEmail is needed, so firstName "Ann" with an empty
         * email is invalid.
         */
        fun isValid(buyerRequired: Boolean, shippingRequired: Boolean = false) =
                if (this.isEmpty() && !buyerRequired && !shippingRequired) {
                    isEmpty() || this.email.validateEmail()
                } else {
                    this.email.isNotEmpty() && this.email.validateEmail()
                }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(BasicData::class.java)
        }
    }

    /**
     * hasAnswer's when expression must cover every constant, so adding a value also needs a branch
     * there and a rule in getType.
     */
    enum class AnswerType {
        TEXT,
        LIST,
        ADDRESS,
        BOOLEAN,
        CALENDAR,
        BASIC_DATA,
        SHIPPING_ADDRESS
    }
}
