/*
 * Takes an event id typed by the user, fetches that event and opens the event-loading screen for
 * it, with the dashboard as the screen that follows. Tapping continue shows a loading state first.
 * A connection failure replaces that state with a network error whose action returns to the input
 * form.
 */
package com.callevik.organizer.admin.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import com.callevik.common.utilities.KeyboardUtils
import com.callevik.legacy.common.utilities.nullIfNullOrEmpty
import com.callevik.legacy.common.utilities.trimNotNul
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.application.fragments.LoadingEventFragment
import com.callevik.organizer.dashboard.fragments.DashboardFragment
import com.callevik.organizer.databinding.AdminLookupEventFragmentBinding
import com.callevik.organizer.event.domain.GetEventById
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AdminLookupEventFragment : Hilt_AdminLookupEventFragment<AdminLookupEventFragmentBinding>() {
    @Inject
    internal lateinit var getEventById: GetEventById

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AdminLookupEventFragmentBinding {
        val binding = AdminLookupEventFragmentBinding.inflate(inflater, container, false)

        // Setup the toolbar as the actionBar
        setToolbar(binding.toolbar)

        binding.buttonContinue.setOnClickListener { fetchEventAndContinue() }
        KeyboardUtils.showKeyboardSoon(binding.eventId)

        return binding
    }

    private fun fetchEventAndContinue() = launch {
        // The block does nothing if the view is gone by the time it runs.
        val binding = binding ?: return@launch
        binding.stateLayout.showLoadingState()
        KeyboardUtils.hideKeyboard(activity)
        try {
            val eventId = binding.eventId.text
                .trimNotNul()
                .nullIfNullOrEmpty() ?: run {
                    // The loading state is already showing, so blank input, such as spaces only
                    // after trimming, must switch back to the form before returning; otherwise the
                    // spinner would stay up with no request behind it.
                    binding.stateLayout.showContentState()
                    return@launch
                }
            val call = getEventById(eventId)
            val event = suspendingNetworkCall { call.execute() }
            // The event id returned by the server is used here, not the typed text, and the
            // dashboard builder is passed as the screen to open after loading.
            LoadingEventFragment.screenBuilder(
                event.eventId,
                DashboardFragment.screenBuilder()
            ).open(activity)
        } catch (exception: ConnectionException) {
            onFetchFailed(exception)
        }
    }

    private fun onFetchFailed(exception: ConnectionException) {
        // Binding is read again inside the action, so tapping it after the view is destroyed does
        // nothing; the action only restores the form and does not repeat the request.
        binding?.stateLayout?.showNetworkError(exception) {
            binding?.stateLayout?.showContentState()
        }
    }

    companion object {
        @JvmStatic
        fun screenBuilder(): ScreenBuilder = ScreenBuilder(AdminLookupEventFragment::class.java)
    }
}
