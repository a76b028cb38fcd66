/*
 * A FrameLayout that inflates the camera scanner layout into itself and hands callers its parts: a
 * TextureView preview, a ViewfinderView drawn over it, a torch ImageView and a permission-denied
 * overlay with an image, a message and an action button. A host wires the preview's surface
 * listener and a CameraManager into these parts, then switches the viewfinder and the overlay on
 * and off as the camera state changes. Hidden parts are set to GONE, so they take no layout space.
 */
package com.callevik.organizer.scanner.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import com.callevik.organizer.R
import com.callevik.organizer.databinding.CommonCameraScannerViewBinding
import com.callevik.organizer.zxing.client.ViewfinderView
import com.callevik.organizer.zxing.client.camera.CameraManager

/**
 * Generic camera view to inject into fragments wanting to show camera and viewfinder
 */
class CameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this FrameLayout
     * and every accessor below reaches them through this binding.
     */
    private val binding: CommonCameraScannerViewBinding


    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.common_camera_scanner_view,
            this,
            true
        )
    }

    fun setOnErrorButtonClickListener(listener: OnClickListener) {
        binding.cameraPermissionDeniedOverlay.overlayErrorButtonAction.setOnClickListener(listener)
    }

    fun setSurfaceTextureListener(listener: TextureView.SurfaceTextureListener) {
        binding.previewView.surfaceTextureListener = listener
    }

    val previewView: TextureView
        get() = binding.previewView

    fun setCameraManager(cameraManager: CameraManager) {
        binding.viewfinderView.setCameraManager(cameraManager)
    }

    fun drawViewfinder() {
        binding.viewfinderView.drawViewfinder()
    }

    val viewfinder: ViewfinderView
        get() = binding.viewfinderView

    /**
     * All three arguments are resource ids, not literal values: the image id goes to
     * setImageResource and the two string ids go to the Int overload of setText.
     */
    fun setupErrorOverlay(
        @DrawableRes cameraImage: Int,
        @StringRes message: Int,
        @StringRes buttonText: Int
    ) {
        binding.cameraPermissionDeniedOverlay.overlayErrorImage.setImageResource(cameraImage)
        binding.cameraPermissionDeniedOverlay.overlayErrorTextviewMessage.setText(message)
        binding.cameraPermissionDeniedOverlay.overlayErrorButtonAction.setText(buttonText)
    }

    /**
     * The getter is true only for VISIBLE, so a viewfinder made INVISIBLE elsewhere reads as
     * false.
     */
    var viewfinderVisible: Boolean
        get() = binding.viewfinderView.visibility == View.VISIBLE
        set(visible) {
            binding.viewfinderView.visibility = if (visible) View.VISIBLE else View.GONE
        }

    var permissionDeniedVisible: Boolean
        get() = binding.cameraPermissionDeniedOverlay.root.visibility == View.VISIBLE
        set(visible) {
            binding.cameraPermissionDeniedOverlay.root.visibility =
                if (visible) View.VISIBLE else View.GONE
        }

    val torch: ImageView get() {
        return binding.torch
    }

    /**
     * Forwards the decode outcome to the viewfinder, which decides how to show success or failure.
     */
    fun barcodeFound(success: Boolean) {
        binding.viewfinderView.barcodeFound(success)
    }
}
