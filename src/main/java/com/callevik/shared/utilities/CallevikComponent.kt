/*
 * Acts as a service locator for the app: a concrete subclass is stored in the static component
 * field, and callers read services from it. Each open property is a getter that calls that
 * service's buildForInjection with the application context on every read, unless a subclass
 * overrides it.
 */
package com.callevik.shared.utilities

import android.content.Context
import com.callevik.legacy.network.analytics.AnalyticsService
import com.callevik.network.feature.FeatureKeysService
import com.callevik.legacy.network.geo.GeoService
import com.callevik.legacy.network.profile.ProfileService
import com.callevik.legacy.network.sparkpost.SparkPostService
import com.callevik.network.push.PushService
import com.callevik.common.utilities.applicationType
import java.util.Locale

abstract class CallevikComponent(val applicationContext: Context) {

    /**
     * The lateinit component must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        /**
         * Contains the concrete [CallevikComponent] for the application, used as a dependency
         * injection source.
         */
        @JvmStatic
        lateinit var component: CallevikComponent
    }

    open val profileService: ProfileService
        get() = ProfileService.buildForInjection(applicationContext)

    open val sparkPostService: SparkPostService
        get() = SparkPostService.buildForInjection(applicationContext)

    open val analyticsService: AnalyticsService
        get() = AnalyticsService.buildForInjection(applicationContext)

    open val geoService: GeoService
        get() = GeoService.buildForInjection(applicationContext)

    open val featureKeysService: FeatureKeysService
        get() = FeatureKeysService.buildForInjection(applicationContext)

    /**
     * Lowercasing with Locale.US keeps the application type name the same on every device,
     * whatever the user's locale, such as Turkish with its dotless i.
     */
    open val pushService: PushService
        get() = PushService.buildForInjection(applicationContext, applicationContext.applicationType.name.lowercase(Locale.US))
}
