/*
 * Loads notifications page by page, passing each page's continuation token to the next request. It
 * keeps only items created after a cutoff three months before now. Loading stops when the server
 * reports no more items or a page's last item is not after the cutoff. Any failed page aborts the
 * whole load.
 */
package com.callevik.android.features.userprofile.data.repository.impl

import com.callevik.android.features.userprofile.data.api.NotificationsApi
import com.callevik.android.features.userprofile.data.api.dto.NotificationDto
import com.callevik.android.features.userprofile.data.api.dto.mapper.toDomain
import com.callevik.android.features.userprofile.data.model.Notification
import com.callevik.android.features.userprofile.data.repository.NotificationsRepository
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import java.time.LocalDateTime
import javax.inject.Inject

internal class NotificationsRepositoryImpl @Inject constructor(
    private val api: NotificationsApi
) : NotificationsRepository {

    override suspend fun getAllNotificationsYoungerThan3Months(): Either<NetworkFailure, List<Notification>> {
        // The cutoff is computed once, so every page is checked against the same instant; an item
        // created exactly at the cutoff is dropped, because isAfter is strict.
        val limitDate = LocalDateTime.now().minusMonths(3L)
        var hasMoreItems = true
        val accumulator = mutableListOf<NotificationDto>()
        var continuationToken: String? = null
        while (hasMoreItems) {
            // A Left from any page returns at once and discards the pages already collected; the
            // first request passes a null token.
            val page = when (val result = api.getNotifications(continuationToken)) {
                is Either.Left -> return Either.Left(result.value)
                is Either.Right -> result.value
            }
            // Filtering happens per page, so older items on the final page never reach the
            // accumulator.
            accumulator.addAll(page.notifications.filter { it.created.isAfter(limitDate) })
            // Keep paging only while the server has more and the last page still reaches past the limit date
            hasMoreItems = page.pagination.internalHasMoreItems == true &&
                page.notifications.lastOrNull()?.created?.isAfter(limitDate) == true
            // The token is stored even when the loop is about to end, and is then unused.
            continuationToken = page.pagination.continuationToken
        }
        // DTOs are mapped to domain objects only after every page has loaded.
        return Either.Right(accumulator.map(NotificationDto::toDomain))
    }
}
