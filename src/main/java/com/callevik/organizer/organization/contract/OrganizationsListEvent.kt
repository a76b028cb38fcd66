/*
 * Lists the inputs the organization list screen sends: a start with a signup flag, a refresh, a
 * clicked organization id and a handled navigation.
 */
package com.callevik.organizer.organization.contract

import com.callevik.android.shared.presentation.Event

sealed interface OrganizationsListEvent : Event {
    data class ScreenStarted(val signup: Boolean) : OrganizationsListEvent
    data object Refresh : OrganizationsListEvent
    data class ItemClicked(val organizationId: String) : OrganizationsListEvent
    data object NavigationConsumed : OrganizationsListEvent
}
