/*
 * Camera-based refund scanning: the QR scan view model emits scan states that this fragment
 * collects, and each successful raw value is matched against the refund state's valid, uncancelled
 * attendees. A match plays a sound, is written into the refund map keyed by attendee id and shown
 * on the status panel, while a miss clears the panel. The refund state comes in as a required
 * instance-state extra. It is returned on up or back, forwarded to the options screen on continue,
 * and passed to the laser scanner when switching. The continue button and the subtitle are
 * recomputed from the refund map's size on every resume and every scan.
 */
package com.callevik.organizer.order.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.MediaManager
import com.callevik.legacy.common.utilities.NumberUtils
import com.callevik.legacy.models.attendee.Attendee
import com.callevik.legacy.models.refund.RefundAttendee
import com.callevik.legacy.models.refund.RefundState
import com.callevik.organizer.R
import com.callevik.organizer.checkin.ui.contract.QRScanEffectHandler
import com.callevik.organizer.checkin.ui.presentation.viewmodel.QRScanViewModel
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.databinding.OrderRefundScannerMlkitFragmentBinding
import com.callevik.organizer.mlkit.client.BarScanState
import com.callevik.organizer.order.refund.ui.presentation.view.fragment.RefundOptionsFragment
import com.callevik.organizer.scanner.utilities.ScanScope
import com.callevik.shared.activities.openApplicationSettings
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.logAnalyticsEvent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

