/*
 * A FrameLayout that inflates the separator layout into itself, exposes its binding and passes
 * visibility changes on only when the value differs.
 */
package com.callevik.components.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.callevik.components.databinding.CommonGreySeparatorBinding

class GreySeparatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var binding: CommonGreySeparatorBinding
    init {
        binding = CommonGreySeparatorBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun setVisibility(visibility: Int) {
        // Calling with the current visibility does nothing, so repeated calls cost no extra work.
        if (this.visibility != visibility) {
            super.setVisibility(visibility)
        }
    }
}
