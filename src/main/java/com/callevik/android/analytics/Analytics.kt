package com.callevik.android.analytics

import com.callevik.android.analytics.analytics.Event
import com.callevik.android.analytics.analytics.Param
import com.callevik.android.analytics.analytics.ParamId
import com.callevik.platform.affiliatecode.domain.model.AffiliateCode

/**
 * Product analytics entry point; session parameters persist until removed by their id, while user
 * properties attach to the user.
 */
interface Analytics {

    /**
     * Track screen views
     */
    fun trackScreen(screen: Screen)

    /**
     * Track a one off event
     *
     * @param event The type of event that is being tracked
     */
    fun trackEvent(event: Event)

    /**
     * Track a campaign
     *
     * @param url The URL of the screen
     * @param path The path of the screen
     * @param referrer Where the user came from
     */
    fun trackCampaign(url: String, path: String?, referrer: String?)

    /**
     * Track an affiliate code
     * @param affiliateCode The affiliate code
     */
    fun trackAffiliateCode(affiliateCode: AffiliateCode)

    /**
     * Add session parameter
     *
     * @param param The parameter to track
     */
    fun addSessionParameter(param: Param)

    /**
     * Remove session parameter
     *
     * @param paramId The ID of the parameter that needs removing
     */
    fun removeSessionParameter(paramId: ParamId)

    /**
     * Add user property
     *
     * @param param The parameter to track
     */
    fun addUserProperty(param: Param)

    /**
     * Defines a screen that can be tracked.
     *
     * @property id Unique identifier for screen
     */
    interface Screen {
        // Must be unique per screen, since it is what identifies the screen being tracked.
        val id: String

        // Defaults to no extra parameters, so screens only override this when they carry data.
        fun params(): List<Param> = emptyList()
    }

    /**
     * Interface to identify an event category.
     *
     */
    interface Category {
        /**
         * Name of the category an event is grouped under.
         */
        val name: String
    }

    /**
     * Interface responsible for identifying a custom event that can be tracked.
     *
     * @property propertyKey Event parameter that will be added to the event as property
     */
    interface CustomEvent {
        /**
         * Key under which the custom event is added to the tracked event as a property.
         */
        val propertyKey: String
    }
}
