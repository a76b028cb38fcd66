package com.callevik.shared.ui

import android.animation.ObjectAnimator
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.exifinterface.media.ExifInterface
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.utilities.runOnUI
import com.callevik.legacy.network.utilities.networking.enqueueNetworkCall
import com.callevik.legacy.network.utilities.networking.synchronizeInBackground
import com.callevik.shared.databinding.ImageUploadGalleryCameraBinding
import com.callevik.shared.databinding.ImageUploadGalleryItemBinding
import com.callevik.shared.fragments.CommonFragment
import java.io.IOException

/**
 * Provides a view adapter for the Image Upload Gallery, which includes a list of the latest images from the device
 * local storage.
 *
 * @param fragment The owner fragment.
 * @param onPictureClicked A block to be invoked when a picture is clicked.
 * @param onCameraClicked A block to be invoked when camera is clicked.
 */
class ImageUploadGalleryAdapter(
    val fragment: CommonFragment<*>,
    val onPictureClicked: ((String) -> Unit)?,
    val onCameraClicked: (() -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var data: ArrayList<RowData> = arrayListOf()
    /**
     * Evaluated once at construction; a null context yields false, so the camera row is then never
     * added.
     */
    private val showCamera: Boolean = fragment.context?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) ?: false

    /**
     * The itemId from this recyclerView.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * @returns the number of image items in the gallery recycler view
     */
    override fun getItemCount(): Int = data.size

    /**
     * @returns the type of item in the gallery recycler view based on the position in the data list
     */
    override fun getItemViewType(position: Int): Int {
        // View type 0 is the camera row and 1 is a picture; onCreateViewHolder relies on the same
        // numbers.
        return when (data[position]) {
            is RowData.Camera -> 0
            else -> 1
        }
    }

    /**
     * @returns either a camera button or gallery image holder based on the type of item
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        0 -> CameraHolder(ImageUploadGalleryCameraBinding.inflate(LayoutInflater.from(parent.context), parent, false), onCameraClicked)
        else -> GalleryHolder(fragment, ImageUploadGalleryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), onPictureClicked)
    }

    /**
     * Called when viewholder is using images from the system gallery
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Camera holders need no binding since their click handler is set once in init.
        when (holder) {
            is GalleryHolder -> holder.showItem(data[position])
        }
    }

    /**
     * Loads gallery content into the recycler view holder from system storage asynchronously.
     */
    fun loadGalleryContent() = fragment.launch {

        // If the fragment is detached there is no context to query with, so loading is skipped and
        // the current data stays unchanged.
        val context = fragment.context ?: return@launch

        // The list is rebuilt off the UI thread, and notifyDataSetChanged is posted back to the UI
        // thread once the query finishes.
        synchronizeInBackground {
            val rows = arrayListOf<RowData>()
            if (showCamera) {
                rows.add(RowData.Camera)
            }

            val projection = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA
            )
            context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                null,
                null,
                "${MediaStore.Images.Media.DATE_TAKEN} desc"
            )?.let { cursor ->
                rows.apply {
                    val id = cursor.getColumnIndex(MediaStore.Images.Media._ID)
                    val data = cursor.getColumnIndex(MediaStore.Images.Media.DATA)

                    if (cursor.moveToFirst()) {
                        do {
                            // The _ID column is read as a string and parsed to Long; each row
                            // becomes a picture entry after the optional camera entry, newest
                            // first.
                            add(RowData.Picture(cursor.getString(id).toLong(), cursor.getString(data)))
                        } while (cursor.moveToNext())
                    }
                }
                cursor.close()
            }

            runOnUI {
                data = rows
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Displays camera only in this recyclerview
     */
    fun displayCameraOnly() {
        // Unlike loadGalleryContent this runs on the caller's thread; with no camera feature the
        // list ends up empty.
        data.clear()
        if (showCamera) {
            data.add(RowData.Camera)
        }
        runOnUI {
            notifyDataSetChanged()
        }
    }

    /**
     * Camera holder for this recyclerview
     */
    private class CameraHolder(
        binding: ImageUploadGalleryCameraBinding,
        onClick: (() -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets onClickListener for the camera
         */
        init {
            binding.root.setOnClickListener {
                onClick?.invoke()
            }
        }
    }

    /**
     * Holds the row items for the recycler view so the image can be dynamically loaded later
     * without causing lag
     *
     * @param fragment The owner fragment.
     * @param binding Instance of the [ImageUploadGalleryItemBinding] associated with the viewholder
     * @param onItemClick Callback when an item is clicked
     */
    internal class GalleryHolder(
        val fragment: CommonFragment<*>,
        val binding: ImageUploadGalleryItemBinding,
        val onItemClick: ((String) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        var rowData: RowData.Picture? = null

        /**
         * Binds the picture view to the data holder passed from [ImageUploadGalleryAdapter]
         *
         * @param data Data provided by viewholder on init from the parent.
         */
        fun showItem(data: RowData) {
            data.also {
                // A camera row leaves rowData null, so loadImage does nothing and clicks are
                // ignored.
                rowData = it as? RowData.Picture
                loadImage()
            }

            binding.root.setOnClickListener {
                (rowData?.itemUrl)?.let {
                    onItemClick?.invoke(it)
                }
            }
        }

        /**
         * Helper method for loading an image from an item id
         */
        fun loadImage() = fragment.launch {
            rowData?.let { data ->

                val itemId = data.itemId
                binding.imageView.setImageResource(0)
                // The view is blanked and made transparent before loading so a recycled holder
                // never shows the previous image; the fade-in later restores alpha to 1.
                binding.imageView.alpha = 0f

                enqueueNetworkCall {
                    // Load the thumbnail of the gallery item
                    var bitmap = MediaStore.Images.Thumbnails.getThumbnail(
                        binding.imageView.context.contentResolver,
                        itemId, MediaStore.Images.Thumbnails.MINI_KIND, null
                    ) ?: return@enqueueNetworkCall

                    val selectedImagePath = arrayOf("$itemId")

                    var cursor = binding.imageView.context.contentResolver.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        arrayOf(MediaStore.Images.Media.DATA),
                        MediaStore.Images.Media._ID + "=?",
                        selectedImagePath,
                        null
                    )

                    if (cursor != null) {
                        if (cursor.count > 0) {
                            cursor.moveToFirst()

                            val path = cursor.getString(0)

                            // An unreadable file or missing EXIF data leaves the thumbnail
                            // unrotated instead of failing the load.
                            try {
                                val exif = ExifInterface(path)
                                val orientation = exif.getAttributeInt(
                                    ExifInterface.TAG_ORIENTATION,
                                    ExifInterface.ORIENTATION_NORMAL
                                )
                                val matrix = Matrix()
                                when (orientation) {
                                    ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
                                    ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
                                    ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
                                }

                                val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
                                // createBitmap can return the same instance when the matrix is
                                // identity (normal orientation), so the source is recycled only
                                // when a new bitmap was made.
                                if (rotatedBitmap != bitmap) {
                                    bitmap.recycle()
                                    bitmap = rotatedBitmap
                                }
                            } catch (ignored: IOException) {}
                        }
                        cursor.close()
                    }

                    // The holder may have been rebound to another picture while this load ran, so
                    // the bitmap is shown only if the row still holds the same item id; otherwise
                    // a stale image would appear.
                    if (rowData?.itemId == itemId) {
                        binding.imageView.post {
                            binding.imageView.setImageBitmap(bitmap)
                            ObjectAnimator.ofFloat(binding.imageView, "alpha", 0f, 1f).start()
                        }
                    }
                }
            }
        }
    }
}
