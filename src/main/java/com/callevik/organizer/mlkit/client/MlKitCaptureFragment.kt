package com.callevik.organizer.mlkit.client

import android.content.pm.PackageManager
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.callevik.organizer.R
import com.callevik.organizer.application.activities.OrganizerActivity
import com.callevik.organizer.scanner.utilities.CAMERA
import com.callevik.organizer.scanner.utilities.ScannerType
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.fragments.PortraitFragment
import com.callevik.shared.ui.setMenuIconOpacity
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import kotlinx.coroutines.launch

/**
 * Base for the ML Kit camera scanner screens. The camera itself is a Compose preview bound to the
 * screen's lifecycle; this class asks for the camera permission, shows the permission overlay and
 * the sync notification to match, and holds the search and switch-scanner menu.
 */
@PortraitFragment
abstract class MlKitCaptureFragment<B : ViewDataBinding> : CommonFragment<B>() {

    private var cameraPermissionGrantResult: Int? = null

    override fun onStart() {
        super.onStart()
        // Records the camera as the last used scanner, but only when hosted by OrganizerActivity.
        activity.let { it as? OrganizerActivity }?.let { ScannerType.setLastUsedScannerType(it, CAMERA) }
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onStop() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Nothing is set up while detached or overlayed.
        if (context == null || isOverlayed()) {
            return
        }
        if (hasPermission(android.Manifest.permission.CAMERA)) {
            cameraPermissionObtained()
        } else if (cameraPermissionGrantResult == null) {
            // Null means no answer has arrived yet, so ask. After a denial, show the denied state
            // without asking again.
            cameraPermissionRequestedAwaitingResponse()
            requestPermissions(
                arrayOf(android.Manifest.permission.CAMERA), RequestCode.CAMERA_PERMISSION.intCode
            )
        } else if (cameraPermissionGrantResult == PackageManager.PERMISSION_DENIED) {
            cameraPermissionDenied()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (RequestCode.fromInt(requestCode)) {
            RequestCode.CAMERA_PERMISSION -> {
                // An empty result array leaves this null, so the next onResume asks again.
                this.cameraPermissionGrantResult = grantResults.getOrNull(0)
            }
            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.common_camera_scanner_base_fragment_menu, menu)
        menu.findItem(R.id.menu_item_search).isVisible = showSearchMenuItem()

        // The toggle is shown only when the activity has a laser scanner manager.
        val isLaserScannerConnected = (activity as? OrganizerActivity)?.laserScannerManager != null
        menu.findItem(R.id.menu_item_toggle_scanner).isVisible = isLaserScannerConnected

        menu.setMenuIconOpacity(toolbarContext)
    }

    open fun showSearchMenuItem(): Boolean {
        return true
    }

    open fun onMenuSearchClicked() { }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val activity = activity ?: return super.onOptionsItemSelected(item)
        return when (item.itemId) {
            R.id.menu_item_search -> {
                onMenuSearchClicked()
                true
            }
            R.id.menu_item_toggle_scanner -> {
                // Building the target screen is a suspend call; it replaces this one with no
                // transition animation.
                lifecycleScope.launch {
                    switchQRScannerScreenBuilder()
                        .setTransitions(0, 0)
                        .replace(activity)
                }
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Called when the camera permission is asked for the first time, before the answer arrives.
     */
    protected open fun cameraPermissionRequestedAwaitingResponse() {
        getPermissionView()?.visibility = View.GONE
        invalidateOptionsMenu()
    }

    protected open fun cameraPermissionDenied() {
        // The overlay's button opens the app settings, since the permission may be denied for good.
        setupErrorOverlay(
            R.drawable.ic_camera_48dp,
            R.string.barcode_scanner_camera_permission_needed,
            R.string.settings
        )
        getPermissionView()?.visibility = View.VISIBLE
        // The sync notification is hidden while the permission-denied overlay shows.
        getSyncNotificationView()?.visibility = View.GONE
        invalidateOptionsMenu()
    }

    protected open fun cameraPermissionObtained() {
        getPermissionView()?.visibility = View.GONE
        // Once permission is granted, the sync notification goes back to its default visibility
        // for the screen.
        getSyncNotificationView()?.visibility = if (isSyncNotificationVisibleByDefault) View.VISIBLE else View.GONE
        invalidateOptionsMenu()
    }

    /**
     * Fills the permission-denied overlay with its image, message and button text.
     */
    abstract fun setupErrorOverlay(cameraImage: Int, message: Int, buttonText: Int)

    abstract fun getPermissionView(): View?

    abstract fun getSyncNotificationView(): View?

    abstract val isSyncNotificationVisibleByDefault: Boolean

    abstract suspend fun switchQRScannerScreenBuilder(): ScreenBuilder
}
