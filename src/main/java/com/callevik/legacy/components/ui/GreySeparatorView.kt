/*
 * A FrameLayout that inflates a grey separator layout into itself and ignores setVisibility calls
 * that would not change its current visibility, so unchanged calls never reach the base class.
 */
package com.callevik.legacy.components.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.callevik.legacy.components.databinding.CommonGreySeparatorBinding

class GreySeparatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    var binding = CommonGreySeparatorBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Only forwards the call when the visibility actually changes.
     */
    override fun setVisibility(visibility: Int) {
        if (getVisibility() != visibility) {
            super.setVisibility(visibility)
        }
    }
}
