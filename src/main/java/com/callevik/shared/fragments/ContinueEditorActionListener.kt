/*
 * Turns the keyboard's editor action into a click on the continue button.
 */
package com.callevik.shared.fragments

import android.view.KeyEvent
import android.widget.TextView
import com.callevik.shared.databinding.LoginFragmentBinding

internal class ContinueEditorActionListener (
    private val binding: LoginFragmentBinding
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // A disabled button still consumes the action, so nothing else handles it.
        return !binding.content.buttonContinue.isEnabled || binding.content.buttonContinue.performClick()
    }

}
