/*
 * Sends screen views, events, search-filter snapshots, campaign data and legacy timing hits to an
 * analytics backend. That backend is looked up lazily from the Hilt singleton graph through an
 * early entry point, unless analyticsOverride supplies another one. Callers pass typed categories,
 * actions and optional ids, and the overloads turn these into AnalyticsDimension lists, which
 * become Param entries only when the built event or screen is asked for its params. The screen,
 * raw-event, campaign and tracker paths return early while tests run. One shared key set remembers
 * what was already logged for a context, so logOnceForContext sends each key at most once, and the
 * top-level fragment extensions fill in the fragment's category and activity before forwarding
 * here.
 */
package com.callevik.shared.utilities

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import com.callevik.android.analytics.analytics.Param
import com.callevik.common.analytics.GAAction
import com.callevik.common.analytics.GACategory
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.TestUtils
import com.callevik.legacy.common.utilities.serializedName
import com.callevik.legacy.models.search.SearchParameters
import com.callevik.legacy.models.search.SearchType
import com.callevik.legacy.models.search.Special
import com.callevik.legacy.models.utilities.AnalyticsDimension
import com.callevik.legacy.models.utilities.customDimension
import com.callevik.shared.activities.SharedApplication
import com.callevik.shared.activities.SimpleWrapperActivity
import com.callevik.shared.fragments.CommonFragment
import com.google.android.gms.analytics.Tracker
import dagger.hilt.android.EarlyEntryPoints
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A single object holds the one dedup set, so once-only logging applies across every caller in the
 * process.
 */
object Analytics : AnalyticsInterface {

    /**
     * Checked on every call through analytics, so assigning it redirects later hits; if it is set
     * before the first call, the entry point lookup never happens.
     */
    var analyticsOverride: com.callevik.android.analytics.Analytics? = null

    /**
     * Resolved on first use from the application context through an early entry point, so this
     * object reaches the Hilt graph without being injected itself.
     */
    private val internalAnalytics: com.callevik.android.analytics.Analytics by lazy {
        EarlyEntryPoints.get(SharedApplication.context, AnalyticsEarlyEntryPoint::class.java).getAnalytics()
    }

    private val analytics: com.callevik.android.analytics.Analytics
        get() = analyticsOverride ?: internalAnalytics

    /**
     * Keys built by logOnceForContext; entries are only ever added, so once a key is stored that
     * event stays suppressed for as long as this object lives.
     */
    private val categoryEvents = LinkedHashSet<String>()

    /**
     * Dimensions are converted to Param only when the screen object's params() is called, not at
     * the time of this call.
     */
    override fun logAnalyticsScreen(screen: String, dimensions: List<AnalyticsDimension>) {
        if (TestUtils.isRunningTests) {
            return
        }
        analytics.trackScreen(object : com.callevik.android.analytics.Analytics.Screen {
            override val id: String = screen
            override fun params(): List<Param> {
                return dimensions.map { it.toParam() }
            }
        })
    }

    /**
     * The dimension's type becomes the Param key and its value becomes the Param value.
     */
    internal fun AnalyticsDimension.toParam(): Param = Param(analyticsDimensionType, analyticsDimension)

    /**
     * With analyticsId "abc" the screen carries one EventId dimension; with null it carries none.
     */
    override fun logAnalyticsScreen(screen: String, analyticsId: String?) {
        val dimensions = mutableListOf<AnalyticsDimension>()
        if (analyticsId != null) {
            dimensions.add(customDimension(AnalyticsParamId.EventId, analyticsId))
        }
        logAnalyticsScreen(screen, dimensions)
    }

