package com.callevik.app.shared.baseapp.files

import java.io.OutputStream

/**
 * Stream that discards every byte; a SavableFile falls back to it when no real stream can be
 * opened, and is invalid while it holds one.
 */
internal class NullOutputStream : OutputStream() {
    override fun write(b: Int) = Unit

    override fun write(b: ByteArray, off: Int, len: Int) = Unit
}
