package com.callevik.common.utilities

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.callevik.legacy.common.logs.ELog
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream

/**
 * There is a single fixed name, so each new camera capture overwrites the previous one, and
 * getInputStream reads back whatever was written here last.
 */
private const val CAPTURE_FILE = "temp_capture.jpg"

private const val FOLDER_NAME = "/com.callevik.common"

/**
 * Android thing that tells the OS that we don't want images in our app directory to appear
 * as Photos app items when you browse the photos on the device.
 */
private const val NOMEDIA = ".nomedia"

class ImageChooserUtils {
    companion object {

        /**
         * Creates an intent for a user to take a new photo using the camera
         *
         * @param context Context.
         *
         * @return Intent for camera.
         */
        @JvmStatic
        fun cameraIntent(context: Context): Intent {
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

            // This also runs getTempImageFolder, which may create the folder or delete an older
            // file first.
            val outputFile = getCaptureFile(context)

            cameraIntent.addFlags(
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            try {
                // To receive a full sized image, provide a URI to a file that
                // the camera app can write to
                val contentUri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", outputFile)
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri)
            } catch (e: IllegalArgumentException) {
                // The intent is still returned, just without an output URI.
                ELog.e("Can't start camera", e)
            }

            return cameraIntent
        }


        /**
         * Creates an intent for selecting a photo from the device's gallery or any storage the phone
         * considers viewable by the OS, and all image apps available on the device.
         *
         * @return Intent for photo selection.
         */
        @JvmStatic
        fun galleryIntent(): Intent {
            return Intent(Intent.ACTION_GET_CONTENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "image/*"
            }
        }


        /**
         * Creates an InputStream from the provided intent.
         *
         * @param context Context.
         * @param imagePickerResultData Intent Data from IMAGE_SELECTION_REQUEST
         * @return InputStream or null if the image could not be opened.
         */
        @JvmStatic
        fun getInputStream(context: Context, imagePickerResultData: Intent?): InputStream? {

            var inputStream: InputStream? = null

            try {
                val uri = imagePickerResultData?.data
                inputStream = if (uri != null) {
                    context.contentResolver.openInputStream(uri)
                } else { // camera capture
                    // With no data URI the result is taken to be a camera capture, which was
                    // written to the fixed capture file rather than returned in the Intent.
                    FileInputStream(getCaptureFile(context))
                }
            } catch (e: FileNotFoundException) {
                ELog.w("Image capture was not found", e)
            } catch (e: SecurityException) {
                // User might select an image that was deleted
                ELog.w("Image was deleted", e)
            }

            return inputStream
        }

        /**
         * Creates a folder in the app's external pictures directory if needed and returns it.
         * Once the folder holds 10 or more files, one of them is deleted.
         *
         * @param context Context.
         * @return Directory where we store images or null if we can't create it.
         */
        @JvmStatic
        fun getTempImageFolder(context: Context): File? {
            val externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            // getExternalFilesDir can return null when external storage is unavailable, and the !!
            // then throws instead of returning null.
            val imageFolderLocation = "${externalFilesDir!!.absolutePath}${FOLDER_NAME}"

            val folder = File(imageFolderLocation)

            if (!folder.exists()) {
                if (folder.mkdirs()) {
                    // Make sure the Pictures app in Android ignores the images we store here.
                    try {
                        // Only created when the folder is first made, so if it is deleted later it
                        // is not recreated.
                        File(folder, NOMEDIA).createNewFile();
                    } catch (e: IOException) {
                        ELog.e("Can't create nomedia file", e)
                    }
                } else {
                    return null
                }
            }

            // Sort the contents of the folder so we know which one to delete if get to 10 files
            val contents = folder.listFiles()
            // The .nomedia file counts toward the 10, and only one file is deleted per call, so
            // the folder can stay at 10 or more.
            if (contents != null && contents.size >= 10) {
                val filesInDirectory = mutableListOf<String>()

                for (file: File in contents) {
                    filesInDirectory.add(file.absolutePath)
                }

                // The order is plain lexicographic on absolute paths, not by age, so the first
                // name alphabetically is deleted, which can be .nomedia, since '.' sorts before
                // letters and digits.
                filesInDirectory.sortWith(Comparator { lhs, rhs ->

                    lhs.compareTo(rhs)

                })

                // Delete the file
                File(filesInDirectory[0]).delete()
            }

            return folder
        }

        /**
         * Returns a File object for the capture file
         */
        private fun getCaptureFile(context: Context) =
            File(getTempImageFolder(context), CAPTURE_FILE)

    }
}
