/*
 * Deletes a guest by id through the shared component's guest list service; nothing here catches
 * exceptions, so failures reach the caller.
 */
package com.callevik.organizer.order.domain.usecase

import com.callevik.organizer.common.OrganizerComponent
import javax.inject.Inject

class DeleteGuest @Inject constructor() {
    suspend operator fun invoke(guestId: String) {
        OrganizerComponent.component.guestListService.deleteGuest(guestId)
    }
}
