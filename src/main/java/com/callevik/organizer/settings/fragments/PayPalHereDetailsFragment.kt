/*
 * Shows a settings screen for a card reader as a list of rows, rebuilt from the activity-scoped
 * PayPalHereViewModel whenever that model emits a status event. The adapter turns the model's
 * state into Row values: a connected reader gets a disconnect action, its properties and, if
 * present, an uninstalled-update link, while no connection gets connect and purchase links.
 * Connecting first goes through the location permission flow inherited from LocationAwareFragment,
 * and a grant starts device initialization in the background. The status events that follow switch
 * the state layout between loading and content, show error feedback, and start the reader search
 * once the merchant is ready.
 */
package com.callevik.organizer.settings.fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.components.databinding.SettingsLinkHolderBinding
import com.callevik.legacy.components.databinding.SettingsTitleHolderBinding
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.network.utilities.networking.StandaloneCoroutineScope
import com.callevik.legacy.network.utilities.networking.synchronizeInBackground
import com.callevik.organizer.R
import com.callevik.organizer.databinding.SettingsPaypalHereDetailsFragmentBinding
import com.callevik.organizer.sell.model.PayPalHereStatus
import com.callevik.organizer.sell.model.PayPalHereViewModel
import com.callevik.organizer.sell.utilities.PayPalHereUtils
import com.callevik.shared.activities.SimpleWrapperActivity
import com.callevik.shared.fragments.LocationAwareFragment
import com.callevik.shared.ui.SnackbarTools
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.openUrlInChromeCustomTab

/**
 * Fragment to display info about connected PayPal here device.
 */
class PayPalHereDetailsFragment : LocationAwareFragment<SettingsPaypalHereDetailsFragmentBinding>() {
    /**
     * Scoped to the host activity, so the reader state is shared with the activity's other
     * fragments and is kept when this fragment's view is recreated.
     */
    private val payPalHereViewModel: PayPalHereViewModel by activityViewModels()

    companion object {
        fun screenBuilder(): ScreenBuilder {
            return ScreenBuilder(PayPalHereDetailsFragment::class.java)
        }
    }

    /**
     * The type picks the holder layout through its ordinal. A null subtitle hides the second text
     * line, and a null onClick makes taps do nothing.
     */
    data class Row(
        val type: RowType = RowType.ROW,
        val title: String,
        val subtitle: String? = null,
        val onClick: (() -> Unit)? = null
    )

    /**
     * The adapter uses ordinals as view types, and onCreateViewHolder maps them back with
     * values(), so every entry needs a branch in that when.
     */
    enum class RowType {
        ROW, LINK
    }

