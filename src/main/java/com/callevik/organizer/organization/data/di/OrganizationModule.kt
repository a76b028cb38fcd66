/*
 * Wires the organization data layer for Dagger: it builds the BFF Retrofit client and the legacy
 * service from the application context, then passes both, with the feature flag, to the data
 * source that picks one per request.
 */
package com.callevik.organizer.organization.data.di

import android.content.Context
import com.callevik.android.configuration.environment.usecase.GetHost
import com.callevik.legacy.network.organization.OrganizationService
import com.callevik.legacy.network.utilities.retrofit.RetrofitTools
import com.callevik.organizer.organization.data.api.OrganizationBffApi
import com.callevik.organizer.organization.data.api.OrganizationDataSource
import com.callevik.organizer.organization.data.api.OrganizationDataSourceImpl
import com.callevik.organizer.sync.IsEnableMobileBffPhase2Enabled
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class OrganizationModule {

    /**
     * Created by RetrofitTools from the interface class, the application context and GetHost;
     * unscoped, so each injection gets a new client.
     */
    @Provides
    fun provideOrganizationBffApi(
        @ApplicationContext context: Context,
        getHost: GetHost
    ): OrganizationBffApi = RetrofitTools.createMobileBFF(context, OrganizationBffApi::class.java, getHost)

    /**
     * Unscoped like the other providers, so every consumer receives its own service instance.
     */
    @Provides
    fun provideOrganizationService(
        @ApplicationContext context: Context,
    ): OrganizationService = OrganizationService.buildForInjection(context)

    /**
     * Both clients are built and injected even though each request uses only one; the flag inside
     * the data source decides which.
     */
    @Provides
    fun provideOrganizationDataSource(
        organizationBffApi: OrganizationBffApi,
        organizationService: OrganizationService,
        isEnableMobileBffPhase2Enabled: IsEnableMobileBffPhase2Enabled
    ): OrganizationDataSource =
        OrganizationDataSourceImpl(
            organizationBffApi,
            organizationService,
            isEnableMobileBffPhase2Enabled
        )
}
