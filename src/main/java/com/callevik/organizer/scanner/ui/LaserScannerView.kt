/*
 * View for the laser scanner screen with a touch area. Pressing starts a scan and shows the
 * scanning visuals, and lifting or cancelling stops it and shows the idle state. An atomic flag
 * stops repeated presses from starting a second scan until a stop or idle reset clears it. init
 * must be called with a manager before any touch, since scanning reads the lateinit field.
 */
package com.callevik.organizer.scanner.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.callevik.organizer.R
import com.callevik.organizer.databinding.ScannerLaserScannerViewBinding
import com.callevik.organizer.scanner.utilities.LaserScannerManager
import java.util.concurrent.atomic.AtomicBoolean

class LaserScannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var laserScannerManager: LaserScannerManager

    private val binding: ScannerLaserScannerViewBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.scanner_laser_scanner_view,
            this,
            true
        )

    private val scanning = AtomicBoolean(false)
    /**
     * This is read once when the view is built, so idle mode brings back the alpha set by the
     * layout.
     */
    private var initialAlpha: Float = binding.scannerImageViewGroup.alpha

    @SuppressLint("ClickableViewAccessibility")
    fun init(laserScannerManager: LaserScannerManager) {
        this.laserScannerManager = laserScannerManager
        binding.scannerTouchArea.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    showScanningUI()
                    scan(true)
                }
                // Moves are ignored, so dragging a held finger keeps the scan going.
                MotionEvent.ACTION_MOVE -> {
                    // no-op
                }
                else -> {
                    // Up, cancel and every other action end the scan.
                    scan(false)
                    showIdleUI()
                }
            }
            true
        }
    }

    fun showScanningUI() {
        binding.scannerInfo.visibility = INVISIBLE
        binding.scannerImageViewGroup.alpha = 1.0f
        binding.scannerImageBg.startAnimator()
    }

    fun showIdleUI() {
        // Clearing the flag here lets the next press start a scan again, even when idle is shown
        // from outside after a scan result.
        scanning.set(false)
        binding.scannerInfo.visibility = VISIBLE
        binding.scannerImageViewGroup.alpha = initialAlpha
        binding.scannerImageBg.stopAnimator()
    }

    private fun scan(start: Boolean) {
        if (start) {
            // getAndSet lets only the first press start a scan while the flag is false.
            if (!scanning.getAndSet(true)) {
                laserScannerManager.startScan()
            }
        } else {
            // The stop is sent whatever the flag holds.
            laserScannerManager.stopScan()
            scanning.set(false)
        }
    }
}
