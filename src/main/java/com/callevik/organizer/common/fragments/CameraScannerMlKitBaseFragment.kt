/*
 * Base fragment for camera barcode scanning screens, driven by a view model built for the
 * subclass's ScanScope. In onCreate, a single-event scope whose stored event has no ticket classes
 * logs an error and leaves the screen. createBinding inflates the layout, sets the toolbar and
 * title, and starts watching scan results, passing each successful raw value to the subclass's
 * process. onViewCreated redraws the scanner UI on each view model state and sends effects to the
 * injected handler. onPause clears the view model's last barcode.
 */
package com.callevik.organizer.common.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.components.ui.CustomTypeFaceTextView
import com.callevik.organizer.checkin.ui.contract.QRScanEffectHandler
import com.callevik.organizer.checkin.ui.presentation.viewmodel.QRScanViewModel
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.databinding.CommonCameraMlkitBinding
import com.callevik.organizer.mlkit.client.BarScanState
import com.callevik.organizer.mlkit.client.SetBarcodeScannerLayout
import com.callevik.organizer.scanner.utilities.ScanScope
import com.callevik.shared.activities.openApplicationSettings
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
abstract class CameraScannerMlKitBaseFragment : Hilt_CameraScannerMlKitBaseFragment<CommonCameraMlkitBinding>() {

    @Inject
    lateinit var isNightModeEnabled: IsNightModeEnabled

    @Inject
    lateinit var qrCheckInViewModelFactory: QRScanViewModel.Factory

    /**
     * The view model factory and onCreate both read this, so a subclass must be able to return it
     * by the time onCreate runs.
     */
    abstract val scanScope: ScanScope
    abstract val titleRes: Int

    override val isSyncNotificationVisibleByDefault: Boolean
        get() = true

    /**
     * A subclass can set this to false to skip the ticket-class check in onCreate. The change only
     * counts if it is made before super.onCreate runs.
     */
    protected var validateOrganizerEventSelected: Boolean = true

    /**
     * Created lazily on first access from the injected factory plus scanScope, so it must not be
     * touched before injection has happened.
     */
    val qrCheckInViewModel: QRScanViewModel by viewModels {
        QRScanViewModel.providesFactory(qrCheckInViewModelFactory, scanScope)
    }

    @Inject
    internal lateinit var effectHandler: QRScanEffectHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(scanScope) {
            // Leave the screen when the selected event has no ticket classes
            if (this !is ScanScope.MultiSessionEvent && this is ScanScope.SingleEvent && validateOrganizerEventSelected) {
                // The event is looked up by the scope's eventPk. A missing event (null) is handled
                // the same as an event with no ticket classes: both log and call goBack.
                val organizerEvent = OrganizerEventDao.getInstance().getOrganizerEventByPk(eventPk)
                if (organizerEvent?.ticketClasses == null) {
                    // The exception is never thrown; it only gives the log entry a stack trace.
                    Exception("No ticket classes on event $organizerEvent").let {
                        ELog.e("no ticket classes on event $organizerEvent", it)
                    }
                    goBack()
                }
            }
        }
    }

    abstract fun process(barcode: String)

    private fun setObserver() {
        // A success with a null rawValue is dropped, an error shows a long toast, and every other
        // state is ignored. The collection is bound to the view lifecycle, so it stops when the
        // view is destroyed.
        qrCheckInViewModel.barScanState.onEach { barScanState ->
            when (barScanState) {
                is BarScanState.ScanSuccess -> barScanState.rawValue?.let { process(it) }
                is BarScanState.Error -> {
                    Toast.makeText(context, barScanState.message, Toast.LENGTH_LONG).show()
                }

                else -> {}
            }
        }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onPause() {
        super.onPause()
        // The remembered barcode is reset each time the fragment leaves the foreground.
        qrCheckInViewModel.lastBarcode = null
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CommonCameraMlkitBinding {
        val viewBinding = CommonCameraMlkitBinding.inflate(inflater, container, false)
        setToolbar(viewBinding.toolbar)
        setActionBarTitle(titleRes)
        // Shown unless a subclass overrides isSyncNotificationVisibleByDefault to false; this
        // class returns true.
        viewBinding.scannerSyncedNotification.visibility = if (!isSyncNotificationVisibleByDefault) View.GONE else View.VISIBLE
        setObserver()
        return viewBinding
    }

    override fun setupErrorOverlay(cameraImage: Int, message: Int, buttonText: Int) {
        // This does nothing when there is no binding. The action button opens this app's system
        // settings page.
        binding?.cameraPermissionDeniedOverlay?.let { binding ->
            binding.overlayErrorButtonAction.setOnClickListener { activity?.openApplicationSettings() }
            binding.overlayErrorImage.setImageResource(cameraImage)
            binding.overlayErrorTextviewMessage.setText(message)
            binding.overlayErrorButtonAction.setText(buttonText)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each new state replaces the whole Compose content, themed with the night mode read at
        // that moment, and BarScanState.Loading is always passed as the scan state.
        qrCheckInViewModel.state.onEach { state ->
            binding?.cameraPreview?.setContent {
                EBTheme(nightMode = isNightModeEnabled()) {
                    SetBarcodeScannerLayout(
                        state,
                        qrCheckInViewModel,
                        BarScanState.Loading
                    )
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Effects are handled with this fragment as the host.
        qrCheckInViewModel.effect.onEach { effect ->
            effectHandler.handle(this@CameraScannerMlKitBaseFragment, effect)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Returns null while no binding exists.
     */
    override fun getSyncNotificationView(): CustomTypeFaceTextView? {
        return binding?.scannerSyncedNotification
    }

    /**
     * Returns null when either the binding or the overlay is missing.
     */
    override fun getPermissionView() = binding?.cameraPermissionDeniedOverlay?.root
}
