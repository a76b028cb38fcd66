/*
 * Offers the two event-creation flows, beta and classic, for the organization passed in, plus a
 * cancel button. screenBuilder stores the organization id under ORGANIZATION_ID, and the required
 * @InstanceState field reads it back before createBinding wires the buttons. Each create button
 * logs its own analytics action and then replaces the current screen with CreateEventFragment,
 * using fade transitions. The two create paths differ only in the action logged and the Boolean
 * passed, which is true for beta and false for classic.
 */
package com.callevik.organizer.event.fragments

import android.view.LayoutInflater
import android.view.ViewGroup

import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.organizer.R
import com.callevik.organizer.databinding.EventChooseEventTypeFragmentBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.ScreenBuilder

private const val ORGANIZATION_ID = "organization_id"

class ChooseEventTypeFragment : CommonFragment<EventChooseEventTypeFragmentBinding>() {

    companion object {
        @JvmStatic
        fun screenBuilder(organizationId: String): ScreenBuilder =
            ScreenBuilder(ChooseEventTypeFragment::class.java)
                .putExtra(ORGANIZATION_ID, organizationId)
    }

    @InstanceState(ORGANIZATION_ID, required = true)
    private lateinit var organizationId: String

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): EventChooseEventTypeFragmentBinding {
        val layout = EventChooseEventTypeFragmentBinding.inflate(inflater, container, false)

        layout.betaButton.setOnClickListener {
            Analytics.logAnalyticsEvent(activity, AnalyticsCategory.EDIT_EVENT, AnalyticsAction.TAP_CREATE_BETA_EVENT)
            // Passing true here is the only thing that tells CreateEventFragment which flow was
            // chosen.
            CreateEventFragment
                .screenBuilder(
                    organizationId,
                    true
                )
                .setTransitions(R.anim.fade_in, R.anim.fade_out)
                .replace(requireActivity())
        }

        layout.classicButton.setOnClickListener {
            Analytics.logAnalyticsEvent(activity, AnalyticsCategory.EDIT_EVENT, AnalyticsAction.TAP_CREATE_REGULAR_EVENT)
            CreateEventFragment
                .screenBuilder(
                    organizationId,
                    false
                )
                .setTransitions(R.anim.fade_in, R.anim.fade_out)
                .replace(requireActivity())
        }

        // Cancel returns without opening a creation screen and without logging.
        layout.cancelButton.setOnClickListener {
            goBack()
        }

        return layout
    }
}
