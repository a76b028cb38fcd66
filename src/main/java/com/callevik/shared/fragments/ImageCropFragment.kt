/*
 * Lets the user crop a remote image and then saves that crop. createBinding sets up the crop view
 * from the instance-state fields. Each onResume downloads the original image on a coroutine into a
 * cache file, and loadComplete displays it with the stored crop mask. Accepting the menu action
 * maps the rectangle back to the unrotated image, stores it on imageResource and sends it through
 * ImageService. Download and upload failures both show a network error whose retry repeats the
 * same step.
 */
package com.callevik.shared.fragments

import android.graphics.Color
import android.net.Uri
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.canhub.cropper.CropImageView
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.models.common.ImageResource
import com.callevik.legacy.network.image.ImageService
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.network.utilities.transport.HttpClientFactory
import com.callevik.legacy.network.utilities.transport.ResultStatus
import com.callevik.shared.R
import com.callevik.shared.databinding.ImageCropFragmentBinding
import com.callevik.shared.ui.setMenuIconOpacity
import com.callevik.shared.utilities.ScreenBuilder
import java.io.File
import java.io.IOException
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import okhttp3.Request
import okio.buffer
import okio.sink
import okio.source

class ImageCropFragment : CommonFragment<ImageCropFragmentBinding>() {

    /**
     * Filled from the arguments built by screenBuilder; each key here must match the extra name
     * used there.
     */
    @InstanceState(value = "image", required = true)
    private lateinit var imageResource: ImageResource

    /**
     * Zero leaves the ratio to the user through the ratio toolbar, while a positive value locks
     * the crop frame to that ratio.
     */
    @InstanceState(value = "aspect_ratio", required = true)
    private var aspectRatio: Float = 0.0f

    @InstanceState(value = "round", required = true)
    @Suppress("unused", "RemoveExplicitPropertyType")
    private var round: Boolean = false

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ImageCropFragmentBinding {

        val binding = ImageCropFragmentBinding.inflate(inflater, container, false)

        setToolbar(binding.toolbar)

        //Use the original image color as the background color while the actual
        //image is being loaded.
        imageResource.edgeColor?.let { edgeColor -> binding.cropImageView.setBackgroundColor(Color.parseColor(edgeColor)) }
        // Placeholder drawable shown until loadComplete swaps in the downloaded file.
        binding.cropImageView.imageResource = R.drawable.ic_cross_48dp

        if (aspectRatio > 0.0f) {
            val ratio: Float = aspectRatio
            // The ratio is approximated to two decimals against a base of 100, so 1.5 becomes
            // 150:100 and 0.333 becomes 33:100.
            val ratio4 = (ratio * 100).roundToInt()
            binding.cropImageView.setAspectRatio(ratio4, 100)
            binding.cropImageView.setFixedAspectRatio(true)
        }

        binding.cropImageView.guidelines = CropImageView.Guidelines.OFF

        binding.ratioToolbar.visibility =
            if (aspectRatio == 0.0f) View.VISIBLE else View.GONE
        // Free unlocks the frame but keeps the last ratio values, so picking a fixed ratio again
        // takes effect at once.
        binding.ratioFree.setOnClickListener { v: View? ->
            binding.cropImageView.setFixedAspectRatio(
                false,
            )
        }
        binding.ratio11.setOnClickListener { v: View? ->
            binding.cropImageView.setFixedAspectRatio(true)
            binding.cropImageView.setAspectRatio(1, 1)
        }
        binding.ratio21.setOnClickListener { v: View? ->
            binding.cropImageView.setFixedAspectRatio(true)
            binding.cropImageView.setAspectRatio(2, 1)
        }
        binding.ratio43.setOnClickListener { v: View? ->
            binding.cropImageView.setFixedAspectRatio(true)
            binding.cropImageView.setAspectRatio(4, 3)
        }

        return binding
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.common_navigation_accept_fragment, menu)
        menu.setMenuIconOpacity(toolbarContext)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Without a view there is no crop state to read, so the item goes to the default handling.
        val binding = getBinding() ?: return super.onOptionsItemSelected(item)

