/*
 * Dagger module building ProfileService from the application context and a ProfileApi web service
 * created by RetrofitTools.createWebService. The provider has no scope, so each injection builds a
 * new ProfileService together with a new web service.
 */
package com.callevik.shared.dependencyinjection.apimodules

import android.content.Context
import com.callevik.legacy.network.profile.ProfileApi
import com.callevik.legacy.network.profile.ProfileService
import com.callevik.legacy.network.utilities.retrofit.RetrofitTools
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class ProfileServiceApiModule {

    @Provides
    fun providesProfileService(
        @ApplicationContext context: Context
    ): ProfileService =
        ProfileService(
            context,
            RetrofitTools.createWebService(context, ProfileApi::class.java)
        )
}
