/*
 * Presses the continue button from the email field's keyboard action, but only while the login
 * fragment is in the email verification phase.
 */
package com.callevik.shared.fragments

import android.view.KeyEvent
import android.widget.TextView
import com.callevik.shared.databinding.LoginFragmentBinding

internal class EmailEditorActionListener (
    private val binding: LoginFragmentBinding,
    private val fragment: LoginFragment
) : TextView.OnEditorActionListener {

    /**
     * Clicking the enter button triggers the continue button.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {

        if(fragment.currentPhase === LoginFragment.Phase.EMAIL_VERIFICATION) {
            if (binding.content.buttonContinue.isEnabled) {
                binding.content.buttonContinue.performClick()
            }
        }

        // Returning false leaves the action unconsumed, so default handling still runs even after
        // the click.
        return false
    }
}
