/*
 * Abstracts loading one organization by id, so callers get the same call type whichever backend
 * serves it.
 */
package com.callevik.organizer.organization.data.api

import com.callevik.legacy.models.organization.Organization
import com.callevik.legacy.network.utilities.retrofit.SimpleCall

interface OrganizationDataSource {
    suspend fun getOrganization(organizationId: String): SimpleCall<Organization>
}
