/*
 * Builds the sell screen that lists attendees, with a customer-info row, an order total view and
 * the attendee list. createBinding inflates the layout, keeps one of two total layouts depending
 * on a view-model flag, wires navigation to the fees and survey screens, and attaches the list
 * adapter. Item changes, lifecycle callbacks and creation all go through one debounced refresh
 * into display(). Network events call display() directly, sometimes with ignoreError set so an
 * error state can be replaced.
 */
package com.callevik.organizer.sell.fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.components.ui.IStateLayout
import com.callevik.legacy.components.utilities.DebounceStrategy
import com.callevik.legacy.components.utilities.DebouncedCall
import com.callevik.legacy.components.utilities.debounce
import com.callevik.legacy.viewmodel.NetworkEvent
import com.callevik.legacy.viewmodel.NetworkStatus
import com.callevik.organizer.R
import com.callevik.organizer.databinding.SellAttendeesFragmentBinding
import com.callevik.organizer.sell.model.NetworkOperation
import com.callevik.organizer.sell.ui.AttendeeSummaryAdapter
import com.callevik.organizer.sell.ui.CustomOrderTotalView
import com.callevik.shared.utilities.logAnalyticsScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AttendeesFragment : Hilt_AttendeesFragment<SellAttendeesFragmentBinding>() {
    /**
     * Every refresh request (creation, attach, resume, item changes) goes through this debounce
     * helper instead of calling display() directly, and it always uses the default ignoreError =
     * false.
     */
    private val refreshUI: DebouncedCall = debounce(DebounceStrategy.BOTH) {
        display()
    }

    /**
     * Holds whichever total view createBinding picked; it is null until then, so the safe calls
     * below do nothing if no view was chosen.
     */
    private var customOrderTotalView: CustomOrderTotalView? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): SellAttendeesFragmentBinding {
        analyticsCategory = AnalyticsCategory.SELL
        logAnalyticsScreen("SellTickets")
        val binding = SellAttendeesFragmentBinding.inflate(inflater, container, false)

        // Only one total layout stays visible: the other is set to GONE, and the field points at
        // the view inside the visible one.
        if (sellViewModel.isNewSellFlowEnabledFlag) {
            binding.totalStateLayout?.visibility = View.GONE
            binding.newTotalStateLayout?.visibility = View.VISIBLE
            customOrderTotalView = binding.newCustomOrderTotalView
        } else {
            binding.totalStateLayout?.visibility = View.VISIBLE
            binding.newTotalStateLayout?.visibility = View.GONE
            customOrderTotalView = binding.customOrderTotalView
        }
        // This must run after the branch above, because the field is only assigned there.
        customOrderTotalView?.init(this, sellViewModel)

        customOrderTotalView?.setOnClickListener {
            FeesFragment.screenBuilder().open(activity)
        }

        // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
        sellViewModel.itemsLiveData.observe(viewLifecycleOwner) {
            refreshUI.invoke()
        }

        binding.eventTicketsRecyclerView.addDivider(true, true)
        binding.eventTicketsRecyclerView.adapter =
            AttendeeSummaryAdapter(this, sellViewModel, navigationViewModel)

        binding.addCustomer?.onClick = {
            context?.let {
                SurveyQuestionsFragment.screenBuilder().open(activity)
            }
        }
        // Requests a first refresh; display() returns right away whenever this.binding is null.
        refreshUI.invoke()
        return binding
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If no view exists yet, display() stops at its null check, so this call then has no
        // effect.
        refreshUI.invoke()
    }

    override fun onResume() {
        super.onResume()
        refreshUI.invoke()
    }

    override fun orderExpired() {
    }

    override fun processNetworkEvent(event: NetworkEvent<NetworkOperation>) {
        val binding = this.binding ?: return
        when (event.operation) {
            // While initialization is RUNNING, ignoreError is true, so an error state is
            // overwritten. Any other status leaves a shown error in place.
            NetworkOperation.INITIALIZATION -> display(event.status == NetworkStatus.RUNNING)
            NetworkOperation.ATTENDEE_SYNC -> {
                when (event.status) {
                    NetworkStatus.RUNNING -> display(ignoreError = true)
                    NetworkStatus.DONE -> display()
                    NetworkStatus.ERROR -> {
                        // The retry action re-applies ticket changes. If showErrorState leaves the
                        // state as ERROR, the display() that follows returns at its first check.
                        binding.attendeesStateLayout.showErrorState {
                            sellViewModel.applyTicketChanges()
                        }
                        display()
                    }
                    else -> {
                    }
                }
            }

            else -> {
            }
        }
    }

    private fun display(ignoreError: Boolean = false) {
        val binding = this.binding ?: return
        // Once the error state is shown it stays until a call passes ignoreError = true, such as
        // INITIALIZATION or ATTENDEE_SYNC while RUNNING.
        if (!ignoreError && binding.attendeesStateLayout.state == IStateLayout.State.ERROR) {
            return
        }

        // Three cases: survey done with email → name and email in body color; survey done, no
        // email → edit prompt; survey not done → add prompt, both in link color.
        if (sellViewModel.isSurveyFilledOut && !sellViewModel.order?.email.isNullOrEmpty()) {
            binding.addCustomer?.let {
                it.text = sellViewModel.order?.getDisplayName()
                it.text2 = sellViewModel.order?.email
                it.setTextColor(R.color.body_text)
            }
        } else if (sellViewModel.isSurveyFilledOut) {
            binding.addCustomer?.let {
                it.text = getString(R.string.sell_edit_customer_info)
                it.text2 = null
                it.setTextColor(R.color.link_text)
            }
        } else {
            binding.addCustomer?.let {
                it.text = getString(R.string.sell_add_customer_info)
                it.text2 = null
                it.setTextColor(R.color.link_text)
            }
        }
        binding.addCustomer?.setImageResource(
            if (sellViewModel.isSurveyFilledOut) {
                R.drawable.ic_pencil_chunky_24dp
            } else {
                R.drawable.ic_plus_chunky_24dp
            },
        )

        // Null and empty attendee lists both show the empty-cart state.
        if (sellViewModel.attendees.isNullOrEmpty()) {
            binding.attendeesStateLayout.showEmptyState(
                R.drawable.ic_cart_chunky_24dp,
                getString(R.string.sell_cart_is_empty_title),
            )
        } else {
            binding.attendeesStateLayout.showContentState()
        }
    }
}
