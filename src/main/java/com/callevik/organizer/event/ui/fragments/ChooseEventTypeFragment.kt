/*
 * A screen offering two ways to create an event for one organization. Each button logs its own
 * analytics action, then replaces the current screen with CreateEventFragment. It passes the
 * organization id along with true for the beta option or false for the classic one. The id arrives
 * through screenBuilder and is restored as required instance state, and cancel simply goes back.
 */
package com.callevik.organizer.event.ui.fragments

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

/**
 * Fragment to chose the type (Beta or Regular) when creating an event.
 */
class ChooseEventTypeFragment : CommonFragment<EventChooseEventTypeFragmentBinding>() {

    /**
     * Must be supplied through the ORGANIZATION_ID extra set by screenBuilder; both buttons
     * forward it unchanged.
     */
    @InstanceState(value = ORGANIZATION_ID, required = true) private lateinit var organizationId: String

    //region Lifecycle
    override fun createBinding(inflater: LayoutInflater,
                               container: ViewGroup?): EventChooseEventTypeFragmentBinding {
        val binding = EventChooseEventTypeFragmentBinding.inflate(inflater, container, false)

        binding.betaButton.setOnClickListener {
            Analytics.logAnalyticsEvent(activity, AnalyticsCategory.EDIT_EVENT, AnalyticsAction.TAP_CREATE_BETA_EVENT)

            CreateEventFragment.screenBuilder(organizationId, true)
                .setTransitions(R.anim.fade_in, R.anim.fade_out)
                .replace(requireActivity())
        }

        binding.classicButton.setOnClickListener {
            Analytics.logAnalyticsEvent(activity, AnalyticsCategory.EDIT_EVENT, AnalyticsAction.TAP_CREATE_REGULAR_EVENT)

            // The false argument selects the regular event flow, mirroring true for beta above.
            CreateEventFragment.screenBuilder(organizationId, false)
                .setTransitions(R.anim.fade_in, R.anim.fade_out)
                .replace(requireActivity())
        }

        binding.cancelButton.setOnClickListener { goBack() }

        return binding
    }

    //endregion
    companion object {
        @JvmStatic
        fun screenBuilder(organizationId: String): ScreenBuilder {
            return ScreenBuilder(ChooseEventTypeFragment::class.java)
                .putExtra(ORGANIZATION_ID, organizationId)
        }
    }
}
