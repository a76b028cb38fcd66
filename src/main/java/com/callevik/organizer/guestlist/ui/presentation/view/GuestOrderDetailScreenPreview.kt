/*
 * Holds two renderings of the guest order detail screen. Each wraps the screen in the app theme,
 * with night mode following the system setting, and feeds it sample state and no-op callbacks. The
 * second rendering passes isAttendeesLoading = true to show the attendee section in its loading
 * form.
 */
package com.callevik.organizer.guestlist.ui.presentation.view

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.theme.EBTheme

/**
 * Excluded from Jacoco coverage reports.
 */
@ExcludeFromJacocoGeneratedReport
internal class GuestOrderDetailScreenPreview {
    @Composable
    fun GuestOrderDetailContentScreen() {
        EBTheme(nightMode = isSystemInDarkTheme()) {
            // Resolves to the parameterised screen function, not to this no-argument member of the
            // same name.
            GuestOrderDetailContentScreen(
                state = SampleDataGuestOrderDetail.getGuestOrderDetailContentUi(),
                toolbarTitle = "Guest order details",
                onCheckInAttendeeClick = {},
                onPrintGuestOrderClick = {},
            )
        }
    }

    @Composable
    fun GuestOrderDetailContentAttendeeLoading() {
        EBTheme(nightMode = isSystemInDarkTheme()) {
            GuestOrderDetailContentScreen(
                state = SampleDataGuestOrderDetail.getGuestOrderDetailContentUi(isAttendeesLoading = true),
                toolbarTitle = "Guest order details",
                onCheckInAttendeeClick = {},
                onPrintGuestOrderClick = {},
            )
        }
    }
}
