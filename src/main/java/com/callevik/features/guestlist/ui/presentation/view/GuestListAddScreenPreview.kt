/*
 * Renders GuestListAddScreenContent in the IDE preview with fixed, filled-in state, so the layout
 * can be checked without a view model, injection or loaded data. It starts from
 * GuestListAddState.empty and overrides the event details, the operation source and both loading
 * flags. A stub string provider stands in for resource lookup.
 */
package com.callevik.features.guestlist.ui.presentation.view

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.Wallpapers
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme
import com.callevik.features.guestlist.ui.contract.EventDetailsState
import com.callevik.features.guestlist.ui.contract.GuestListAddDetailsState
import com.callevik.features.guestlist.ui.contract.GuestListAddEvent
import com.callevik.features.guestlist.ui.contract.GuestListAddState
import com.callevik.features.guestlist.ui.model.GuestListOperationSource
import java.time.LocalDate
import java.time.LocalTime

/**
 * The annotation keeps this preview-only class out of the Jacoco coverage report.
 */
@ExcludeFromJacocoGeneratedReport
internal class GuestListAddScreenPreview {

    /**
     * Draws a plain background behind the composable and applies no wallpaper-based colors.
     */
    @Preview(
        name = "GuestListAddEventScreen Preview",
        showBackground = true,
        wallpaper = Wallpapers.NONE,
    )
    @Composable
    fun GuestListAddScreenContentPreview() {
        // The theme follows the preview's system dark setting, unlike the fragment, which asks the
        // injected IsNightModeEnabled.
        EBTheme(isSystemInDarkTheme()) {
            // Both loading flags are false, so the preview shows the loaded state. The
            // stringProvider ignores its first argument and returns "Preview String" followed by
            // the id, so each label shows which id it would resolve.
            GuestListAddScreenContent(
                event = GuestListAddEvent.OnGuestListAddScreenPopulated,
                uiState = GuestListAddState.empty.copy(
                    eventDetailsState = EventDetailsState(
                        eventId = "1",
                        eventName = "Celebration of the Month",
                        eventOrganizer = "Callevik",
                        eventImageURL = "https://picsum.photos/600/400",
                        eventTimeZone = "America/Chicago",
                        eventStartDate = LocalDate.of(2023, 1, 1),
                        eventEndDate = LocalDate.of(2023, 1, 1),
                        eventStartTime = LocalTime.of(9, 0),
                        eventEndTime = LocalTime.of(12, 0),
                        eventVenue = "Gemini Event Centre",
                        eventCapacity = 100
                    ),
                    guestListAddDetailsState = GuestListAddDetailsState(
                        guestListSource = GuestListOperationSource.EVENT_DETAILS
                    ),
                    isLoading = false,
                    isLoadingConfirmButton = false
                ),
                stringProvider = { _, id ->
                    "Preview String $id"
                }
            )
        }
    }
}
