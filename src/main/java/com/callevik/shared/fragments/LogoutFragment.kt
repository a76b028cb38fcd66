/*
 * Screen that shows a loading state with a "logging out" message, logs the "Logout" analytics
 * screen, and then runs AuthUtils.doLogout shortly after it resumes. The logout is posted on the
 * root view with a 500 ms delay and runs only if the fragment still has a context at that moment.
 */
package com.callevik.shared.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.shared.R
import com.callevik.shared.databinding.CommonStatefulRecyclerviewFragmentBinding
import com.callevik.shared.utilities.AuthUtils
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.logAnalyticsScreen

class LogoutFragment : CommonFragment<CommonStatefulRecyclerviewFragmentBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CommonStatefulRecyclerviewFragmentBinding {
        val binding = CommonStatefulRecyclerviewFragmentBinding.inflate(inflater, container, false)
        setToolbar(binding.toolbar)
        binding.stateLayout.showLoadingState(
            0,
            R.string.logging_out
        )
        logAnalyticsScreen("Logout")
        return binding
    }

    public override fun onResume() {
        super.onResume()
        // Without a binding, no logout is scheduled.
        val rootView: View = getBinding()?.root ?: return

        // On onResume, after a little bit, then perform logout.
        rootView.postDelayed({
            // If the fragment is detached before the 500 ms delay ends, the logout is skipped;
            // each resume schedules another logout.
            val context = this.context ?: return@postDelayed
            AuthUtils.doLogout(context)
        }, 500)
    }

    companion object {

        fun screenBuilder(): ScreenBuilder {
            return ScreenBuilder(LogoutFragment::class.java)
                .setAnalyticsCategory(AnalyticsCategory.LOGOUT)
        }
    }
}
