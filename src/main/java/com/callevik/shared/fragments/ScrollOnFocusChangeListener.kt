/*
 * Scrolls the login scroll view down when a field gains focus, then passes every focus change on
 * to the wrapped listener, if any.
 */
package com.callevik.shared.fragments

import android.view.View
import com.callevik.shared.databinding.LoginFragmentBinding

///////////////////////////////////////////////////////////////////////////////
//
//  ScrollOnFocusChangeListener
//
//  The listener for scrolling on focus gained
//
///////////////////////////////////////////////////////////////////////////////

internal class ScrollOnFocusChangeListener(
    private val binding: LoginFragmentBinding,
    private val listener: View.OnFocusChangeListener?) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            // The scroll view clamps this oversized offset to its range, so it reaches the bottom.
            binding.scrollview.smoothScrollBy(0, 100000)
        }

        listener?.onFocusChange(v, hasFocus)
    }
}
