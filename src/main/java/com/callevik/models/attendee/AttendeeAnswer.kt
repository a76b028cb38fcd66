/*
 * Holds one optional question and its answer, as read by Gson.
 */
package com.callevik.models.attendee

import com.google.gson.annotations.SerializedName

data class AttendeeAnswer(
    @SerializedName("question")
    val question: String? = null,
    @SerializedName("answer")
    val answer: String? = null
)
