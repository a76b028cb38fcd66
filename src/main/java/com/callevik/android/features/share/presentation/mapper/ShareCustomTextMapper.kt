/*
 * Puts each custom text in its own Bundle under EXTRA_TEXT, then stores that Bundle in an outer
 * Bundle keyed by origin, so a repeated origin overwrites the earlier one.
 */
package com.callevik.android.features.share.presentation.mapper

import android.content.Intent
import android.os.Bundle
import com.callevik.android.features.share.presentation.model.ShareCustomText

internal fun Set<ShareCustomText>.toBundle(): Bundle = Bundle().apply {
    for (text in this@toBundle) {
        val textBundle = Bundle().apply {
            putString(Intent.EXTRA_TEXT, text.customText)
        }
        putBundle(text.origin, textBundle)
    }
}
