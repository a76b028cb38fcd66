/*
 * Dagger module that binds UserSessionLocalDataSource to UserSessionDataStoreDataSource. Dagger
 * must be able to construct that implementation itself, through an @Inject constructor or another
 * binding.
 */
package com.callevik.features.ads.data.di

import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.features.ads.data.local.UserSessionDataStoreDataSource
import com.callevik.features.ads.data.local.UserSessionLocalDataSource

import dagger.Binds
import dagger.Module

@ExcludeFromJacocoGeneratedReport
@Module
abstract class UserSessionLocalDatasourceModule {

    @Binds
    abstract fun bindUserSessionLocalDatasource(
        userSessionDataStoreDataSource: UserSessionDataStoreDataSource
    ): UserSessionLocalDataSource
}
