package com.callevik.android.features.eventdetail.domain.model

/**
 * One question and its answer from the event's good-to-know section.
 */
data class Faq(
    val question: String,
    val answer: String,
)
