/*
 * Declares a suspending action that submits a bookmarked organizer.
 */
package com.obvilio.tickets.detail.usecase

import com.obvilio.tickets.detail.model.BookmarkedOrganizer

interface SubmitBookmarkedOrganizer {
    suspend operator fun invoke(bookmarkedOrganizer: BookmarkedOrganizer)
}
