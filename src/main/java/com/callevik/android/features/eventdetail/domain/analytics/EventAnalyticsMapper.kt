/*
 * Extension helpers that test whether a nullable list of urgency signals contains one given value.
 */
package com.callevik.android.features.eventdetail.domain.analytics

import com.callevik.android.features.eventdetail.domain.model.UrgencySignalCategory
import com.callevik.android.features.eventdetail.domain.model.UrgencySignalMessage

/**
 * A null list yields false, as does an empty one; matching uses equals.
 */
internal fun List<UrgencySignalCategory>?.checkCategoryUrgencySignal(
    categoryChecked: UrgencySignalCategory
) = this?.any { it == categoryChecked } ?: false

/**
 * Same rule as the category check, applied to messages.
 */
internal fun List<UrgencySignalMessage>?.checkMessageUrgencySignal(
    messageChecked: UrgencySignalMessage
) = this?.any { it == messageChecked } ?: false
