package com.callevik.shared.fragments

import com.callevik.common.utilities.KeyboardUtils
import com.callevik.shared.databinding.LoginFragmentBinding

///////////////////////////////////////////////////////////////////////////////
//
//  ShowEmailKeyboardRunnable
//
//  The Runnable to make sure the keyboard is shown for
//  the email field
//
///////////////////////////////////////////////////////////////////////////////

internal class ShowEmailKeyboardRunnable(
    private val binding: LoginFragmentBinding
) : Runnable {

    /**
     * Asks for the keyboard on the email field; showKeyboardSoon defers the request.
     */
    override fun run() {
        KeyboardUtils.showKeyboardSoon(binding.content.edittextVerifyEmail)
    }
}