    /**
     * A common base so the adapter can bind either layout with one call, whatever the row type.
     */
    abstract class DetailsHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(fragment: PayPalHereDetailsFragment, row: Row)
    }

    /**
     * Plain row holder. It binds exactly like LinkHolder and differs only in the layout it
     * inflates.
     */
    class DataHolder(val binding: SettingsTitleHolderBinding) : DetailsHolder(binding.root) {
        override fun bind(fragment: PayPalHereDetailsFragment, row: Row) {
            binding.text1.text = row.title
            binding.text2.text = row.subtitle
            binding.text2.isVisible = row.subtitle != null
            // The listener is replaced on every bind, so a recycled view always runs the action of
            // the row it now shows.
            binding.root.setOnClickListener { row.onClick?.invoke() }
        }
    }

    /**
     * Link-styled holder, bound the same way as DataHolder.
     */
    class LinkHolder(val binding: SettingsLinkHolderBinding) : DetailsHolder(binding.root) {
        override fun bind(fragment: PayPalHereDetailsFragment, row: Row) {
            binding.text1.text = row.title
            binding.text2.text = row.subtitle
            binding.text2.isVisible = row.subtitle != null
            binding.root.setOnClickListener { row.onClick?.invoke() }
        }
    }

    class PayPalHereDetailsAdapter(val fragment: PayPalHereDetailsFragment) :
        RecyclerView.Adapter<DetailsHolder>() {
        /**
         * Replaced wholesale by updateData, never edited row by row.
         */
        private val data: MutableList<Row> = mutableListOf()

        /**
         * Clears and rebuilds every row from the view model. For example, a connected reader with
         * an uninstalled pending update gives 8 rows (disconnect, id, address, manufacturer,
         * serial, type, battery, update), without one it gives 7, and no connection gives 2. If
         * cardReader is null while connected, the property rows keep their titles and hide their
         * empty subtitles.
         */
        fun updateData(context: Context, viewModel: PayPalHereViewModel) {
            data.clear()
            if (viewModel.isConnected) {
                data.add(
                    Row(
                        title = context.getString(R.string.settings_organizer_disconnect_reader_title),
                        onClick = { viewModel.manualDisconnect(context) }
                    )
                )
                data.add(
                    Row(
                        title = context.getString(R.string.settings_organizer_device_id_title),
                        subtitle = viewModel.cardReader?.id
                    )
                )

                data.add(
                    Row(
                        title = context.getString(R.string.settings_organizer_device_address_title),
                        subtitle = viewModel.cardReader?.address
                    )
                )

                data.add(
                    Row(
                        title = context.getString(R.string.settings_organizer_device_manufacturer_title),
                        subtitle = viewModel.cardReader?.manufacturer
                    )
                )

                data.add(
                    Row(
                        title = context.getString(R.string.settings_organizer_device_serial_title),
                        subtitle = viewModel.cardReader?.serialNumber
                    )
                )

                data.add(
                    Row(
                        title = context.getString(R.string.settings_organizer_device_type_title),
                        subtitle = viewModel.cardReader?.type?.name
                    )
                )

                data.add(
                    Row(
                        title = context.getString(R.string.settings_organizer_device_battery_title),
                        subtitle = viewModel.getBatteryText(context)
                    )
                )

                // An update already marked installed yields null here, so no update row is added.
                viewModel.cardReader?.pendingUpdate?.takeIf { !it.wasInstalled }
                    ?.let {
                        data.add(
                            Row(
                                type = RowType.LINK,
                                title = context.getString(R.string.settings_organizer_device_update_title),
                                subtitle = context.getString(R.string.settings_organizer_device_update_subtitle),
                                onClick = { viewModel.cardReader?.pendingUpdate?.offer { _, _ -> updateData(context, viewModel) } }
                            )
                        )
                    }
            } else {
                // Tapping this row requests location permission. Initialization only starts from
                // onLocationPermissionsGrantedAndSettingsOk.
                data.add(
                    Row(
                        type = RowType.LINK,
                        title = context.getString(R.string.settings_organizer_payment_methods_paypal_here_title),
                        subtitle = context.getString(R.string.settings_connect_card_reader_device),
                        onClick = { fragment.launchLocationPermissionRequest() }
                    )
                )
                data.add(
                    Row(
                        type = RowType.LINK,
                        title = context.getString(R.string.settings_purchase_card_reader_device),
                        onClick = {
                            fragment.activity?.let { activity ->
                                activity.openUrlInChromeCustomTab(fragment.payPalHereViewModel.payPalHereDeviceUrl, false)
                            }
                        }
                    )
                )
            }
            // The whole list was replaced, so every item is invalidated rather than diffed.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = data.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailsHolder {
            // viewType is the ordinal returned by getItemViewType, turned back into its enum entry
            // here.
            return when (RowType.values()[viewType]) {
                RowType.ROW -> DataHolder(SettingsTitleHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                RowType.LINK -> LinkHolder(SettingsLinkHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }

        override fun getItemViewType(position: Int): Int = data[position].type.ordinal

        override fun onBindViewHolder(holder: DetailsHolder, position: Int) {
            holder.bind(fragment, data[position])
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SettingsPaypalHereDetailsFragmentBinding {
        val binding = SettingsPaypalHereDetailsFragmentBinding.inflate(inflater, container, false)
        setToolbar(binding.toolbar)
        setActionBarTitle(R.string.settings_organizer_payment_methods_paypal_here_title)

        // Kept local and captured by the observer lambda, which rebuilds it on each event.
        val adapter = PayPalHereDetailsAdapter(this)
        binding.recyclerview.adapter = adapter
        binding.recyclerview.addDivider()

        // Events are observed with the fragment's view as owner, so they stop being delivered once
        // the view is destroyed. Every status change first rebuilds the rows, then picks the state
        // layout.
        payPalHereViewModel.statusLiveEvents.observe(viewLifecycleOwner) {
            // Runs before the status switch, so the rows already match the new state when the
            // layout changes.
            updateUI(adapter)
            when (it.status) {
                // Transitional statuses show the loading state instead of the list.
                PayPalHereStatus.INITIALIZING, PayPalHereStatus.DISCONNECTING -> binding.stateLayout.showLoadingState()
                PayPalHereStatus.ERROR_ACCESS_TOKEN -> {
                    binding.stateLayout.showContentState()
                    // Requires the host activity to be a SimpleWrapperActivity, since the cast
                    // fails otherwise.
                    SnackbarTools.newInstance(
                        activity as SimpleWrapperActivity,
                        getString(R.string.sell_tickets_fragment_paypal_access_token_error)
                    ).show()
                }
                PayPalHereStatus.NEEDS_PLAY_STORE_UPDATE -> {
                    binding.stateLayout.showContentState()
                    // Skipped if the fragment has no activity when the event arrives.
                    activity?.let { PayPalHereUtils.showPlayStoreUpdateDialog(it) }
                }
                PayPalHereStatus.MERCHANT_READY -> {
                    binding.stateLayout.showContentState()
                    // The search gets the application context, which outlives this fragment and
                    // its activity.
                    payPalHereViewModel.searchAndConnectReceiver(context = requireContext().applicationContext)
                }
                else -> binding.stateLayout.showContentState()
            }
        }
        // Fills the list right away, before any status event is delivered.
        updateUI(adapter)
        return binding
    }

    /**
     * Returns without changes when the fragment has no context. Otherwise it rebuilds the rows,
     * then sets the title to the reader id, falling back to the generic title when there is no
     * reader or id.
     */
    fun updateUI(adapter: PayPalHereDetailsAdapter) {
        context?.let { adapter.updateData(it, payPalHereViewModel) } ?: return
        val title = payPalHereViewModel.cardReader?.id ?: getString(R.string.settings_organizer_payment_methods_paypal_here_title)
        setActionBarTitle(title)
    }

    override fun onLocationPermissionsGrantedAndSettingsOk() {
        // Initialization runs inside synchronizeInBackground on a new StandaloneCoroutineScope.
        // Its progress reaches the screen only through statusLiveEvents.
        StandaloneCoroutineScope().synchronizeInBackground {
            // Requires the fragment to still be attached, since activity!! throws when it is null.
            payPalHereViewModel.initializePayPalDevice(activity!!)
        }
    }

    /**
     * A denial leaves the connect row in place, so the user can try again.
     */
    override fun onLocationPermissionsDenied() {}

    /**
     * Declining the settings change also leaves the screen as it is.
     */
    override fun onLocationSettingsReconfigurationDeclined() {}
}
