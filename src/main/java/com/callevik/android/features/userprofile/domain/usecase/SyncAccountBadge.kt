/*
 * Turns the account badge on or off depending on whether a signed-in user has any unviewed
 * notifications. Each invoke launches a job on the injected IO scope, so it returns at once and
 * the badge changes later. Construction also runs one sync. A signed-out user gets the badge
 * cleared without a repository call. A failed notification load is reported as an error and
 * treated as an empty list, which clears the badge.
 */
package com.callevik.android.features.userprofile.domain.usecase

import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.Event
import com.callevik.android.analytics.develytics.Error
import com.callevik.android.di.IoScope
import com.callevik.android.features.userprofile.data.model.MessageStatus
import com.callevik.android.features.userprofile.data.repository.NotificationsRepository
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.feature.Feature
import com.callevik.auth.Authentication
import com.callevik.badge.domain.model.ItemBadge
import com.callevik.badge.domain.usecase.SetBadge

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SyncAccountBadge @Inject constructor(
    @IoScope private val coroutineScope: CoroutineScope,
    private val notificationsRepository: NotificationsRepository,
    private val setBadge: SetBadge,
    private val develytics: Develytics,
    private val authentication: Authentication

) {
    /**
     * Starts a sync as soon as the instance is created, before any caller invokes it explicitly.
     */
    init {
        invoke()
    }

    operator fun invoke() {
        coroutineScope.launch {
            // Returning early skips the repository call, so a signed-out session never reaches the
            // notification load.
            if (authentication.notLogged) {
                setBadge(ItemBadge.Account, false)
                return@launch
            }

            val allNotificationsYoungerThan3Months =
                when (val message = notificationsRepository.getAllNotificationsYoungerThan3Months()) {
                    is Either.Left -> {
                        develytics.trackError(
                            Error.Network(
                                name = "Could not load notifications",
                                feature = Feature.Profile,
                                info = message.value.message
                            )
                        )
                        // With an empty list the filter below yields nothing, so a load failure
                        // turns the badge off.
                        listOf()
                    }

                    is Either.Right -> message.value
                }

            val notifications =
                allNotificationsYoungerThan3Months.filter { it.messageStatus == MessageStatus.Unviewed }

            // The event name is the string form of the unviewed list, for example "[]" when
            // nothing is unviewed.
            develytics.trackEvent(
                Event.UseCase(
                    notifications.toString(),
                    Feature.Profile,
                    ""
                )
            )
            // The badge stays on only while at least one notification from the last three months
            // is unviewed.
            setBadge(
                item = ItemBadge.Account,
                status = notifications.isNotEmpty()
            )
        }
    }
}
