/*
 * Writes a file through the MediaStore content resolver on Android Q and newer. The first read of
 * uri inserts a row built from the descriptor's uri and contentValues, and stream, location,
 * complete, delete and close all act on that one row. A caller writes to stream, calls complete()
 * to set IS_PENDING to 0, then calls close(), which reads IS_PENDING back and deletes the row
 * unless it is 0.
 */
package com.callevik.app.shared.baseapp.files

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import androidx.annotation.WorkerThread
import com.callevik.android.language.core.booleans.orFalse
import com.callevik.android.language.core.orElse
import java.io.File
import java.io.OutputStream

@RequiresApi(Build.VERSION_CODES.Q)
internal class QSavableFile(
    private val context: Context,
    private val file: FileDescriptor,
) : SavableFile {

    private val resolver by lazy {
        context.contentResolver
    }

    /**
     * Lazy, so the row is inserted only once, on first access; when insert returns null, orElse
     * puts Uri.EMPTY in its place, and stream treats that as having no target.
     */
    override val uri: Uri? by lazy {
        resolver
            .insert(file.uri, file.contentValues)
            .orElse { Uri.EMPTY }
    }

    override val type: String? = file.type

    /**
     * True only when the query returns a first row whose IS_PENDING reads 0; a null cursor or an
     * empty result gives false, so close() deletes the row.
     */
    internal val completed: Boolean
        @WorkerThread
        get() = uri
            ?.let {
                val isPending = MediaStore.Files.FileColumns.IS_PENDING
                resolver
                    .query(
                        it,
                        arrayOf(
                            isPending
                        ),
                        null,
                        null,
                        null,
                    )
                    .use { cursor ->
                        cursor != null
                            && cursor.moveToFirst()
                            && cursor.getInt(
                            cursor.getColumnIndexOrThrow(isPending)
                        ) == 0
                    }
            }
            .orFalse()


    /**
     * Uri.EMPTY is filtered out, and a NullOutputStream stands in when no stream can be opened,
     * which is what valid checks for.
     */
    override val stream: OutputStream by lazy {
        uri
            ?.takeIf { it != Uri.EMPTY }
            ?.let { resolver.openOutputStream(it) }
            .orElse {
                NullOutputStream()
            }
    }

    /**
     * Reads the row's DATA path and falls back to the descriptor's file when there is no uri or no
     * row.
     */
    override val location: File
        @WorkerThread
        get() = uri
            ?.let {
                val displayName = MediaStore.Files.FileColumns.DATA
                context
                    .contentResolver
                    .query(
                        it,
                        arrayOf(
                            displayName
                        ),
                        null,
                        null,
                        null,
                    )
                    .use { cursor ->
                        if (cursor != null && cursor.moveToFirst()) {
                            val columnIndex = cursor.getColumnIndexOrThrow(displayName)
                            File(cursor.getString(columnIndex))
                        } else {
                            file.file
                        }
                    }
            }
            .orElse(file::file)

    /**
     * Reading this opens stream, and so inserts the row, if neither has happened yet.
     */
    override val valid: Boolean
        get() = stream !is NullOutputStream

    override fun complete() {
        uri?.let {
            val isPending = MediaStore.Files.FileColumns.IS_PENDING
            resolver.update(
                it,
                ContentValues().apply {
                    put(isPending, 0)
                },
                null,
                null,
            )
        }
    }

    override fun delete() {
        uri?.let {
            resolver.delete(
                it,
                null,
                null,
            )
        }
    }

    /**
     * Example: after complete() sets IS_PENDING to 0, completed reads 0 and the row is kept;
     * without complete(), any other value or a missing row leads to delete().
     */
    override fun close() {
        if (!completed) {
            delete()
        }
    }
}
