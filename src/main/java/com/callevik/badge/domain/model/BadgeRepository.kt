/*
 * Contract for badge storage: suspend writes of a flag, reads as flows.
 */
package com.callevik.badge.domain.model

import kotlinx.coroutines.flow.Flow

interface BadgeRepository {
    suspend fun setBadge(
        item: ItemBadge,
        status: Boolean
    )

    fun getBadge(item: ItemBadge): Flow<Boolean>
}
