/*
 * Always produces the effect that schedules an attendee sync, taking no input.
 */
package com.callevik.organizer.sell.model

import com.callevik.organizer.sell.ui.contract.SellEffect

private object ScheduleAttendeeSyncEffect : () -> SellEffect {
    override fun invoke(): SellEffect = SellEffect.ScheduleAttendeeSync
}
