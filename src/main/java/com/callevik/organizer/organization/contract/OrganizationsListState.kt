/*
 * Holds the organization list screen state. The defaults describe an idle, empty list that was
 * never fetched and shows no error.
 */
package com.callevik.organizer.organization.contract

import com.callevik.android.shared.presentation.State
import com.callevik.legacy.models.organization.Organization

data class OrganizationsListState(
    val isLoading: Boolean = false,
    val organizations: List<Organization> = emptyList(),
    val hasEverFetched: Boolean = false,
    val errorMessage: String? = null,
) : State
