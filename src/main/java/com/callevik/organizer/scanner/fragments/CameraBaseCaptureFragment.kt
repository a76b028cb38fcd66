/*
 * Base class for portrait camera scanner screens. On start it records the camera as the last used
 * scanner type. It builds a menu with search and scanner-toggle items, and it switches the
 * initializing overlay, the permission-denied overlay and the sync notification as camera
 * permission is requested, denied or obtained. Subclasses supply those views, the torch view and
 * the builder for the other scanner screen. The torch preference is stored under TORCH_KEY and is
 * applied to the camera when permission is obtained, when the initializing overlay finishes
 * fading, and when the torch view is tapped.
 */
package com.callevik.organizer.scanner.fragments

import android.animation.Animator
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.R
import com.callevik.organizer.application.activities.OrganizerActivity
import com.callevik.organizer.scanner.utilities.CAMERA
import com.callevik.organizer.scanner.utilities.ScannerType
import com.callevik.organizer.zxing.client.BaseCaptureFragment
import com.callevik.shared.fragments.PortraitFragment
import com.callevik.shared.ui.setMenuIconOpacity
import com.callevik.shared.utilities.ScreenBuilder
import kotlinx.coroutines.launch

@PortraitFragment
abstract class CameraBaseCaptureFragment<B : ViewDataBinding> : BaseCaptureFragment<B>() {

    override fun onStart() {
        super.onStart()
        // This only happens when the host is an OrganizerActivity; any other host skips it.
        activity.let { it as? OrganizerActivity }?.let { ScannerType.setLastUsedScannerType(it, CAMERA) }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.common_camera_scanner_base_fragment_menu, menu)
        // Subclasses hide search by overriding showSearchMenuItem.
        menu.findItem(R.id.menu_item_search).isVisible = showSearchMenuItem()

        // The toggle item shows only when the activity has a laser scanner manager, because it is
        // the way to switch to that scanner.
        val isLaserScannerConnected = (activity as? OrganizerActivity)?.laserScannerManager != null
        menu.findItem(R.id.menu_item_toggle_scanner).isVisible = isLaserScannerConnected

        menu.setMenuIconOpacity(toolbarContext)
    }

    open fun showSearchMenuItem(): Boolean {
        return true
    }

    open fun onMenuSearchClicked() { }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Without an activity, the default handling applies, since the switch below needs the
        // activity to replace the screen.
        val activity = activity ?: return super.onOptionsItemSelected(item)
        return when (item.itemId) {
            R.id.menu_item_search -> {
                onMenuSearchClicked()
                true
            }
            R.id.menu_item_toggle_scanner -> {
                // switchQRScannerScreenBuilder is a suspend function, so it runs in
                // lifecycleScope; the new screen replaces this one with no transition animations.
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

    private fun enableTorch(): Boolean {
        // When cameraInitializingView is null, `isVisible != true` evaluates to true, so a missing
        // overlay does not block the torch.
        return cameraInitializingView?.isVisible != true && !isCameraPermissionDeniedOverlayVisible()
    }

    fun isCameraPermissionDeniedOverlayVisible(): Boolean {
        // A null cameraView counts as the overlay not being shown.
        return cameraView?.permissionDeniedVisible ?: false
    }

    override fun drawViewfinder() {
        super.drawViewfinder()

        val view = cameraInitializingView ?: return
        // The fade runs only when the overlay is visible. At the end the overlay is hidden, its
        // alpha is restored to 1 so it appears opaque the next time it is shown, and the torch is
        // applied.
        if (view.isVisible) {
            view.animate()
                .alpha(0f)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animator: Animator) {
                        view.visibility = View.GONE
                        view.alpha = 1f
                        setTorch()
                    }

                    override fun onAnimationStart(animator: Animator) { }
                    override fun onAnimationCancel(animator: Animator) { }
                    override fun onAnimationRepeat(animator: Animator) { }
                })
        }
    }

    override fun cameraPermissionRequestedAwaitingResponse() {
        // In each of these three permission callbacks, a null cameraInitializingView makes the
        // whole method return before any other view is changed.
        cameraInitializingView?.run {
            visibility = View.VISIBLE
        } ?: return

        cameraView?.permissionDeniedVisible = false

        // Rebuilds the options menu so it reflects the new permission state.
        invalidateOptionsMenu()
    }

    override fun cameraPermissionDenied() {
        cameraInitializingView?.run {
            visibility = View.GONE
        } ?: return

        cameraView?.permissionDeniedVisible = true
        syncNotificationView?.visibility = View.GONE

        invalidateOptionsMenu()
    }

    override fun cameraPermissionObtained() {
        cameraInitializingView?.run {
            visibility = View.VISIBLE
        } ?: return

        cameraView?.permissionDeniedVisible = false
        syncNotificationView?.run {
            // After permission is granted, the subclass decides whether the sync notification is
            // visible.
            visibility = if (isSyncNotificationVisibleByDefault()) View.VISIBLE else View.GONE
        }

        setTorch()
    }

    abstract val cameraInitializingView: View?

    abstract fun isSyncNotificationVisibleByDefault(): Boolean

    abstract val syncNotificationView: View?

    abstract val torchView: ImageView?

    abstract suspend fun switchQRScannerScreenBuilder(): ScreenBuilder

    /**
     * Applies the stored preference to the camera; it does nothing without an activity or a camera
     * manager.
     */
    fun setTorch() {
        val activity = activity ?: return
        val cameraManager = cameraManager ?: return
        cameraManager.setTorch(SettingsUtils.getBoolean(activity, TORCH_KEY))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The torch view exists only once the view is created, so its setup runs here.
        setupTorch()
    }
    private fun setupTorch() {
        torchView?.run {
            // Update the icon of the image view with the saved torch preference.
            updateTorch()

            setOnClickListener {
                // Allow the torch to be toggled if the user has granted CAMERA permission
                // and is not currently in the middle of granting permission.
                if (enableTorch()) {
                    // The stored setting is flipped first, so that both updateTorch and setTorch
                    // read the new value.
                    val newTorchSetting = !SettingsUtils.getBoolean(requireContext(), TORCH_KEY)
                    SettingsUtils.setBoolean(requireContext(), TORCH_KEY, newTorchSetting)
                    updateTorch()
                    setTorch()
                }
            }
        }
    }

    /**
     * The icon follows the stored preference, not the actual state of the camera.
     */
    private fun updateTorch() {
        torchView?.apply {
            setImageResource(
                if (SettingsUtils.getBoolean(requireContext(), TORCH_KEY)) R.drawable.torch_on
                else R.drawable.torch_off
            )
        }
    }
}
