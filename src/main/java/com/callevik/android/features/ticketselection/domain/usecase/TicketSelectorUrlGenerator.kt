package com.callevik.android.features.ticketselection.domain.usecase

import com.callevik.android.features.ticketselection.data.dto.TicketSelectorUrlGeneratorParams
import com.callevik.android.features.ticketselection.domain.model.TicketSelectionCompliance
import com.callevik.android.network.config.NetworkConfig
import com.callevik.platform.affiliatecode.domain.model.AffiliateCode
import com.callevik.platform.affiliatecode.domain.usecase.GetAffiliateCode
import java.util.Locale
import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

internal class TicketSelectorUrlGenerator @Inject constructor(
    private val config: NetworkConfig,
    private val getAffiliateCode: GetAffiliateCode,
) {

    fun generate(params: TicketSelectorUrlGeneratorParams): String {
        return generateTicketSelectorUrl(config, params)
    }

    /**
     * Generates the URL for the ticket selector page.
     *
     * @param networkConfig The network configuration providing the web base URL.
     * @param params The parameters of the event to select tickets for.
     * @return A string representing the URL for the ticket selector page.
     */
    private fun generateTicketSelectorUrl(
        networkConfig: NetworkConfig,
        params: TicketSelectorUrlGeneratorParams,
    ): String {
        // Throws if webUrl does not parse as an HTTP(S) URL.
        val baseUrl = networkConfig.webUrl.toHttpUrlOrNull()!!

        // Encoded variants add values as given, so id, webUrl and utmExperiment are not escaped
        // here; for example "en_US" goes out unchanged.
        val urlBuilder = baseUrl.newBuilder()
            .addEncodedPathSegment("checkout-external")
            .addEncodedQueryParameter("eid", params.id)
            .addEncodedQueryParameter("parent", config.webUrl)
            .addEncodedQueryParameter("locale", Locale.getDefault().toString())
            .addEncodedQueryParameter("profile", "mobile_android")
        // The affiliate code is fetched twice; a default code means no aff parameter is sent.
        if (getAffiliateCode() != AffiliateCode.Default) {
            urlBuilder.addEncodedQueryParameter("aff", getAffiliateCode().affiliateCode)
        }
        urlBuilder.addEncodedQueryParameter("utm_experiment", params.utmExperiment)
        // Only Compliant events get the compact tickets page; NonCompliant and Disabled use the
        // default size.
        if (params.compliance is TicketSelectionCompliance.Compliant) {
            urlBuilder.addEncodedQueryParameter("ticketsPageSize", "compact")
        }

        return urlBuilder
            .build()
            .toString()
    }
}
