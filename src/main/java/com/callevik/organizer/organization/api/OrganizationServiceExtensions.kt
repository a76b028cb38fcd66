/*
 * Changes an organization's assortment plan, then refreshes the data that depends on it. The plan
 * request is awaited first. The user profile sync comes next. Last, the current organizer event is
 * read from the local database and handed to the permissions sync.
 */
package com.callevik.organizer.organization.api

import android.content.Context
import com.callevik.auth.Authentication
import com.callevik.legacy.models.common.AssortmentPlan
import com.callevik.legacy.network.organization.OrganizationService
import com.callevik.legacy.network.utilities.networking.executeSuspending
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.sync.PermissionsSync
import com.callevik.shared.sync.IProfileSync
import com.callevik.shared.sync.UserProfileSync

/**
 * Set assortment plan and sync user profile and organizer event permissions.
 */
internal suspend fun OrganizationService.setAssortmentPlanAndSync(
        context: Context,
        authentication: Authentication,
        organizationId: String,
        assortmentPlan: AssortmentPlan,
) {
    // An exception thrown here ends the function before either sync runs.
    setAssortmentPlan(organizationId, assortmentPlan).executeSuspending()

    val userProfileSync: IProfileSync = UserProfileSync
    userProfileSync.syncUserProfile(context, authentication)

    val currentOrganizerEvent = OrganizerEventDao.getCurrentOrganizerEvent(context)
    PermissionsSync.syncPermissionsInBackground(currentOrganizerEvent)
}
