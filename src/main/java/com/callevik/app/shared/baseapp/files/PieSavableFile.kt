/*
 * Writes a FileDescriptor's target directly through java.io.File, and deletes that file on close
 * unless complete() was called first. The expected order is to write to stream, call complete(),
 * then call close().
 */
package com.callevik.app.shared.baseapp.files

import android.net.Uri
import com.callevik.android.language.core.orElse
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class PieSavableFile(private val file: FileDescriptor) : SavableFile {

    internal var completed = false
        private set

    override val stream: OutputStream by lazy {
        file.file.parentFile?.let { if (!it.exists()) it.mkdirs() }
        // Opening the stream creates or truncates the file, so the valid check can only pass after
        // this line.
        val out = FileOutputStream(file.file)
        // Falls back to a no-op stream when the created file isn't writable
        (if (valid) out else null).orElse { NullOutputStream() }
    }

    override val uri: Uri by lazy { Uri.parse(file.file.absolutePath) }

    override val location: File by lazy { file.file }

    override val type: String = file.type

    override val valid: Boolean
        get() = file.file.run { exists() && canWrite() }

    override fun complete() {
        completed = true
    }

    override fun delete() {
        file.file.takeIf { it.exists() }?.delete()
    }

    override fun close() {
        // A file closed without complete() is removed, for example after a failed write.
        if (!completed) {
            delete()
        }
    }
}
