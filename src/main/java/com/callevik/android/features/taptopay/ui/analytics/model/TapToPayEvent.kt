/*
 * Builds a tap-to-pay analytics event. Its category is fixed to the TAP_TO_PAY value and its
 * action comes from the given AnalyticsAction. Its parameters are assembled on each request from
 * the optional error and organizer data plus the required location.
 */
package com.callevik.android.features.taptopay.ui.analytics.model

import com.callevik.android.analytics.Analytics
import com.callevik.android.analytics.analytics.Event
import com.callevik.android.analytics.analytics.Param
import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalyticsParamId
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory

internal class TapToPayEvent(
    action: AnalyticsAction,
    private val location: String,
    private val organizerId: String? = null,
    override val label: String? = null,
    private val errorMessage: String? = null,
    private val errorCode: String? = null
) : Event {

    override val category: Analytics.Category = object : Analytics.Category {
        override val name: String = AnalyticsCategory.TAP_TO_PAY.value
    }

    /**
     * The constructor's action is a plain parameter, not a property, so this override captures its
     * value inside an Event.Action object.
     */
    override val action: Event.Action = object : Event.Action {
        override val name: String = action.value
    }

    /**
     * This event never reports a numeric value.
     */
    override val value: Long? = null

    /**
     * Each call builds a fresh list and skips null fields. For example, an event with only a
     * location yields exactly one Param.
     */
    override fun params() = mutableListOf<Param>().apply {
        errorMessage?.let {
            add(Param(TapToPayAnalyticsParamId.TapToPayError, it))
        }
        errorCode?.let {
            add(Param(TapToPayAnalyticsParamId.ErrorCode, it))
        }
        organizerId?.let {
            add(Param(TapToPayAnalyticsParamId.OrganizerId, it))
        }
        // Location is always added, and it comes last after any optional entries.
        add(Param(TapToPayAnalyticsParamId.LocationOnPage, location))
    }
}
