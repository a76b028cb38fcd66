/*
 * Lets the user pick a picture from a two-column device gallery grid, the system gallery or the
 * camera, then uploads it and opens a crop screen. Every pick becomes an Intent for
 * uploadFromIntent, which opens a stream and hands it to uploadImage. uploadImage fetches upload
 * details, posts a multipart form, confirms the upload and passes the ImageResource to
 * uploadComplete. Storage and camera permissions are asked for on demand and answered in
 * onRequestPermissionsResult. A result that is an ImageResource ends the screen with that image.
 */
package com.callevik.shared.fragments

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.ImageChooserUtils
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.KeyboardUtils
import com.callevik.legacy.components.ui.IStateLayout
import com.callevik.legacy.models.common.ImageResource
import com.callevik.legacy.models.common.UploadResponse
import com.callevik.legacy.network.image.ImageService
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.network.utilities.transport.HttpClientFactory
import com.callevik.legacy.network.utilities.transport.HttpConnectionUtility
import com.callevik.shared.R
import com.callevik.shared.databinding.ImageUploadGalleryFragmentBinding
import com.callevik.shared.ui.ImageUploadGalleryAdapter
import com.callevik.shared.ui.setMenuIconOpacity
import com.callevik.shared.utilities.logAnalyticsEvent
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder

import java.io.File
import java.io.IOException
import java.io.InputStream

import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import okio.buffer
import okio.sink
import okio.source

class ImageUploadGalleryFragment : CommonFragment<ImageUploadGalleryFragmentBinding>() {

