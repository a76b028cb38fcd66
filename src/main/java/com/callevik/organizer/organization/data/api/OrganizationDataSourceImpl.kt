/*
 * Picks, for each request, between the BFF endpoint and the legacy organization service to load an
 * organization; both return the same call type, so callers see no difference.
 */
package com.callevik.organizer.organization.data.api

import com.callevik.legacy.models.organization.Organization
import com.callevik.legacy.network.organization.OrganizationService
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.callevik.organizer.sync.IsEnableMobileBffPhase2Enabled

internal class OrganizationDataSourceImpl(
    private val bffApi: OrganizationBffApi,
    private val organizationService: OrganizationService,
    private val isEnableMobileBffPhase2Enabled: IsEnableMobileBffPhase2Enabled
) : OrganizationDataSource {

    /**
     * The flag is read on every call, not at construction, so a change takes effect on the next
     * request without rebuilding this object.
     */
    override suspend fun getOrganization(organizationId: String): SimpleCall<Organization> = when (isEnableMobileBffPhase2Enabled()) {
        true -> bffApi.getOrganization(organizationId)
        false -> organizationService.getOrganization(organizationId)
    }
}
