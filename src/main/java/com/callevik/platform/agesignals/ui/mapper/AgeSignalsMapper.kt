/*
 * Converts age signals domain data for the screen. A response becomes a UI model, and a
 * verification status becomes localized display text. Both functions take a Context, and the
 * status mapping reads its strings from that Context.
 */
package com.callevik.platform.agesignals.ui.mapper

import android.content.Context

import com.callevik.platform.agesignals.domain.AgeSignalsResponse
import com.callevik.platform.agesignals.domain.AgeSignalsVerificationStatus
import com.callevik.platform.agesignals.ui.R
import com.callevik.platform.agesignals.ui.contract.AgeSignalsUiModel

/**
 * Only userStatus is carried over from the response into the UI model.
 */
internal fun AgeSignalsResponse.toUiModel(context: Context): AgeSignalsUiModel {
    return AgeSignalsUiModel(
        userStatus = userStatus,
    )
}

internal fun AgeSignalsVerificationStatus.toDisplayText(context: Context): String {
    // The when is used as a return value, so it must cover every enum constant; a new status will
    // not compile until it gets a string here.
    return when (this) {
        AgeSignalsVerificationStatus.VERIFIED ->
            context.getString(R.string.status_verified)
        AgeSignalsVerificationStatus.SUPERVISED ->
            context.getString(R.string.status_supervised)
        // Pending approval, denied approval and UNKNOWN map to title strings, while the first two
        // statuses use status strings.
        AgeSignalsVerificationStatus.SUPERVISED_APPROVAL_PENDING ->
            context.getString(R.string.title_waiting_parental_approval)
        AgeSignalsVerificationStatus.SUPERVISED_APPROVAL_DENIED ->
            context.getString(R.string.title_access_not_approved)
        AgeSignalsVerificationStatus.UNKNOWN ->
            context.getString(R.string.title_cannot_confirm_age)
    }
}
