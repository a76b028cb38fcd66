/*
 * Defines the one-off effects the organization list can emit: an error message to show, or a
 * screen to open.
 */
package com.callevik.organizer.organization.contract

import com.callevik.android.shared.presentation.Effect
import com.callevik.shared.utilities.ScreenBuilder

sealed interface OrganizationsListEffect : Effect {
    data class ShowError(val message: String) : OrganizationsListEffect
    data class Navigate(val builder: ScreenBuilder) : OrganizationsListEffect
}