    /**
     * The keys match the extras put by screenBuilder; aspectRatio and round are only handed on to
     * ImageCropFragment in uploadComplete.
     */
    @InstanceState(required = true, value = "aspect_ratio") private var aspectRatio: Float = 0.toFloat()
    @InstanceState(required = true, value = "round") private var round: Boolean = false
    /**
     * Only read as a null check that decides whether selection analytics are logged; its value is
     * never sent anywhere.
     */
    @InstanceState(value = "event_id") private var eventId: String? = null
    private lateinit var imageGalleryAdapter: ImageUploadGalleryAdapter

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ImageUploadGalleryFragmentBinding {

        val binding = ImageUploadGalleryFragmentBinding.inflate(inflater, container, false)
        setToolbar(binding.toolbar)
        setActionBarTitle(R.string.image_upload_title)

        // The adapter calls back through these method references: a grid tap gives a local file
        // path, and the camera tile asks for the camera.
        imageGalleryAdapter = ImageUploadGalleryAdapter(this, this::onImageSelected, this::onCameraSelected)
        binding.galleryView.adapter = imageGalleryAdapter

        binding.galleryView.layoutManager = GridLayoutManager(context, 2)

        // Without storage access the grid stays empty until the permission answer arrives, and
        // onRequestPermissionsResult then fills it or shows only the camera tile.
        if (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            imageGalleryAdapter.loadGalleryContent()
        } else {
            requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), RequestCode.READ_EXTERNAL_STORAGE_PERMISSION.intCode)
        }

        return binding
    }

    /**
     * A denied camera request does nothing, so the user stays on the grid. A denied storage
     * request still leaves the camera tile usable.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val requestCodeEnum = RequestCode.fromInt(requestCode)
        when (requestCodeEnum) {
            // Android passes an empty grantResults when the request is interrupted, so the size
            // check comes before reading index 0.
            RequestCode.CAMERA_PERMISSION -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (eventId != null) {
                    logAnalyticsEvent(AnalyticsAction.SELECT_EVENT_IMAGE, "camera")
                }
                openCamera()
            }
            RequestCode.READ_EXTERNAL_STORAGE_PERMISSION -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                imageGalleryAdapter.loadGalleryContent()
            } else {
                imageGalleryAdapter.displayCameraOnly()
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * The camera result comes back under RESULT_LOAD_IMAGE, the same code as the system gallery,
     * so onActivityResult handles both the same way. Nothing happens if the fragment is detached.
     */
    private fun openCamera() {
        val context = context
        if (context != null) {
            val cameraIntent = ImageChooserUtils.cameraIntent(context)
            startActivityForResult(cameraIntent, RequestCode.RESULT_LOAD_IMAGE.intCode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        activity?.let { KeyboardUtils.hideKeyboard(it) }
        when (RequestCode.fromInt(requestCode)) {
            // A cancelled pick (any non-OK result) is ignored and the grid stays as it was.
            RequestCode.RESULT_LOAD_IMAGE -> if (resultCode == Activity.RESULT_OK) {
                uploadFromIntent(data)
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Only an ImageResource result ends the screen and is handed back; a null or any other result
     * type is ignored.
     */
    override fun onCommonResultSuccess(requestCode: RequestCode, result: Any?) {
        val imageResult = result as? ImageResource
        if (imageResult != null) {
            goBackWithResult(imageResult)
        }
    }

    fun onImageSelected(url: String) {
        if (eventId != null) {
            logAnalyticsEvent(AnalyticsAction.SELECT_EVENT_IMAGE, "upload")
        }
        val result = Intent()
        // Wrapping the grid path as a file Uri lets grid picks take the same stream-opening path
        // as gallery and camera results.
        result.data = Uri.fromFile(File(url))
        uploadFromIntent(result)
    }

    fun onCameraSelected() {
        if (hasPermission(Manifest.permission.CAMERA)) {

            if (eventId != null) {
                logAnalyticsEvent(AnalyticsAction.SELECT_EVENT_IMAGE, "camera")
            }
            openCamera()
        } else {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), RequestCode.CAMERA_PERMISSION.intCode)
        }
    }

    /**
     * Shows the loading state before the stream is opened, so a failure here shows the error state
     * in its place. It returns quietly if the fragment has lost its activity or binding.
     */
    private fun uploadFromIntent(data: Intent?) {
        val activity = activity ?: return
        val binding = getBinding() ?: return
        binding.stateLayout.showLoadingState(R.drawable.ic_photo_48dp, R.string.profile_edit_processing)
        val inputStream = ImageChooserUtils.getInputStream(activity, data)
        if (inputStream == null) {
            showError()
        } else {
            uploadImage(inputStream)
        }
    }

    /**
     * Opened with zero enter and exit transitions, so the crop screen replaces this one without
     * animation.
     */
    private fun uploadComplete(image: ImageResource) {
        val activity = activity ?: return
        ImageCropFragment.screenBuilder(image, aspectRatio, round)
            .setTransitions(0, 0)
            .openForResult(activity, null)
    }

    /**
     * From the error state, back returns to the gallery grid so the user can try again; only from
     * other states does it leave the screen as cancelled.
     */
    override fun onBackPressed() {
        val binding = getBinding()
        if (binding != null && binding.stateLayout.state == IStateLayout.State.ERROR) {
            binding.stateLayout.showContentState()
        } else {
            goBackAsCancelled()
        }
    }

    override fun onUpPressed() {
        onBackPressed()
    }

    private fun showError() {
        getBinding()?.stateLayout?.showErrorState(R.drawable.ic_cross_48dp, R.string.profile_edit_image_upload_failed, null)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.image_upload_gallery_menu, menu)
        menu.setMenuIconOpacity(toolbarContext)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == R.id.show_native_gallery) {
            if (eventId != null) {
                logAnalyticsEvent(AnalyticsAction.SELECT_EVENT_IMAGE, "upload")
            }
            startActivityForResult(ImageChooserUtils.galleryIntent(), RequestCode.RESULT_LOAD_IMAGE.intCode)
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * The steps run in order: get the upload token, copy the stream to a temp file, post the form,
     * then confirm with completeUpload. If fileParameterName or uploadUrl is null the coroutine
     * ends with no upload made.
     */
    private fun uploadImage(inputStream: InputStream) = launch {
        val context = context ?: return@launch
        try {
            inputStream.use {
                val uploadToken = ImageService.buildForInjection(context).getUploadToken()
                        ?: throw RuntimeException("SimpleCall<" + UploadResponse::class.java.simpleName + "> is null. Did you mock it properly? ")
                val uploadResponse = suspendingNetworkCall { uploadToken.execute() }

                val fileParameterName = uploadResponse.fileParameterName ?: return@launch
                val uploadUrl = uploadResponse.uploadUrl ?: return@launch
                val multipartBuilder = MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                // Each server-supplied field goes in as a plain form field before the file part.
                // The service may need these fields alongside the file.
                for ((key, value) in uploadResponse.uploadData.entries) {
                    multipartBuilder.addFormDataPart(key, value)
                }

                // Copy the picked image into a temporary file so it can be sent as a multipart part
                val cacheFile = File.createTempFile("photo", null, context.filesDir)
                // readAll drains the whole picked stream into the file. The inner use closes the
                // file sink and the outer use closes inputStream.
                cacheFile.sink().use { sink -> inputStream.source().buffer().readAll(sink) }

                multipartBuilder.addFormDataPart(fileParameterName,
                        "image",
                        cacheFile.asRequestBody(HttpConnectionUtility.OCTET_STREAM))

                suspendingNetworkCall {
                    val r = okhttp3.Request.Builder()
                            .url(uploadUrl)
                            .post(multipartBuilder.build())
                            .build()
                    val httpResponse = HttpClientFactory.getExternalOkHttpClient(context).newCall(r).execute()
                    // Codes 200 through 399 count as success, so a 302 passes while a 404 or 500
                    // throws ConnectionException. The generic catch below then turns it into the
                    // error state.
                    httpResponse.use { if (it.code < 200 || it.code >= 400)
                        throw ConnectionException(ConnectionException.ErrorCode.NETWORK_ISSUE)
                    }
                    return@suspendingNetworkCall
                }

                cacheFile.delete()

                // The same uploadResponse that gave the URL is passed back here, so the service
                // can tie the finished upload to the token request.
                val image = ImageService.buildForInjection(context).completeUpload(uploadResponse, null)
                uploadComplete(image)
            }
        } catch (e: IOException) {
            ELog.e("error", e)
            showError()
        } catch (e: Exception) {
            ELog.e("error", e)
            showError()
        }
    }


    companion object {
        /**
         * The extra keys must match the InstanceState names above. aspect_ratio and round are
         * marked required, while event_id may be null.
         */
        @JvmStatic
        fun screenBuilder(category: AnalyticsCategory, aspectRatio: Float, round: Boolean, eventId: String?): ScreenBuilder {
            return ScreenBuilder(ImageUploadGalleryFragment::class.java)
                    .setAnalyticsCategory(category)
                    .putExtra("aspect_ratio", aspectRatio)
                    .putExtra("round", round)
                    .putExtra("event_id", eventId)
        }
    }

}
