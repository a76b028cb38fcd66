/*
 * Base for camera scanning screens. On creation it can check that the current organizer event has
 * ticket classes, and it leaves the screen if they are null. It then inflates a shared layout that
 * wires the toolbar, the title, a camera-permission error overlay and the sync notification.
 * Subclasses supply the title through getTitleRes and may turn off the event check with
 * validateOrganizerEventSelected.
 */
package com.callevik.organizer.common.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.StringRes
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.components.ui.CustomTypeFaceTextView
import com.callevik.organizer.R
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.databinding.CommonCameraScannerBaseFragmentBinding
import com.callevik.organizer.scanner.fragments.CameraBaseCaptureFragment
import com.callevik.organizer.scanner.ui.CameraView
import com.callevik.shared.activities.openApplicationSettings

abstract class CameraScannerBaseFragment : CameraBaseCaptureFragment<CommonCameraScannerBaseFragmentBinding>() {

    /**
     * Read only in onCreate, so a subclass must set it to false before onCreate runs, for example
     * at construction, to skip the ticket-class check.
     */
    protected var validateOrganizerEventSelected: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireContext would throw without an attached context, so the whole check is skipped in
        // that case.
        if (context == null) return
        if (validateOrganizerEventSelected) {
            val event = OrganizerEventDao.getCurrentNonNullOrganizerEvent(requireContext())
            // Scanning needs ticket classes. A null value is logged with an exception and triggers
            // goBack, but onCreate still returns normally after that.
            if (event.ticketClasses == null) {
                ELog.e("no ticket classes on event $event", Exception("No ticket classes on event $event"))
                goBack()
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CommonCameraScannerBaseFragmentBinding {
        return CommonCameraScannerBaseFragmentBinding.inflate(inflater, container, false).also { binding: CommonCameraScannerBaseFragmentBinding ->
            setToolbar(binding.toolbar)
            setActionBarTitle(getTitleRes())
            // The overlay shows a camera icon with a permission message and a settings button,
            // which the listener below handles.
            binding.cameraView.setupErrorOverlay(
                R.drawable.ic_camera_48dp,
                R.string.barcode_scanner_camera_permission_needed,
                R.string.settings
            )
            // The base returns true here, so the notification starts visible unless a subclass
            // overrides isSyncNotificationVisibleByDefault.
            binding.scannerSyncedNotification.visibility = if (!isSyncNotificationVisibleByDefault()) View.GONE else View.VISIBLE
            // Sends the user to the app's system settings to grant camera permission. Nothing
            // happens if the fragment has no activity.
            binding.cameraView.setOnErrorButtonClickListener {
                activity?.openApplicationSettings()
            }
        }
    }

    /**
     * These views all come from binding, so they return null whenever binding is null.
     */
    override val cameraView: CameraView?
        get() = binding?.cameraView

    override val cameraInitializingView: FrameLayout?
        get() = binding?.cameraInitializingView

    override val syncNotificationView: CustomTypeFaceTextView?
        get() = binding?.scannerSyncedNotification

    override val torchView: ImageView?
        get() = binding?.cameraView?.torch

    override fun isSyncNotificationVisibleByDefault(): Boolean {
        return true
    }

    /**
     * The title for the toolbar of this fragment.
     *
     * @return the string reference that maps to the title text.
     */
    @StringRes
    abstract fun getTitleRes(): Int
}
