package com.callevik.android.shared.bindings.clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.callevik.shared.utilities.CopyToClipboard
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class ClipboardBindings {

    /**
     * Puts the text on the system clipboard as plain text, replacing what was there.
     */
    @Provides
    fun provideCopyToClipboard(@ApplicationContext context: Context): CopyToClipboard =
        object : CopyToClipboard {
            override fun invoke(text: String) {
                val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboardManager.setPrimaryClip(ClipData.newPlainText(text, text))
            }
        }
}
