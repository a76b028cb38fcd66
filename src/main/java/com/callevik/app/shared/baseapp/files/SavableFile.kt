/*
 * Defines the contract for a file written in steps (stream, then complete, delete and close) and
 * picks which implementation to use. The companion factories turn a path and name, or a File, into
 * a descriptor. That descriptor then becomes a QSavableFile on Android Q and newer, or a
 * PieSavableFile otherwise.
 */
package com.callevik.app.shared.baseapp.files

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Environment
import androidx.annotation.WorkerThread
import com.callevik.android.language.core.orElse
import java.io.Closeable
import java.io.File
import java.io.OutputStream

interface SavableFile : Closeable {

    val uri: Uri?

    val type: String?

    val stream: OutputStream

    val valid: Boolean

    val location: File

    @WorkerThread
    fun complete()

    @WorkerThread
    fun delete()


    @WorkerThread
    companion object {
        // Only the Q branch is given the context; PieSavableFile is built from the descriptor
        // alone.
        operator fun invoke(
            context: Context,
            file: FileDescriptor,
        ): SavableFile =
            if (SDK_INT >= Build.VERSION_CODES.Q) {
                QSavableFile(
                    context,
                    file
                )
            } else {
                PieSavableFile(
                    file
                )
            }

        // Returns the created SavableFile.
        operator fun invoke(
            context: Context,
            path: String,
            name: String,
            type: String = "application/octet-stream",
        ): SavableFile {
            // Joins path and name into a File and passes type through, so path "/a/b" with name
            // "c.txt" becomes File("/a/b/c.txt").
            return invoke(
                context,
                File(path, name),
                type,
            )
        }

        // Returns the created SavableFile.
        operator fun invoke(
            context: Context,
            file: File,
            type: String = "application/octet-stream",
        ): SavableFile {
            // The first branch whose app-specific directory path occurs anywhere in this path
            // wins, checked in the order Downloads, Pictures, Movies. For example, a file under
            // the app's Pictures directory becomes an Images descriptor that carries only its name
            // and type.
            val path = file.path!!
            return invoke(
                context,
                when {
                    path.contains(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.path.orEmpty()) ->
                        FileDescriptor.Downloads(
                            name = file.name,
                            type = type,
                        )
                    path.contains(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.path.orEmpty()) ->
                        FileDescriptor.Images(
                            name = file.name,
                            type = type,
                        )
                    path.contains(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)?.path.orEmpty()) ->
                        FileDescriptor.Videos(
                            name = file.name,
                            type = type,
                        )
                    else -> {
                        // Any other path keeps its parent directory, and File("/") is used when
                        // the file has no parent.
                        FileDescriptor.Custom(
                            directory = file.parentFile.orElse { File("/") },
                            name = file.name,
                            type = type,
                        )
                    }
                }
            )
        }
    }
}
