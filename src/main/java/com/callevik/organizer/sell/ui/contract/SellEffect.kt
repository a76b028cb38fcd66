/*
 * Sealed effect type whose only case asks for an attendee sync to be scheduled.
 */
package com.callevik.organizer.sell.ui.contract

import com.callevik.android.shared.presentation.Effect

sealed class SellEffect : Effect {
    data object ScheduleAttendeeSync : SellEffect()
}
