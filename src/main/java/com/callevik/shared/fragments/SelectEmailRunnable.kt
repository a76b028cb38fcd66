package com.callevik.shared.fragments

import com.callevik.common.utilities.KeyboardUtils
import com.callevik.shared.databinding.LoginFragmentBinding

internal class SelectEmailRunnable(
    private val binding: LoginFragmentBinding
) : Runnable {
    override fun run() {
        // Move the cursor to the end of the edittext and make sure the keyboard is shown
        binding.content.edittextVerifyEmail.setSelection(binding.content.edittextVerifyEmail.text?.length ?: 0)
        // Shows the keyboard after the cursor has been moved to the end of the email text.
        KeyboardUtils.showKeyboardSoon(binding.content.edittextVerifyEmail)
    }
}
