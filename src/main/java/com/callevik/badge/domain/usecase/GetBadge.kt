/*
 * Use case that hands a badge read straight to the repository and returns its Boolean flow
 * unchanged.
 */
package com.callevik.badge.domain.usecase

import com.callevik.badge.domain.model.BadgeRepository
import com.callevik.badge.domain.model.ItemBadge

import kotlinx.coroutines.flow.Flow

class GetBadge(
    private val repository: BadgeRepository
) {
    operator fun invoke(item: ItemBadge): Flow<Boolean> = repository.getBadge(
        item = item
    )
}
