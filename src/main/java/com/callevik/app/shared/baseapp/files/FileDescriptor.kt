/*
 * Describes where a shared file should go in two forms: a direct java.io.File path, and a
 * MediaStore insert made of ContentValues plus a collection Uri. The sealed subclasses fix the
 * target (Downloads, Pictures, Movies or a directory the caller gives) and each one's default MIME
 * type. All three members are lazy, so paths are resolved only when first read and then kept.
 */
package com.callevik.app.shared.baseapp.files

import android.content.ContentValues
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.File

sealed class FileDescriptor(
    val name: String,
    val type: String
) {

    /**
     * Each variant resolves this lazily, so public storage directories are only looked up on first
     * access.
     */
    internal abstract val file: File
    /**
     * Every variant sets IS_PENDING to 1, so an inserted entry stays hidden from other apps until
     * that flag is cleared.
     */
    internal abstract val contentValues: ContentValues
    internal abstract val uri: Uri

    class Custom(
        private val directory: File,
        name: String,
        type: String = "application/octet-stream"
    ) : FileDescriptor(name, type) {

        /**
         * Takes the directory as a path string; File(path) does not check that the directory
         * exists.
         */
        constructor(
            path: String,
            name: String,
            type: String = "application/octet-stream"
        ) : this(File(path), name, type)

        override val file: File by lazy { File(directory, name) }
        override val contentValues: ContentValues by lazy {
            ContentValues().apply {
                // Unlike the other variants, the entry also carries a relative path, so it lands
                // in the caller-chosen directory.
                put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    if (directory.isAbsolute) {
                        // Example: the directory /storage/emulated/0/Documents/Reports under
                        // external storage /storage/emulated/0 gives "Documents/Reports".
                        directory.toRelativeString(Environment.getExternalStorageDirectory())
                    } else {
                        // A relative directory is used as written, so "Documents/Reports" passes
                        // through unchanged.
                        directory.path
                    }
                )
                put(MediaStore.MediaColumns.MIME_TYPE, type)
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }
        }
        /**
         * Uses the generic external Files collection rather than a collection for one media type.
         */
        override val uri: Uri by lazy { MediaStore.Files.getContentUri("external") }
    }

    /**
     * No RELATIVE_PATH is set here, so the MediaStore entry goes to the collection's default
     * location.
     */
    class Downloads(
        name: String,
        type: String = "application/octet-stream"
    ) : FileDescriptor(name, type) {
        override val file: File by lazy {
            File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                name
            )
        }
        override val contentValues: ContentValues by lazy {
            ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                put(MediaStore.MediaColumns.MIME_TYPE, type)
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }
        }
        override val uri: Uri by lazy { MediaStore.Downloads.EXTERNAL_CONTENT_URI }
    }

    class Images(
        name: String,
        type: String = "image/jpeg"
    ) : FileDescriptor(name, type) {
        override val file: File by lazy {
            File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                name
            )
        }
        override val contentValues: ContentValues by lazy {
            ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                put(MediaStore.MediaColumns.MIME_TYPE, type)
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }
        }
        override val uri: Uri by lazy { MediaStore.Images.Media.EXTERNAL_CONTENT_URI }
    }

    class Videos(
        name: String,
        type: String = "video/mp4"
    ) : FileDescriptor(name, type) {
        override val file: File by lazy {
            File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
                name
            )
        }
        override val contentValues: ContentValues by lazy {
            ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                put(MediaStore.MediaColumns.MIME_TYPE, type)
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }
        }
        override val uri: Uri by lazy { MediaStore.Video.Media.EXTERNAL_CONTENT_URI }
    }
}
