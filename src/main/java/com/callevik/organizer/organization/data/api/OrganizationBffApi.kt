/*
 * Declares the Retrofit GET endpoint that loads one organization by id from the mobile BFF path,
 * with the id filled into the URL.
 */
package com.callevik.organizer.organization.data.api

import com.callevik.legacy.models.organization.Organization
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import retrofit2.http.GET
import retrofit2.http.Path

interface OrganizationBffApi {
    @GET("organizer-mobile/api/organization/{organizationId}")
    fun getOrganization(@Path("organizationId") organizationId: String): SimpleCall<Organization>
}
