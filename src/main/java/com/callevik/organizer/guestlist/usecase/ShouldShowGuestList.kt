package com.callevik.organizer.guestlist.usecase

import com.callevik.legacy.models.permission.PermissionName
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.database.usecase.GetOrganizerEvent
import com.callevik.organizer.guestlist.IsGuestListEnabled

import javax.inject.Inject

/**
 * Use case to determine if the guest list feature should be shown.
 *
 */
internal class ShouldShowGuestList @Inject constructor(
  private val isGuestListEnabled: IsGuestListEnabled,
  private val currentOrganizerEvent: GetOrganizerEvent,
) {
  /**
   * Invoke to determine if the Guest List feature should be displayed.
   *
   * @return true if the Guest List feature should be displayed, false otherwise.
   */
  suspend operator fun invoke(): Boolean {
    // Any failure, whether in the flag check or in loading the event, hides the guest list instead
    // of propagating.
    return try {
      // The flag is checked first, so the current event is only loaded when the feature is
      // enabled.
      if (!isGuestListEnabled()) {
        false
      } else {
        val organizerEvent = currentOrganizerEvent()
        // Showing the list also requires guest-list read permission on the current event.
        organizerEvent.hasPermission(PermissionName.EVENT_GUESTLISTS_READ)
      }
    } catch (ignored: Throwable) {
      false
    }
  }

}
