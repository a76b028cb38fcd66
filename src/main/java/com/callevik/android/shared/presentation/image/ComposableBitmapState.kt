/*
 * Private two-case state saying whether a bitmap is available, holding it when it is.
 */
package com.callevik.android.shared.presentation.image

import android.graphics.Bitmap

private sealed class ComposableBitmapState {
    object NotAvailable : ComposableBitmapState()
    class Available(val bitmap: Bitmap) : ComposableBitmapState()
}
