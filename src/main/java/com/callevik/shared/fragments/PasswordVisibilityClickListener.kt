package com.callevik.shared.fragments

import android.text.method.PasswordTransformationMethod
import android.text.method.SingleLineTransformationMethod
import android.view.View
import com.callevik.shared.databinding.LoginFragmentBinding

///////////////////////////////////////////////////////////////////////////////
//
//  PasswordVisibilityClickListener
//
//  The listener that toggles the password visibility
//
///////////////////////////////////////////////////////////////////////////////

internal class PasswordVisibilityClickListener(
    private val binding: LoginFragmentBinding,
    private val fragment: LoginFragment
) : View.OnClickListener {
    /**
     * Toggles between masked and plain single-line display by comparing against the shared masking
     * instance.
     */
    override fun onClick(v: View?) {
        // Toggle the password visibilty (and the view)
        if (binding.content.edittextPassword.transformationMethod === PasswordTransformationMethod.getInstance()) {
            // Single-line transformation keeps the field on one line while showing the characters.
            binding.content.edittextPassword.transformationMethod = SingleLineTransformationMethod.getInstance()
        } else {
            binding.content.edittextPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        }

        // Redraws first, because changing the transformation method can reset the cursor position.
        fragment.redisplayView(binding)

        // Move the cursor to the end of the password text
        binding.content.edittextPassword.setSelection(binding.content.edittextPassword.text?.length ?: 0)
    }
}
