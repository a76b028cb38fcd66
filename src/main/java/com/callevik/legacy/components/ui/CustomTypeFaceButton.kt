/*
 * Wraps any click listener in DebouncedClickListener, passes null through to clear it, and leaves
 * a listener that already is a DebouncedClickListener unwrapped, so none is wrapped twice.
 */
package com.callevik.legacy.components.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.callevik.legacy.components.utilities.DebouncedClickListener

class CustomTypeFaceButton : AppCompatButton {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
    ) : super(context, attrs, defStyle)

    override fun setOnClickListener(l: View.OnClickListener?) {
        when (l) {
            null -> super.setOnClickListener(null)
            is DebouncedClickListener -> super.setOnClickListener(l)
            else -> super.setOnClickListener(DebouncedClickListener(l))
        }
    }
}
