package com.callevik.shared.fragments

import android.text.Editable
import android.view.View
import com.callevik.components.utilities.SimpleTextWatcher
import com.callevik.shared.databinding.LoginFragmentBinding

/**
 * TextWatcher that resets the email verification state when the email text changes
 */
internal class EmailVerifyTextWatcher(
    private val binding: LoginFragmentBinding,
    private val fragment: LoginFragment
) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        // A pending Facebook "email already exists" state skips a single change
        if (fragment.keepFacebookEmailAlreadyExists) {
            // Consumes the skip flag, so exactly one later edit still takes the reset branch.
            fragment.keepFacebookEmailAlreadyExists = false
        } else {
            binding.content.facebookEmailAlreadyExists.visibility = View.GONE
            // Clears the error only when one is set, so unchanged fields are not touched.
            if (binding.content.edittextVerifyEmail.error != null) {
                binding.content.edittextVerifyEmail.error = null
            }
            fragment.redisplayView(binding)

            // Moves back to email verification only when in another phase, so editing the email
            // always leaves the user there.
            if (fragment.currentPhase !== LoginFragment.Phase.EMAIL_VERIFICATION) {
                fragment.setPhase(LoginFragment.Phase.EMAIL_VERIFICATION)
            }
        }
    }
}
