/*
 * Sends a user-requested password reset for the address in the email field, then logs the forgot
 * password analytics event.
 */
package com.callevik.shared.fragments

import android.view.View
import com.callevik.shared.databinding.LoginFragmentBinding
import com.callevik.shared.utilities.Analytics

///////////////////////////////////////////////////////////////////////////////
//
//  ForgotPasswordClickListener
//
//  The listener that triggers password reset
//
///////////////////////////////////////////////////////////////////////////////

internal class ForgotPasswordClickListener(
    private val binding: LoginFragmentBinding,
    private val fragment: LoginFragment
) : View.OnClickListener {
    /**
     * The address is trimmed so surrounding spaces don't reach the reset request; an empty field
     * is passed on unchecked.
     */
    override fun onClick(v: View?) {
        // Send a password reset request
        fragment.resetPassword(
            binding.content.edittextVerifyEmail.text.toString().trim(),
            LoginFragment.RequestType.USER_REQUESTED
        )

        // Log the event
        fragment.logGAEvent(Analytics.GAAction.FORGOT_PWD)
    }
}
