/*
 * Flow collector that forwards each check-in outcome, an Either holding an error or a success
 * status, to the fragment's updateAttendeeStatus, so it can be passed directly to a collect call.
 */
package com.callevik.organizer.multisession.ui.fragments

import com.callevik.android.language.core.Either
import com.callevik.organizer.checkin.model.CheckInStatus

import kotlinx.coroutines.flow.FlowCollector

internal class CheckInResultEmitter(
    private val fragment: MultiSessionAttendeesFragment
) : FlowCollector<Either<CheckInStatus.Error, CheckInStatus.Success>> {
    override suspend fun emit(value: Either<CheckInStatus.Error, CheckInStatus.Success>) {
        fragment.updateAttendeeStatus(value)
    }

}
