/*
 * Base fragment for laser scanner screens. It inflates the layout, sets the toolbar and title, and
 * marks laser as the last used scanner type. On resume it gives the host activity's scanner
 * manager to the scanner view and enables the manager if needed. Scan results arrive through
 * onScan, which resets the view to idle and then hands the code to the subclass. Key and failure
 * callbacks only switch the view's visuals. A toolbar item swaps this screen for the one built by
 * the subclass's switchQRScannerScreenBuilder.
 */
package com.callevik.organizer.scanner.fragments

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import com.callevik.organizer.R
import com.callevik.organizer.application.activities.OrganizerActivity
import com.callevik.organizer.application.fragments.NfcScanProcessor
import com.callevik.organizer.databinding.ScannerLaserScannerBaseFragmentBinding
import com.callevik.organizer.scanner.utilities.LASER
import com.callevik.organizer.scanner.utilities.ScannerType
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.fragments.PortraitFragment
import com.callevik.shared.ui.setMenuIconOpacity
import com.callevik.shared.utilities.ScreenBuilder
import kotlinx.coroutines.launch

@PortraitFragment
abstract class LaserScannerBaseFragment : CommonFragment<ScannerLaserScannerBaseFragmentBinding>(), NfcScanProcessor {

    @get:StringRes
    abstract val titleRes: Int

    /**
     * Gets each scanned code after the view has been reset to idle, and its result is returned
     * unchanged from onScan.
     */
    abstract fun onLaserScannerScan(code: String): Boolean

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ScannerLaserScannerBaseFragmentBinding {
        return ScannerLaserScannerBaseFragmentBinding.inflate(inflater, container, false).apply {
            setToolbar(toolbar)
            setActionBarTitle(titleRes)
        }
    }

    override fun onStart() {
        super.onStart()
        activity?.let {
            // This runs on every start, so coming back to this screen marks laser again as the
            // last used type.
            ScannerType.setLastUsedScannerType(it, LASER)
        }
    }

    override fun onResume() {
        super.onResume()

        (activity as? OrganizerActivity)?.run {
            // The view is set up only when the activity has a manager, and this repeats on every
            // resume.
            laserScannerManager?.let { manager ->
                binding?.scannerView?.init(manager)
            }
            // The manager is enabled only when the activity reports it off, and the activity
            // itself is passed to it.
            if (!isLaserScannerEnabled) {
                laserScannerManager?.enable(this)
            }
        }
    }

    override fun onScan(number: String): Boolean {
        binding?.scannerView?.showIdleUI()
        return onLaserScannerScan(number)
    }

    /**
     * Always returns true once the view is back to idle.
     */
    fun onScanFailed(): Boolean {
        binding?.scannerView?.showIdleUI()
        return true
    }

    fun onScannerKeyDown() {
        binding?.scannerView?.showScanningUI()
    }

    fun onScannerKeyUp() {
        binding?.scannerView?.showIdleUI()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.laser_scanner_base_menu, menu)

        menu.setMenuIconOpacity(toolbarContext)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_item_toggle_scanner -> {
                activity?.let {
                    // A coroutine is needed because the builder function suspends, and zero is
                    // passed for both transitions.
                    lifecycleScope.launch {
                        switchQRScannerScreenBuilder()
                            .setTransitions(0, 0)
                            .replace(it)
                    }
                }
                // This returns before the coroutine has replaced the screen.
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    abstract suspend fun switchQRScannerScreenBuilder(): ScreenBuilder
}
