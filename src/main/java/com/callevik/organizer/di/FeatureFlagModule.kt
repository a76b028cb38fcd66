/*
 * Assembles the single GetConfigFeatureFlag that carries device, app, locale, organization,
 * selected-event and user data for feature-flag lookups. PhoneInfo and UserProfile are singletons
 * provided in this module and captured by the returned object. Because UserProfile is a singleton,
 * UserProfileSync.currentProfile runs only once. The profile found at first injection is the one
 * userId and email read from afterwards.
 */
package com.callevik.organizer.di

import android.content.Context

import com.callevik.android.configuration.featureflag.usecase.GetConfigFeatureFlag
import com.callevik.android.configuration.featureflag.usecase.GetOrganizerConfigFeatureFlag
import com.callevik.android.configuration.model.PhoneInfo
import com.callevik.android.configuration.model.SelectedEventInfo
import com.callevik.legacy.common.utilities.applicationType
import com.callevik.legacy.common.utilities.packageVersionCode
import com.callevik.legacy.common.utilities.phoneInfo
import com.callevik.legacy.models.common.UserProfile
import com.callevik.organizer.database.usecase.GetSelectedEventForFF
import com.callevik.shared.sync.UserProfileSync
import com.callevik.shared.user.domain.usecase.GetOrganizationId

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Locale

import javax.inject.Singleton

@Module
class FeatureFlagModule {

    @Provides
    @Singleton
    fun provideGetConfigFeatureFlags(
        phoneInfo: PhoneInfo,
        userProfile: UserProfile?,
        getSelectedEvent: GetSelectedEventForFF,
        @ApplicationContext context: Context,
        getOrganizationId: GetOrganizationId
    ): GetConfigFeatureFlag {
        // The organizer-specific subtype is returned under the GetConfigFeatureFlag type. Every
        // property is a getter, not a stored value, so each one is recomputed on every access.
        // This lets the locale, organization id and selected event follow changes made after
        // creation.
        return object : GetOrganizerConfigFeatureFlag {
            override val deviceId: String
                get() = phoneInfo.deviceId

            override val appVersion: String
                get() = phoneInfo.appVersion

            override val platform: String
                get() = context.applicationType.name.lowercase()

            override val buildNumber: String
                get() = context.packageVersionCode.toString()

            override val locale: String
                get() = Locale.getDefault().toString()

            override val userCountry: String
                get() = phoneInfo.countryCode.uppercase()

            /**
             * A null organization id becomes an empty string, the same fallback userId and email
             * use.
             */
            override val organizationId: String
                get() = getOrganizationId() ?: ""

            override val selectedEvent: SelectedEventInfo?
                get() = getSelectedEvent.selectedEvent

            override val userId: String
                get() = userProfile?.id.orEmpty()

            override val email: String
                get() = userProfile?.email.orEmpty()
        }
    }

    @Provides
    @Singleton
    fun providePhoneInfo(
        @ApplicationContext context: Context,
    ): PhoneInfo = context.phoneInfo

    /**
     * The result is nullable: when there is no stored profile, this singleton stays null and
     * userId and email read as empty strings.
     */
    @Provides
    @Singleton
    fun provideUserProfile(@ApplicationContext context: Context): UserProfile? =
        UserProfileSync.currentProfile(context)
}
