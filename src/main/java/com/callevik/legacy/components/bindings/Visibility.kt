package com.callevik.legacy.components.bindings

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * For use with `data:visible="..."`.
 *
 * Just don't use `visible` on xml files.
 */
@Deprecated("message = \"Just don't use visible on xml files\"")
class Visibility {

    /**
     * JvmStatic lets data binding call the adapter as a static method from generated code.
     */
    companion object {
        @Deprecated("Just don't use visible on xml files")
        @BindingAdapter("visible")
        @JvmStatic
        fun setVisible(view: View, visible: Boolean) {
            // False maps to GONE rather than INVISIBLE, so a hidden view takes no space in layout.
            view.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
