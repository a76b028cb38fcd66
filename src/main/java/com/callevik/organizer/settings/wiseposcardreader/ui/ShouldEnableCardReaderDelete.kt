/*
 * Decides whether card reader deletion is allowed by checking the shared permission cache for
 * admin permission on the current organization.
 */
package com.callevik.organizer.settings.wiseposcardreader.ui

import com.callevik.android.language.core.booleans.orFalse
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.shared.user.domain.usecase.GetOrganizationId

import javax.inject.Inject

class ShouldEnableCardReaderDelete @Inject constructor(
    private val getOrganizationId: GetOrganizationId
) {
    suspend operator fun invoke(): Boolean {
        // When there is no organization id, or the lookup gives null, orFalse turns the result
        // into false.
        return getOrganizationId()?.let {
            OrganizerComponent.component.permissionCacheService.hasPermissionForOrganization(
                it,
                PermissionName.ADMIN
            )
        }.orFalse()
    }
}