@AndroidEntryPoint
class RefundTicketsMlkitCameraFragment :
    Hilt_RefundTicketsMlkitCameraFragment<OrderRefundScannerMlkitFragmentBinding>() {

    @Inject
    internal lateinit var effectHandler: QRScanEffectHandler

    @Inject
    lateinit var isNightModeEnabled: IsNightModeEnabled

    @Inject
    lateinit var qrScanViewModelFactory: QRScanViewModel.Factory
    /**
     * The factory reads scanScope, which needs a context, so the view model can only be created
     * once the fragment is attached; its first access is in setObserver during createBinding.
     */
    private val qrScanViewModel: QRScanViewModel by viewModels {
        QRScanViewModel.providesFactory(qrScanViewModelFactory, scanScope)
    }

    /**
     * Recomputed on every read, so the scope always follows whichever organizer event is current,
     * identified by its database key.
     */
    private val scanScope: ScanScope
        get() {
            val event = OrganizerEventDao.getCurrentNonNullOrganizerEvent(requireContext())
            return ScanScope.SingleEvent(event.databasePk)
        }

    @InstanceState(required = true, value = REFUND_STATE)
    lateinit var refundState: RefundState

    /**
     * A cast, not a copy, so writes in barcodeFound go into refundState itself, which is what
     * goBackWithResult and the next screens receive.
     */
    val refunds: MutableMap<String, RefundAttendee>
        get() {
            return refundState.refunds as MutableMap<String, RefundAttendee>
        }

    /**
     * A barcode belonging to an invalid or cancelled attendee finds no match here and is handled
     * as missing.
     */
    private val refundableAttendes: List<Attendee>
        get() {
            return refundState.attendees.filter { it.isValid && !it.isCancelled }
        }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): OrderRefundScannerMlkitFragmentBinding {

        return OrderRefundScannerMlkitFragmentBinding.inflate(inflater, container, false).apply {
            setToolbar(this.toolbar)
            setActionBarTitle(R.string.my_events_scan_refund_title)

            // Both collectors run in the view lifecycle scope, so they stop when the view is
            // destroyed.
            setObserver()

            buttonContinue.setOnClickListener {
                RefundOptionsFragment
                    .screenBuilder(refundState)
                    .open(activity)
            }
        }.also { logAnalyticsEvent(AnalyticsAction.REFUND_SCAN_SCREEN) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupCameraPreview()
    }

    override fun onResume() {
        super.onResume()

        updateUI()
    }

    private fun setObserver() {
        qrScanViewModel.barScanState.onEach { barScanState ->
            when (barScanState) {
                is BarScanState.ScanSuccess ->
                    barScanState.rawValue?.let { process(it) }
                is BarScanState.Error ->
                    Toast.makeText(
                        context,
                        barScanState.message,
                        Toast.LENGTH_LONG
                    ).show()
                BarScanState.Loading -> Unit
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // One-off effects are delegated to the handler together with this fragment.
        qrScanViewModel.effect.onEach { effect ->
            effectHandler.handle(this, effect)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupCameraPreview() {
        binding?.cameraPreview?.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so a recreated
            // view gets a fresh preview.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                EBTheme(isNightModeEnabled()) {
                    CameraPreviewComposable(
                        viewModel = qrScanViewModel,
                        barScanState = BarScanState.Loading
                    )
                }
            }
        }
    }

    /**
     * Up and back both return the current refund state, so the caller sees every attendee selected
     * on this screen.
     */
    override fun onUpPressed() {
        goBackWithResult(refundState)
    }

    override fun onBackPressed() {
        goBackWithResult(refundState)
    }

    override suspend fun switchQRScannerScreenBuilder(): ScreenBuilder {
        return RefundTicketsLaserFragment.screenBuilder(refundState)
    }

    override fun setupErrorOverlay(cameraImage: Int, message: Int, buttonText: Int) {
        binding?.cameraPermissionDeniedOverlay?.apply {
            this.overlayErrorButtonAction.setOnClickListener {
                // Sends the user to the app settings, where the denied camera access can be
                // granted.
                activity?.let { hostActivity -> hostActivity.openApplicationSettings() }
            }

            this.overlayErrorImage.setImageResource(cameraImage)
            this.overlayErrorTextviewMessage.setText(message)
            this.overlayErrorButtonAction.setText(buttonText)
        }
    }

    override fun getSyncNotificationView(): View? {
        return binding?.statusPanel?.getScannerSyncedNotification()
    }

    override fun getPermissionView(): View? {
        return binding?.cameraPermissionDeniedOverlay?.root
    }

    override val isSyncNotificationVisibleByDefault: Boolean
        get() = true

    override fun showSearchMenuItem(): Boolean {
        return false
    }

    /**
     * Matching is by exact barcode string; for example, a match logs "queued" and adds the
     * attendee, and any other value logs "rejected".
     */
    fun process(barcode: String) {
        refundableAttendes.firstOrNull { it.barcodeString == barcode }
            ?.let {
                logAnalyticsEvent(AnalyticsAction.REFUND_SCANNED, "queued")
                barcodeFound(it)
            }
            ?: run {
                logAnalyticsEvent(AnalyticsAction.REFUND_SCANNED, "rejected")
                barcodeMissing()
            }
    }

    private fun barcodeMissing() {
        binding?.statusPanel?.update(null)
        updateUI()
    }

    private fun barcodeFound(attendee: Attendee) {
        MediaManager.play(context, R.raw.sound_check)

        // Checked before the write so the panel can tell a rescan from a new addition. A rescan
        // replaces the entry with a fresh RefundAttendee at the gross cost, leaving the map size
        // unchanged.
        val alreadyAdded = refunds.containsKey(attendee.attendeeId)
        refunds[attendee.attendeeId] =
            RefundAttendee(attendee, attendee.grossCosts)

        binding?.statusPanel?.update(attendee, alreadyAdded)
        updateUI()
    }

    /**
     * For example, with an empty map the button is gone and the subtitle prompt shows. After three
     * distinct attendees the button is visible and the plural text is built from the formatted
     * count 3.
     */
    fun updateUI() {
        binding?.let {
            it.buttonContinue.visibility =
                if (refunds.isNotEmpty()) View.VISIBLE else View.GONE

            it.statusPanel.setNotificationText(
                if (refunds.isEmpty())
                    resources.getString(R.string.my_events_scan_refund_subtitle)
                else {
                    resources.getQuantityString(
                        R.plurals.my_events_refund_barcode_selected,
                        refunds.size,
                        NumberUtils.formatNumber(refunds.size)
                    )
                }
            )
        }
    }

    companion object {
        private const val REFUND_STATE = "refund_state"

        /**
         * Stores the refund state under the same key that the required instance-state field is
         * read from.
         */
        fun screenBuilder(refundState: RefundState) =
            ScreenBuilder(RefundTicketsMlkitCameraFragment::class.java)
                .setAnalyticsCategory(AnalyticsCategory.ORDERS)
                .putExtra(REFUND_STATE, refundState)
    }
}