    /**
     * context is accepted for the interface but not read; the action is reduced to its string
     * value and everything else goes to the typed raw-event overload, which builds the dimensions.
     */
    @Suppress("detekt.LongParameterList")
    override fun logAnalyticsEvent(
        context: Context?,
        category: AnalyticsCategory,
        action: AnalyticsAction,
        label: String?,
        analyticsId: String?,
        locationOnPage: String?,
        userId: String?,
        customDimension: AnalyticsDimension?,
        analyticsEventValue: Long?
    ) {
        logAnalyticsRawEvent(
            category = category,
            action = action.value,
            label = label,
            analyticsId = analyticsId,
            locationOnPage = locationOnPage,
            userId = userId,
            analyticsDimension = customDimension,
            analyticsEventValue = analyticsEventValue
        )
    }

    /**
     * Does not consult TestUtils itself, and attaches the fixed set of search filter params
     * instead of dimensions.
     */
    override fun logSearchInstrumentationEvent(
        category: AnalyticsCategory,
        action: AnalyticsAction,
        label: String?,
        analyticsEventValue: Long?,
        searchParameters: SearchParameters
    ) {
        // Category and action are wrapped in one-off objects that carry only their value text.
        analytics.trackEvent(event = object :
            com.callevik.android.analytics.analytics.Event {
            override val category: com.callevik.android.analytics.Analytics.Category =
                object : com.callevik.android.analytics.Analytics.Category {
                    override val name: String = category.value
                }
            override val action: com.callevik.android.analytics.analytics.Event.Action =
                object : com.callevik.android.analytics.analytics.Event.Action {
                    override val name: String = action.value
                }
            override val label: String? = label
            override val value: Long? = analyticsEventValue
            override fun params(): List<Param> {
                return generateParametersForSearchInstrumentationEvent(searchParameters = searchParameters)
            }
        })
    }

    // Method for invoking a raw analytics event. Use [Analytics#logAnalyticsEvent] instead
    @Deprecated(
        "This method was added just so the AnalyticsAdapter could send a String category value. " +
            "Please use the alternative logAnalyticsRawEvent method that accepts a" +
            "AnalyticsCategory as an argument instead."
    )
    /**
     * logAnalyticsEvent, the typed overload, logGAEvent and logOnceForContext all end here, so
     * this one test check covers them; dimensions are mapped to Param only when params() is
     * invoked.
     */
    fun logAnalyticsRawEvent(
        category: String,
        action: String,
        label: String?,
        dimensions: List<AnalyticsDimension>,
        analyticsEventValue: Long?
    ) {
        if (TestUtils.isRunningTests) {
            return
        }

        analytics.trackEvent(event = object :
            com.callevik.android.analytics.analytics.Event {
            override val category: com.callevik.android.analytics.Analytics.Category =
                object : com.callevik.android.analytics.Analytics.Category {
                    override val name: String = category
                }
            override val action: com.callevik.android.analytics.analytics.Event.Action =
                object : com.callevik.android.analytics.analytics.Event.Action {
                    override val name: String = action
                }
            override val label: String? = label
            override val value: Long? = analyticsEventValue
            override fun params(): List<Param> {
                return dimensions.map { it.toParam() }
            }
        })
    }

    // This method passes everything off to the other method
    @Suppress("detekt.LongParameterList")
    fun logAnalyticsRawEvent(
        category: AnalyticsCategory,
        action: String,
        label: String?,
        analyticsId: String?,
        locationOnPage: String?,
        userId: String?,
        analyticsDimension: AnalyticsDimension? = null,
        analyticsEventValue: Long? = null
    ) {
        // Dimensions are added in a fixed order: EventId, LocationOnPage, UserId, then the
        // caller's extra one, with each null skipped. With only userId "u1" set, the list holds a
        // single UserId dimension.
        val dimensions = mutableListOf<AnalyticsDimension>()
        if (analyticsId != null) {
            dimensions.add(customDimension(AnalyticsParamId.EventId, analyticsId))
        }
        if (locationOnPage != null) {
            dimensions.add(customDimension(AnalyticsParamId.LocationOnPage, locationOnPage))
        }
        if (userId != null) {
            dimensions.add(customDimension(AnalyticsParamId.UserId, userId))
        }
        if (analyticsDimension != null) {
            dimensions.add(analyticsDimension)
        }
        logAnalyticsRawEvent(
            category = category.value,
            action = action,
            label = label,
            dimensions = dimensions,
            analyticsEventValue = analyticsEventValue
        )
    }

