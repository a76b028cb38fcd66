/*
 * Shows the ticket list screen of the sell flow and ties it to a shared sell view model and a
 * navigation view model. createBinding inflates the layout and uses a feature flag to choose which
 * order-total view and loading indicator to use. It then wires observers and click handlers and
 * installs the ticket list adapter. Changes to comp mode and the promo code all go through one
 * debounced refresh of the applied-code chips. Network events for initialization and attendee sync
 * switch the state layout between loading, empty, content and error, and each retry calls back
 * into the view model.
 */
package com.callevik.organizer.sell.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.callevik.android.analytics.Develytics
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.components.ui.LoadingView
import com.callevik.legacy.components.utilities.DebounceStrategy
import com.callevik.legacy.components.utilities.debounce
import com.callevik.legacy.viewmodel.NetworkEvent
import com.callevik.legacy.viewmodel.NetworkStatus
import com.callevik.organizer.R
import com.callevik.organizer.databinding.SellTicketsFragmentBinding
import com.callevik.organizer.sell.model.NetworkOperation
import com.callevik.organizer.sell.ui.CustomOrderTotalView
import com.callevik.organizer.sell.ui.TicketsAdapter
import com.callevik.shared.utilities.logAnalyticsScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class TicketsFragment : SellBaseFragment<SellTicketsFragmentBinding>() {

    @Inject
    lateinit var develytics: Develytics

    @Inject
    lateinit var isNightModeEnabled: IsNightModeEnabled

    /**
     * Shared by both LiveData observers and onResume, so several triggers that arrive close
     * together go through one debounced redraw.
     */
    @Suppress("UseRequiresApi")
    private val refreshUI = debounce(DebounceStrategy.BOTH) {
        binding?.apply {
            compApplied.isVisible = sellViewModel.compMode
            promoApplied.isVisible = sellViewModel.promoCode != null
            // The separator shows only when both chips show: comp mode on with promo code "X"
            // shows all three, but with no promo code only the comp chip remains.
            codesSeparator.isVisible = sellViewModel.compMode && sellViewModel.promoCode != null

            sellViewModel.promoCode?.let {
                promoApplied.text = getString(R.string.sell_promo_applied, it)
            }
        }
    }

    /**
     * Set in createBinding to whichever view the flag selects; both are nullable, so every use
     * below goes through a safe call.
     */
    private var customOrderTotalView: CustomOrderTotalView? = null
    private var loadingIndicator: LoadingView? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = SellTicketsFragmentBinding.inflate(inflater, container, false).apply {
        analyticsCategory = AnalyticsCategory.SELL
        logAnalyticsScreen("SellTickets")
        seatMap?.init(this@TicketsFragment, sellViewModel)
        sellViewModel.trackAddToCartPageView()

        // The flag chooses between the new order-total container and the legacy one, and between
        // the chevron and the vertical-dots menu styles.
        if (sellViewModel.isNewSellFlowEnabledFlag) {
            newOrderTotalContainer?.isVisible = true
            orderTotalContainer?.isGone = true
            this@TicketsFragment.customOrderTotalView = newCustomOrderTotalView
            this@TicketsFragment.loadingIndicator = newLoadingIndicator

            menuButtons.binding.manageOrderLayout.isVisible = true
            menuButtons.binding.moreActionsButton.isGone = true
            menuButtons.binding.menuIcon.setImageResource(R.drawable.ic_chevron_down_chunky_24dp)
            // The new flow leaves the total view without a click action, while the legacy branch
            // opens the fees screen on tap.
            this@TicketsFragment.customOrderTotalView?.setOnClickListener(null)
        } else {
            newOrderTotalContainer?.isGone = true
            orderTotalContainer?.isVisible = true
            // Inside apply the binding is the innermost receiver, so the unqualified names on the
            // right are the binding's views, not the fragment fields.
            this@TicketsFragment.customOrderTotalView = customOrderTotalView
            this@TicketsFragment.loadingIndicator = loadingIndicator

            menuButtons.binding.manageOrderLayout.isGone = true
            menuButtons.binding.moreActionsButton.isVisible = true
            menuButtons.binding.menuIcon.setImageResource(R.drawable.ic_vertical_dots_chunky_24dp)
            this@TicketsFragment.customOrderTotalView?.setOnClickListener {
                FeesFragment.screenBuilder().open(activity)
            }
        }

        // Runs after the branch so that only the selected order-total view is initialized.
        this@TicketsFragment.customOrderTotalView?.init(this@TicketsFragment, sellViewModel)

        // Observing with viewLifecycleOwner stops these callbacks once the view is destroyed.
        sellViewModel.compModeLiveData.observe(viewLifecycleOwner) { refreshUI() }
        sellViewModel.promoCodeLiveData.observe(viewLifecycleOwner) { refreshUI() }
        menuButtons.init(this@TicketsFragment, sellViewModel, navigationViewModel, isNightModeEnabled)

        // Tapping a chip clears that code in the view model.
        compApplied.onClick = {
            sellViewModel.compMode = false
        }

        promoApplied.onClick = {
            sellViewModel.promoCode = null
        }

        eventTicketsRecyclerView.addDivider(true, true)
        eventTicketsRecyclerView.adapter = TicketsAdapter(this@TicketsFragment, sellViewModel, navigationViewModel)
    }

    override fun orderExpired() {

    }

    override fun onResume() {
        super.onResume()
        // Redraws the chips on return, so they match view-model state that may have changed while
        // the screen was paused.
        refreshUI.invoke()
    }

    override fun processNetworkEvent(event: NetworkEvent<NetworkOperation>) {
        // Events that arrive while there is no view are dropped.
        val binding = this.binding ?: return

        when (event.operation) {
            NetworkOperation.INITIALIZATION -> {
                when (event.status) {
                    NetworkStatus.RUNNING, NetworkStatus.DONE -> {
                        // RUNNING and DONE both check the pending operations, so a DONE that
                        // arrives while another initialization is still queued keeps the loading
                        // state.
                        if(sellViewModel.networkOperations.hasOperations(NetworkOperation.INITIALIZATION)) {
                            loadingIndicator?.isVisible = true
                            binding.ticketsStateLayout.showLoadingState()
                        } else {
                            val ticketClassesForSale = sellViewModel.ticketClassesForSale
                            // A null or empty list of ticket classes shows the empty state instead
                            // of an empty list.
                            if (ticketClassesForSale.isNullOrEmpty()) {
                                binding.ticketsStateLayout.showEmptyState(
                                    icon = R.drawable.ic_ticket_24dp,
                                    title = getString(R.string.my_events_sell_tickets_list_empty),
                                )
                            } else {
                                binding.ticketsStateLayout.showContentState()
                            }

                            loadingIndicator?.isGone = true
                        }
                    }
                    NetworkStatus.ERROR -> {
                        loadingIndicator?.isGone = true
                        // Retry fetches the initial data again, which should produce new
                        // INITIALIZATION events.
                        binding.ticketsStateLayout.showErrorState {
                            sellViewModel.fetchInitialData()
                        }
                    }
                    else -> { /* no op */ }
                }
            }

            NetworkOperation.ATTENDEE_SYNC -> {
                when (event.status) {
                    NetworkStatus.RUNNING -> {
                        // Attendee-sync events change the UI only when a loading indicator is
                        // bound, and the content stays visible during the sync.
                        loadingIndicator?.let {
                            binding.ticketsStateLayout.showContentState()
                            it.isVisible = true
                        }
                    }
                    NetworkStatus.DONE -> {
                        loadingIndicator?.let {
                            binding.ticketsStateLayout.showContentState()
                            it.isGone = true
                        }
                    }
                    NetworkStatus.ERROR -> {
                        loadingIndicator?.let {
                            it.isGone = true
                            binding.ticketsStateLayout.showErrorState {
                                // Retry applies the pending ticket changes again, not the initial
                                // fetch.
                                sellViewModel.applyTicketChanges()
                            }
                        }
                    }
                    else -> { /* no op */ }
                }
            }

            else -> {}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes what menuButtons.init set up, and is null-checked because the binding may already
        // be gone.
        binding?.menuButtons?.cleanup()
    }

    companion object {
        /**
         * Factory for creating the fragment with no arguments.
         */
        fun newInstance() = TicketsFragment()
    }

}