        if (item.itemId == R.id.navigation_accept) {

            // A null rectangle means there is nothing to crop yet, and the tap is consumed with no
            // effect.
            val cropRect = binding.cropImageView.cropRect ?: return true

            //Map the crop rect back so it is relative to the image's original orientation.

            val width = imageResource.originalWidth
            val height = imageResource.originalHeight
            // Kotlin turns each indexed assignment into set(left, top, right, bottom) and
            // evaluates every argument first, so all four read the unmodified rectangle. For 90
            // degrees with height 100, (10,20,30,40) becomes (60,10,80,30). Zero and any other
            // angle leave the rectangle as it is.
            when (binding.cropImageView.rotatedDegrees) {
                90 -> cropRect[height - cropRect.bottom, cropRect.left, height - cropRect.top] = cropRect.right
                180 -> cropRect[width - cropRect.right, height - cropRect.bottom, width - cropRect.left] = height - cropRect.top
                270 -> cropRect[cropRect.top, width - cropRect.right, cropRect.bottom] = width - cropRect.left
                else ->  // And 0...
                    ""

            }

            // The mask is written into imageResource before upload, so the same object carries the
            // crop to updateCrop and to any retry.
            imageResource.setCropMask(cropRect)
            binding.stateLayout.showSavingState()
            updateCrop(imageResource)
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen downloads the image again and resets
        // the crop to the stored mask.
        loadImage()
    }

    private fun loadImage() {
        val binding = getBinding() ?: return
        ELog.i("Loading " + imageResource.originalUrl)
        binding.stateLayout.showLoadingState(R.drawable.ic_photo_48dp, R.string.profile_edit_processing)
        imageDownloadTask(imageResource)
    }

    fun loadComplete(file: File) {
        val binding = getBinding() ?: return
        binding.stateLayout.showContentState()
        binding.cropImageView.setImageUriAsync(Uri.fromFile(file))

        // Restores the previously saved crop mask instead of the crop view's default frame.
        binding.cropImageView.cropRect = imageResource.getCropMask()
    }

    fun loadFailed(exception: ConnectionException) {
        val binding = getBinding() ?: return
        binding.stateLayout.showNetworkError(exception) { loadImage() }
    }

    private fun updateCrop(image: ImageResource): Job {

        return launch {

            try {
                // Without a context the coroutine ends quietly and the saving state stays on
                // screen.
                val imageService = ImageService.buildForInjection(context ?: return@launch)
                val updatedImage = imageService.updateCrop(image)
                goBackWithResult(updatedImage)
            } catch (e: ConnectionException) {
                onUpdateCropError(e, image)
            }
        }
    }

    private fun onUpdateCropError(e: ConnectionException, image: ImageResource) {
        // The retry action sends the same image, with its crop mask already set, again.
        getBinding()?.stateLayout?.showNetworkError(e) { updateCrop(image).start() }
    }

    private fun imageDownloadTask(imageResource: ImageResource): Job {

        return launch {

            // With no URL or context nothing is downloaded, and the loading state remains.
            val url = imageResource.originalUrl ?: return@launch
            val context = context ?: return@launch

            try {
                val request = Request.Builder().url(url).build()
                val call = HttpClientFactory.getExternalOkHttpClient(context).newCall(request)
                // Download the image into a temporary file in the cache directory
                val file = suspendingNetworkCall {
                    call.execute().use { response ->
                        val tempFile = File.createTempFile("profile", ".jpeg", context.cacheDir)
                        // The nested use blocks close the file sink, response body and input
                        // stream even when copying throws.
                        tempFile.sink().use { sink ->
                            response.body.use { body ->
                                body!!.byteStream().use { input ->
                                    input.source().buffer().use { source -> source.readAll(sink) }
                                }
                            }
                        }
                        tempFile
                    }
                }
                // A null result throws NullPointerException, which the handler below reports as a
                // failed fetch.
                loadComplete(file!!)
            } catch (e: IOException) {
                // I/O and null errors are wrapped as UNSUCCESS ConnectionExceptions, so loadFailed
                // only handles one error type.
                loadFailed(ConnectionException("Image fetch failed: $e", ResultStatus.UNSUCCESS, e, false))
            } catch (e: NullPointerException) {
                loadFailed(ConnectionException("Image fetch failed: $e", ResultStatus.UNSUCCESS, e, false))
            } catch (e: ConnectionException) {
                loadFailed(e)
            }
        }
    }

    companion object {

        /**
         * Builds the screen's arguments under the keys the InstanceState fields read, casting the
         * resource so it is stored as a Parcelable extra.
         */
        @JvmStatic
        fun screenBuilder(resource: ImageResource, aspectRatio: Float, round: Boolean): ScreenBuilder = ScreenBuilder(ImageCropFragment::class.java)
            .putExtra("image", resource as Parcelable)
            .putExtra("aspect_ratio", aspectRatio)
            .putExtra("round", round)
    }
}