    /**
     * Passes both the full URL text and its path, which may be null for a URI without a path.
     */
    fun setCampaignParams(url: Uri, referrer: String?) {
        if (TestUtils.isRunningTests) {
            return
        }

        analytics.trackCampaign(
            url = url.toString(),
            path = url.path,
            referrer = referrer
        )
    }

    /**
     * The raw string is not parsed, so no path is sent.
     */
    fun setCampaignParams(url: String, referrer: String?) {
        if (TestUtils.isRunningTests) {
            return
        }

        analytics.trackCampaign(
            url = url,
            path = null,
            referrer = referrer
        )
    }

    /**
     * userId and analyticsEventValue are not part of the key, so events that differ only in those
     * share a key and only the first of them is sent.
     */
    @Suppress("detekt.LongParameterList")
    fun logOnceForContext(
        context: Context?,
        analyticsCategory: AnalyticsCategory,
        action: AnalyticsAction,
        label: String? = null,
        analyticsId: String? = null,
        userId: String? = null,
        customDimension: AnalyticsDimension? = null,
        analyticsEventValue: Long? = null
    ) {
        // A null context sends nothing and records no key.
        if (context == null) {
            return
        }

        // If our context is a SimpleWrapperActivity, then pull out the current child fragment and use that
        // as our context, so the event is logged once per fragment rather than once per activity
        val contextToCheck = if (context is SimpleWrapperActivity) {
            context.currentCommonFragment
        } else {
            context
        }

        // If the wrapper has no current fragment, the hash part is 0. Null parts concatenate as
        // the text null, so for hash 42, category value Home, action Tap and no label, id or
        // dimension, the key is 42HomeTapnullnullnull.
        val key = (contextToCheck?.hashCode() ?: 0).toString() +
            analyticsCategory.value +
            action.value +
            label +
            analyticsId +
            customDimension?.analyticsDimension

        // This event was already sent for this context and these values, so nothing is logged.
        if (categoryEvents.contains(key)) {
            return
        }

        // The original context is passed on, not the fragment used for the key.
        logAnalyticsEvent(
            context = context,
            category = analyticsCategory,
            action = action,
            label = label,
            analyticsId = analyticsId,
            userId = userId,
            customDimension = customDimension,
            analyticsEventValue = analyticsEventValue
        )

        // The key is recorded only after the call returns, so if logging throws, a later call will
        // try again.
        categoryEvents.add(key)
    }

    /**
     * The Google Analytics tracker of the legacy pages, created on first use.
     */
    private val gaTracker: Tracker by lazy { Tracker() }

    /**
     * Null while tests run, so no hit is built or sent then.
     */
    fun getGATracker(context: Context?): Tracker? {
        if (TestUtils.isRunningTests) {
            return null
        }
        // The same lazily built tracker is returned whatever context is passed.
        return gaTracker
    }

    /**
     * Legacy pages' events: the GA category and action values are sent as the event's category and
     * action, with no dimensions.
     */
    fun logGAEvent(context: Context?, category: GACategory, action: GAAction, label: String? = null) {
        // context is unused; the empty dimension list and null value mean the event carries only
        // category, action and label.
        logAnalyticsRawEvent(
            category = category.value,
            action = action.value,
            label = label,
            dimensions = emptyList(),
            analyticsEventValue = null
        )
    }

    /**
     * context is ignored, and the screen gets an EventId dimension only when analyticsId is
     * non-null.
     */
    fun logGAScreen(context: Context?, screen: String, analyticsId: String?) =
        logAnalyticsScreen(screen, analyticsId)

    /**
     * Sends a timing hit (for example a network call's duration in milliseconds) to the GA tracker.
     */
    fun logGATiming(context: Context?, category: String, value: Long, variable: String, label: String) {
        // While tests run, the tracker is null and the ?. call skips the send; value is sent as
        // its decimal text.
        getGATracker(context)?.send(
            mapOf("&t" to "timing", "&utc" to category, "&utv" to variable, "&utt" to value.toString(), "&utl" to label)
        )
    }

