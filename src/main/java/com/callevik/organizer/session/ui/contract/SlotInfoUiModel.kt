/*
 * Groups session time slots under a string-resource title; the group starts collapsed unless
 * isExpanded is passed as true.
 */
package com.callevik.organizer.session.ui.contract

import androidx.annotation.StringRes

data class SlotInfoUiModel(
    @StringRes val title: Int,
    val slots: List<SessionTimeUiModel>,
    val isExpanded: Boolean = false
)
