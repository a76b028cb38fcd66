/*
 * Use case that forwards a badge write to the repository and suspends until the repository's
 * setBadge call returns.
 */
package com.callevik.badge.domain.usecase

import com.callevik.badge.domain.model.BadgeRepository
import com.callevik.badge.domain.model.ItemBadge

class SetBadge(
    private val repository: BadgeRepository
) {
    suspend operator fun invoke(
        item: ItemBadge,
        status: Boolean
    ) = repository.setBadge(
        item = item,
        status = status
    )
}
