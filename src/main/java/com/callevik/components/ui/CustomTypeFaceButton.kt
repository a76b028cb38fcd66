/*
 * A button whose click listeners are all routed through DebouncedClickListener.
 */
package com.callevik.components.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatButton

import com.callevik.components.utilities.DebouncedClickListener

class CustomTypeFaceButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AppCompatButton(context, attrs, defStyle) {

    override fun setOnClickListener(l: View.OnClickListener?) {
        when {
            l == null -> super.setOnClickListener(null)
            // A listener already of that type is passed through so it is not wrapped twice, and
            // null clears the listener.
            l is DebouncedClickListener -> super.setOnClickListener(l)
            else -> super.setOnClickListener(DebouncedClickListener(l))
        }
    }

}