    @SuppressLint("SimpleDateFormat")
    @Suppress("detekt.LongMethod")
    private fun generateParametersForSearchInstrumentationEvent(searchParameters: SearchParameters): List<Param> {
        // Both ends of the range are formatted as year-month-day with US locale digits, and a
        // fresh SimpleDateFormat per call avoids sharing that non-thread-safe class.
        val endDate = searchParameters.endDate?.let { SimpleDateFormat("yyyy-MM-dd", Locale.US).format(it.time) }
        val startDate = searchParameters.startDate?.let { SimpleDateFormat("yyyy-MM-dd", Locale.US).format(it.time) }
        // Every filter is always present with a text value. Booleans become true or false, unset
        // filters fall back to current_future for the relative date, paid for a missing price and
        // any for most others, and format id and hide-recurring are fixed values.
        return listOf(
            Param(
                AnalyticsParamId.SearchBarKeyword,
                searchParameters.query ?: ""
            ),
            Param(
                AnalyticsParamId.SearchFilterFollowingOrganizers,
                (searchParameters.special == Special.ORGANIZERS_I_FOLLOW).toString()
            ),
            Param(
                AnalyticsParamId.SearchFilterOnlineEventsOnly,
                (searchParameters.getSearchType() == SearchType.ONLINE).toString()
            ),
            Param(
                AnalyticsParamId.SearchFilterDatesRelativeTo,
                searchParameters.date?.key ?: "current_future"
            ),
            Param(
                AnalyticsParamId.SearchFilterDateRangeTo,
                endDate ?: "any"
            ),
            Param(
                AnalyticsParamId.SearchFilterDateRangeFrom,
                startDate ?: "any"
            ),
            Param(
                AnalyticsParamId.SearchFilterPrice,
                searchParameters.price?.serializedName ?: "paid"
            ),
            Param(
                AnalyticsParamId.SearchFilterCategoryId,
                searchParameters.tag?.displayNameEnglish ?: "any"
            ),
            Param(AnalyticsParamId.SearchFilterFormatId, "any"),
            Param(
                AnalyticsParamId.SearchFilterLanguages,
                searchParameters.language.serializedName ?: "any"
            ),
            Param(
                AnalyticsParamId.SearchFilterCurrencies,
                searchParameters.currency.serializedName ?: "any"
            ),
            Param(AnalyticsParamId.SearchFilterHideRecurring, "false"),
            Param(
                AnalyticsParamId.SearchFilterLocationName,
                searchParameters.location?.name ?: "any"
            )
        )
    }
}

// -----------------------------------------------------------------------------------------------------------------------------------------------

fun logAnalyticsScreen(screen: String, analyticsEventObjectId: String? = null) =
    Analytics.logAnalyticsScreen(screen, analyticsEventObjectId)

/**
 * Uses the fragment's analyticsCategory and passes the other parameters through in the same order.
 */
fun CommonFragment<*>.logSearchInstrumentationEvent(
    action: AnalyticsAction,
    label: String? = null,
    analyticsEventValue: Long? = null,
    searchParameters: SearchParameters
) = Analytics.logSearchInstrumentationEvent(
    analyticsCategory,
    action,
    label,
    analyticsEventValue,
    searchParameters
)

/**
 * Logs an event for this fragment using its analytics category.
 */
fun CommonFragment<*>.logAnalyticsEvent(
    action: AnalyticsAction,
    label: String? = null,
    analyticsId: String? = null,
    customDimension: AnalyticsDimension? = null,
    analyticsEventValue: Long? = null
) = Analytics.logAnalyticsEvent(
    activity as Context?,
    analyticsCategory,
    action,
    label,
    analyticsId,
    customDimension = customDimension,
    analyticsEventValue = analyticsEventValue
)

