/*
 * Turns each EventsEffect into an analytics log followed by opening a screen on the fragment's
 * activity. The injected application context is used only for the analytics calls. Navigation goes
 * through the fragment passed with each call. requireActivity throws when that fragment is not
 * attached, so handle must run while it is attached.
 */
package com.callevik.organizer.event.ui.contract.eventlist

import android.content.Context

import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.organizer.R
import com.callevik.organizer.event.ui.fragments.ChooseEventTypeFragment
import com.callevik.organizer.event.ui.fragments.CreateEventFragment
import com.callevik.organizer.event.ui.fragments.MyEventsSearchFragment
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.ScreenBuilder

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class EventsEffectHandler @Inject constructor(
    @ApplicationContext private val context: Context
) {
    fun handle(fragment: CommonFragment<*>, effect: EventsEffect) {
        when (effect) {
            is EventsEffect.OpenEventTypeFragment -> {
                // Choosing an event type is logged under EDIT_EVENT, while creating an event and
                // searching are logged under EVENT_SELECTOR.
                Analytics.logAnalyticsEvent(context, AnalyticsCategory.EDIT_EVENT, AnalyticsAction.VIEW_CREATE_BETA_DIALOGUE)
                ChooseEventTypeFragment.screenBuilder(effect.organizationId)
                    .setTransitions(R.anim.fade_in, R.anim.slide_out_right)
                    .open(fragment.requireActivity())
                return
            }
            is EventsEffect.CreateEvent -> {
                // lastTabSelected may be null and is passed as the extra value of the analytics
                // call.
                Analytics.logAnalyticsEvent(
                    context,
                    AnalyticsCategory.EVENT_SELECTOR,
                    AnalyticsAction.CREATE_EVENT,
                    effect.lastTabSelected
                )
                // withStructuredContent is forwarded to the create screen together with the
                // organization id.
                CreateEventFragment.screenBuilder(effect.organizationId, effect.withStructuredContent)
                    .setTransitions(R.anim.fade_in, R.anim.slide_out_right)
                    .open(fragment.requireActivity())
                return
            }
            is EventsEffect.OpenEventSearch -> {
                Analytics.logAnalyticsEvent(context, AnalyticsCategory.EVENT_SELECTOR, AnalyticsAction.SEARCH)

                // Unlike the other two branches, search opens without custom transitions.
                MyEventsSearchFragment.screenBuilder(effect.organizationId)
                    .open(fragment.requireActivity())

                return
            }
        }
    }
}
