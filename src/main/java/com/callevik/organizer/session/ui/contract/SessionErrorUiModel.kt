/*
 * Describes how a session error is shown: an icon (the error drawable by default), an optional
 * code, a title and a primary button whose click callback receives this model.
 */
package com.callevik.organizer.session.ui.contract

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.callevik.organizer.R

data class SessionErrorUiModel(
    @DrawableRes val errorIcon: Int = R.drawable.ic_error_24,
    val errorCode: String?,
    @StringRes val errorTitle: Int,
    @StringRes val primaryButtonCTA: Int,
    val primaryButtonClick: (SessionErrorUiModel) -> Unit = {}
)
