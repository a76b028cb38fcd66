package com.callevik.organizer.event.ui.fragments

import com.callevik.legacy.models.common.Pagination
import com.callevik.legacy.models.venue.Venue
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.organizer.common.OrganizerComponent

/**
 * Builds the paginated call searching venues that match the given term.
 */
internal fun venueSearchPage(term: String, pagination: Pagination): PaginatedCall<Venue> =
    OrganizerComponent.component.venueService.searchVenues(term, pagination)

/**
 * Builds the paginated call for the venue history of the organization.
 */
internal fun venueHistoryPage(organizationId: String, pagination: Pagination): PaginatedCall<Venue> =
    OrganizerComponent.component.venueService.getVenuesHistory(organizationId, pagination)
