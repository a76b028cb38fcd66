/*
 * Shows the cost breakdown of the current sale and lets the user switch fees on or off, then
 * commits that choice through the shared sellViewModel. FeesViewModel is seeded from sellViewModel
 * in onCreate and loads the order cost details. Its live data drives refreshView, which rebuilds
 * the order total and the FeeAdapter list. In landscape a modal toolbar with its own save button
 * is used, and in portrait the action bar's accept item is used; both paths call the debounced
 * save. Saving calls toggleFees only when the fee toggle differs from the sell model, and the
 * ATTENDEE_SYNC network event then shows a saving state, goes back on success, or offers a retry.
 * getType sorts a cost line by its bucket and recipient.
 */
package com.callevik.organizer.sell.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.components.utilities.DebounceStrategy
import com.callevik.legacy.components.utilities.DebouncedCall
import com.callevik.legacy.components.utilities.debounce
import com.callevik.legacy.models.order.OrderCostDetails
import com.callevik.legacy.viewmodel.NetworkEvent
import com.callevik.legacy.viewmodel.NetworkStatus
import com.callevik.organizer.R
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.databinding.SellFeesFragmentBinding
import com.callevik.organizer.sell.model.FeesViewModel
import com.callevik.organizer.sell.model.NetworkOperation
import com.callevik.shared.fragments.ModalFragment
import com.callevik.shared.ui.setMenuIconOpacity
import com.callevik.shared.utilities.CurrencyUtils
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint

@ModalFragment
@AndroidEntryPoint
class FeesFragment : Hilt_FeesFragment<SellFeesFragmentBinding>() {

    companion object {
        fun screenBuilder(): ScreenBuilder {
            return ScreenBuilder(FeesFragment::class.java)
        }
    }

    private val feesViewModel: FeesViewModel by viewModels {
        FeesViewModel.Factory(this, OrganizerComponent.component.ordersService)
    }

    /**
     * Both the landscape save button and the accept menu item call this. When the fee toggle
     * already matches sellViewModel there is nothing to send, so the screen just closes. Otherwise
     * it is not closed here; after a toggle, only the DONE branch for ATTENDEE_SYNC in
     * processNetworkEvent calls goBack.
     */
    var save: DebouncedCall = debounce(DebounceStrategy.RUN_WAIT) {
        if (sellViewModel.feesToggledOff != feesViewModel.feesToggledOff) {
            sellViewModel.toggleFees(feesViewModel.feesToggledOff)
        } else {
            goBack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before the view is built, so feesViewModel is seeded from
        // sellViewModel before createBinding attaches its observers.
        feesViewModel.init(sellViewModel)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SellFeesFragmentBinding {

        val binding = SellFeesFragmentBinding.inflate(inflater, container, false).apply {
            // The two toolbars never show together. Landscape shows the modal toolbar with close
            // and save buttons; portrait shows the regular toolbar with the accept item from
            // onCreateOptionsMenu.
            modalToolbar.isVisible = isLandscape()
            toolbar.isGone = isLandscape()
        }

        if (isLandscape()) {
            binding.modalToolbar.closeButton.setOnClickListener { goBack() }
            binding.saveButton.setOnClickListener { save() }
        } else {
            setToolbar(binding.toolbar)
            setActionBarTitle(R.string.sell_taxes)
        }

        binding.timeRemaining.init(this, sellViewModel)

        // Any new cost details rebuild the list. refreshView returns early while the binding or
        // the details are still null.
        feesViewModel.orderCostDetailsLiveData.observe(this) {
            refreshView()
        }

        feesViewModel.networkLiveEvents.observe(this) { networkRunningEvent ->
            when (networkRunningEvent.status) {
                NetworkStatus.RUNNING -> {
                    binding.stateLayout.showLoadingState()
                }
                NetworkStatus.DONE -> {
                    refreshView()
                    binding.stateLayout.showContentState()
                }
                NetworkStatus.ERROR -> {
                    // An error whose message is exactly MISSING_TICKETS is shown as an empty state
                    // with no retry. Any other error shows a network error whose retry reloads the
                    // cost details for sellViewModel.
                    if (networkRunningEvent.exception?.message == "MISSING_TICKETS") {
                        binding.stateLayout.showEmptyState(R.drawable.ic_tag_48dp, getString(R.string.sell_no_taxes))
                    } else {
                        binding.stateLayout.showNetworkError(networkRunningEvent.exception) {
                            feesViewModel.loadOrderCostDetails(sellViewModel)
                        }
                    }
                }
                else -> {}
            }
        }

        binding.recyclerview.addDivider(true, true)

        return binding
    }

    override fun onResume() {
        super.onResume()

        // Rebuilds the view on each resume from whatever cost details feesViewModel already holds,
        // without starting a reload.
        refreshView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The accept item is added only in portrait, and landscape uses saveButton instead, so
        // each orientation has exactly one way to reach save().
        if (!isLandscape()) {
            inflater.inflate(R.menu.common_navigation_accept_fragment, menu)
            menu.setMenuIconOpacity(toolbarContext)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.navigation_accept -> {
                save()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    fun refreshView() {
        val binding = binding ?: return
        val order = feesViewModel.orderCostDetails ?: return
        binding.orderTotal.text = CurrencyUtils.formatPrice(order.displayPrice)
        // Each refresh sets a new FeeAdapter over feesViewModel rather than updating the existing
        // one.
        binding.recyclerview.adapter = FeeAdapter(feesViewModel)
    }

    override fun processNetworkEvent(networkOperationRunningEvent: NetworkEvent<NetworkOperation>) {
        // Only ATTENDEE_SYNC is handled. Its DONE closes the screen, and its ERROR retry calls the
        // debounced save again.
        if (networkOperationRunningEvent.operation != NetworkOperation.ATTENDEE_SYNC) return
        when (networkOperationRunningEvent.status) {
            NetworkStatus.RUNNING -> {
                binding?.stateLayout?.showSavingState()
            }
            NetworkStatus.DONE -> {
                goBack()
            }
            NetworkStatus.ERROR -> {
                binding?.stateLayout?.showNetworkError(networkOperationRunningEvent.exception) {
                    save()
                }
            }
            else -> {}
        }
    }
}

/**
 * Only FEE-bucket lines are split by recipient: EVENT maps to Type.EVENT and CALLEVIK to
 * Type.CALLEVIK. Every other line, including any bucket other than FEE, falls back to Type.FEE.
 */
internal fun OrderCostDetails.CostDetail.getType(): Type {
    return when {
        this.bucket == OrderCostDetails.Bucket.FEE && this.recipient == OrderCostDetails.Recipient.EVENT -> Type.EVENT
        this.bucket == OrderCostDetails.Bucket.FEE && this.recipient == OrderCostDetails.Recipient.CALLEVIK -> Type.CALLEVIK
        else -> Type.FEE
    }
}
