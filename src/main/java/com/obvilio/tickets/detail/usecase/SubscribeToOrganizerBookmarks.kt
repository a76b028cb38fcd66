/*
 * Narrows the repository's saved-user stream to the emissions that relate to one organizer.
 */
package com.obvilio.tickets.detail.usecase

import com.callevik.android.feature.bookmarks.domain.model.SavedStateUser
import com.callevik.android.feature.bookmarks.domain.repository.BookmarkUserRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

class SubscribeToOrganizerBookmarks @Inject constructor(
    private val bookmarkUserRepository: BookmarkUserRepository
) {
    operator fun invoke(organizerId: String): Flow<SavedStateUser> =
        bookmarkUserRepository.savedUser.filter { it.profileId.contains(organizerId) }
}
