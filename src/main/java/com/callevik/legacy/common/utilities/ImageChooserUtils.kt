/*
 * Builds the two intents an image picker can launch, camera capture and gallery pick, and reads
 * the picked image back as a stream. The camera path and the read-back both use one fixed capture
 * file in a private pictures subfolder, so getInputStream has to run after a camera result and
 * before another capture overwrites that file. Every lookup of that folder also creates it on
 * first use and prunes old entries.
 */
package com.callevik.legacy.common.utilities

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

class ImageChooserUtils {
    companion object {
        @JvmStatic
        fun cameraIntent(context: Context): Intent {

            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val captureFile = getCaptureFile(context)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // If the FileProvider lookup throws, the intent is still returned, only without
            // EXTRA_OUTPUT, so the camera gets no file to write into.
            try {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context,
                        "${context.packageName}.fileprovider", captureFile))
            } catch (e: IllegalArgumentException) {
                ELog.e("Can't start camera", e)
            }

            return intent
        }

        @JvmStatic
        fun galleryIntent(): Intent {
            val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
            // CATEGORY_OPENABLE limits results to URIs that can be opened as a stream, which
            // getInputStream relies on.
            galleryIntent.addCategory(Intent.CATEGORY_OPENABLE)

            galleryIntent.type = "image/*"

            return galleryIntent
        }

        @JvmStatic
        fun getInputStream(context: Context, imagePickerResultData: Intent?): InputStream? {
            // If the chooser returned a non-null URI for the picture, read it from there
            // Otherwise this is the camera and the temp file was used
            var inputStream: InputStream? = null
            try {
                val dataUri = imagePickerResultData?.getData()
                // A result with no data URI is treated as a camera capture and read from the
                // capture file. Only FileNotFoundException and SecurityException are caught, and
                // they give null; the caller owns a returned stream and must close it.
                inputStream = if (dataUri != null) {
                    context.contentResolver.openInputStream(dataUri!!)
                } else {
                    FileInputStream(getCaptureFile(context))
                }
            } catch (e: FileNotFoundException) {
                //it was not found
                ELog.w("Image capture was not found", e)
            } catch (se: SecurityException) {
                ELog.w("Image was deleted", se)
            }
            return inputStream
        }

        private fun getCaptureFile(context: Context): File {
            return File(getTempImageFolder(context),
                    CAPTURE_FILE)
        }

        @JvmStatic
        fun getTempImageFolder(context: Context): File? {
            // The !! makes a null external files dir throw instead of returning null; FOLDER_NAME
            // starts with a slash, so it names a subfolder.
            val folder = File("${context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath}$FOLDER_NAME")

            if (!folder.exists()) {
                if (!folder.mkdirs()) {
                    return null
                } else {
                    try {
                        val noMedia = File(folder, NOMEDIA)
                        noMedia.createNewFile()
                    } catch (e: IOException) {
                        ELog.e("Can't create nomedia file", e)
                    }

                }
            }

            val files = folder.listFiles()
            // One entry is removed per call, the one whose absolute path sorts first by
            // String.compareTo; with 12 entries, 11 remain afterwards.
            if (files != null && files.size >= 10) {
                val paths = ArrayList<String>()
                for (file in files) {
                    paths.add(file.absolutePath)
                }

                paths.sortWith(Comparator { s, t1 -> s.compareTo(t1) })
                File(paths[0]).delete()
            }

            return folder
        }
    }
}
