package com.callevik.legacy.models.attendee

import com.google.gson.annotations.SerializedName

// A question and the attendee's answer to it
data class AttendeeAnswer(
    @SerializedName("question") val question: String? = null,
    @SerializedName("answer") val answer: String? = null
)
