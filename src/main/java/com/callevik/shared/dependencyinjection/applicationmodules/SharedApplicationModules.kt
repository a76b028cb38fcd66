/*
 * Dagger module binding shared helpers, most of them to instances that already exist. Analytics,
 * FacebookUtils, AuthUtils and UserProfileSync are returned as object references behind their
 * declared types, GoogleUtils comes from getInstance and EventBus from EventBusHelper.
 * SocialLoginProviderLocator and UserProfileSocialDataSyncImpl are constructed again on every
 * request.
 */
package com.callevik.shared.dependencyinjection.applicationmodules

import android.content.Context
import com.callevik.android.configuration.environment.usecase.GetHost
import com.callevik.legacy.common.eventbus.EventBusHelper
import com.callevik.shared.sync.IProfileSync
import com.callevik.shared.sync.UserProfileSocialDataSync
import com.callevik.shared.sync.UserProfileSocialDataSyncImpl
import com.callevik.shared.sync.UserProfileSync
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.AnalyticsInterface
import com.callevik.shared.utilities.AuthUtils
import com.callevik.shared.utilities.FacebookUtils
import com.callevik.shared.utilities.GoogleUtils
import com.callevik.shared.utilities.IAuthUtils
import com.callevik.shared.utilities.SocialLoginProviderLocator
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import de.greenrobot.event.EventBus
import retrofit2.Retrofit

@Module
class SharedApplicationModules {

    @Provides
    fun providesAnalyticsLogger(): AnalyticsInterface {
        return Analytics
    }

    @Provides
    fun providesFacebookUtils(): FacebookUtils {
        return FacebookUtils
    }

    @Provides
    fun providesGoogleUtils(): GoogleUtils {
        return GoogleUtils.getInstance()
    }

    @Provides
    fun provideIAuthUtils(): IAuthUtils {
        return AuthUtils
    }

    @Provides
    fun provideIProfileSync(): IProfileSync {
        return UserProfileSync
    }

    @Provides
    fun provideSocialLoginProviderLocator(): SocialLoginProviderLocator {
        // A new locator is built on each injection, so classes that inject it never share an
        // instance.
        return SocialLoginProviderLocator()
    }

    @Provides
    fun provideEventBus(): EventBus {
        // Every injection receives the single bus held by EventBusHelper, so posting and
        // subscribing go through one bus.
        return EventBusHelper.eventBus
    }

    /**
     * Context, GetHost, Retrofit and Moshi must have bindings elsewhere in the component, or
     * Dagger fails at compile time.
     */
    @Provides
    fun provideUserProfileSocialDataSync(
        @ApplicationContext context: Context,
        getHost: GetHost,
        retrofit: Retrofit,
        moshi: Moshi
    ): UserProfileSocialDataSync =
        UserProfileSocialDataSyncImpl(context, getHost, retrofit, moshi)
}
