package com.callevik.organizer.merchant.data.dataSource

import com.callevik.organizer.merchant.data.model.MerchantInfo
import com.callevik.organizer.merchant.data.model.MerchantStatus
import com.callevik.organizer.merchant.data.model.StripeStatus
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Path parameter is inserted into the URL, so the organization id must be non-empty.
 */
interface MerchantApi {

    /**
     * Get the stripe account status for the organization
     */
    @GET("/v3/organizations/{organization_id}/stripe_status/")
    suspend fun getStripeStatus(@Path("organization_id") organizationId: String): StripeStatus

    /**
     * Get the organization's merchant account: its id, country and currency
     */
    @GET("/v3/organizations/{organization_id}/merchant/")
    suspend fun getMerchantInfo(@Path("organization_id") organizationId: String): MerchantInfo

    /**
     * Get the onboarding status of one merchant account of the organization
     */
    @GET("/v3/organizations/{organization_id}/merchants/{merchant_id}/status/")
    suspend fun getMerchantStatus(
        @Path("organization_id") organizationId: String,
        @Path("merchant_id") merchantId: String
    ): MerchantStatus
}