/**
 * Logs a legacy GA event under the fragment's GA category.
 */
fun CommonFragment<*>.logGAEvent(action: GAAction, label: String? = null) =
    Analytics.logGAEvent(activity, gaCategory, action, label)

/**
 * Logs an event once for this fragment's activity using its analytics category.
 *
 * @see Analytics.logOnceForContext
 */
fun CommonFragment<*>.logAnalyticsEventOnce(
    action: AnalyticsAction,
    label: String? = null,
    analyticsId: String? = null,
    userId: String? = null,
    customDimension: AnalyticsDimension? = null,
    analyticsEventValue: Long? = null
) = Analytics.logOnceForContext(
    activity as Context?,
    analyticsCategory,
    action,
    label,
    analyticsId,
    userId,
    customDimension,
    analyticsEventValue
)

/**
 * Forwards to the two-argument wrapper with no id, so no EventId dimension is attached.
 */
fun logAnalyticsScreen(screen: String) =
    logAnalyticsScreen(screen, null)

// Convenience Methods
// -----------------------------------------------------------------------------------------------------------------------------------------------

fun CommonFragment<*>.logAnalyticsEvent(action: AnalyticsAction) =
    logAnalyticsEvent(action, null, null, null, null)

/**
 * Each of these overloads fills the parameters it lacks with null and calls the full fragment
 * extension, which supplies the fragment's category and activity.
 */
fun CommonFragment<*>.logAnalyticsEvent(action: AnalyticsAction, label: String?) =
    logAnalyticsEvent(action, label, null, null, null)

fun CommonFragment<*>.logAnalyticsEvent(action: AnalyticsAction, label: String?, analyticsId: String?) = logAnalyticsEvent(
    action, label, analyticsId, null, null)

fun CommonFragment<*>.logAnalyticsEvent(
    action: AnalyticsAction,
    label: String?,
    analyticsId: String?,
    dimension: AnalyticsDimension?
) = logAnalyticsEvent(
    action,
    label,
    analyticsId,
    dimension,
    null
)

/**
 * Sends with no label and no event value.
 */
fun CommonFragment<*>.logSearchInstrumentationEvent(
    action: AnalyticsAction,
    searchParameters: SearchParameters
) = logSearchInstrumentationEvent(action, null, null, searchParameters)

fun CommonFragment<*>.logSearchInstrumentationEvent(
    action: AnalyticsAction,
    label: String?,
    searchParameters: SearchParameters
) = logSearchInstrumentationEvent(action, label, null, searchParameters)

// Convenience Methods
// -----------------------------------------------------------------------------------------------------------------------------------------------

fun CommonFragment<*>.logAnalyticsEventOnce(action: AnalyticsAction) =
    logAnalyticsEventOnce(action, null, null, null, null, null)

/**
 * Fills missing parameters with null like the overloads above, ending in logOnceForContext keyed
 * on the fragment's activity, or on its current fragment when that activity is a
 * SimpleWrapperActivity.
 */
fun CommonFragment<*>.logAnalyticsEventOnce(action: AnalyticsAction, label: String?) =
    logAnalyticsEventOnce(action, label, null, null, null, null)

fun CommonFragment<*>.logAnalyticsEventOnce(action: AnalyticsAction, label: String?, analyticsId: String?) = logAnalyticsEventOnce(
    action, label, analyticsId, null, null, null
)

fun CommonFragment<*>.logAnalyticsEventOnce(action: AnalyticsAction, label: String?, analyticsId: String?, userId: String?) = logAnalyticsEventOnce(
    action, label, analyticsId, userId, null, null
)

/**
 * The dimension's value becomes part of the once-only key, while the event value stays null.
 */
fun CommonFragment<*>.logAnalyticsEventOnce(
    action: AnalyticsAction,
    label: String?,
    analyticsId: String?,
    userId: String?,
    dimension: AnalyticsDimension?
) = logAnalyticsEventOnce(
    action,
    label,
    analyticsId,
    userId,
    dimension,
    null
)
