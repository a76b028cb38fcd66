/*
 * Wires the network data source from the API and the HasContacts check, then exposes that same
 * data source as the SocialGraphRepository binding.
 */
package com.callevik.android.features.socialgraph.core.data.di

import com.callevik.android.features.socialgraph.core.data.api.SocialGraphApi
import com.callevik.android.features.socialgraph.core.data.api.datasource.SocialGraphNetworkDataSource
import com.callevik.android.features.socialgraph.core.data.repository.HasContacts
import com.callevik.android.features.socialgraph.core.domain.repository.SocialGraphRepository

import dagger.Module
import dagger.Provides

@Module
class SocialGraphDataModule {

    @Provides
    fun providesSocialGraphDataSource(
        api: SocialGraphApi,
        hasContacts: HasContacts
    ): SocialGraphNetworkDataSource {
        return SocialGraphNetworkDataSource(api, hasContacts)
    }

    /**
     * Unscoped, so each repository request builds a new data source instance.
     */
    @Provides
    fun provideSocialGraphRepository(dataSource: SocialGraphNetworkDataSource): SocialGraphRepository =
        dataSource
}
