/*
 * Hides the Facebook "email already exists" message whenever the watched text changes, then asks
 * the fragment to redisplay the view.
 */
package com.callevik.shared.fragments

import android.text.Editable
import android.view.View
import com.callevik.components.utilities.SimpleTextWatcher
import com.callevik.shared.databinding.LoginFragmentBinding

class FacebookEmailHideTextWatcher(
    private val binding: LoginFragmentBinding,
    private val fragment: LoginFragment
) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        binding.content.facebookEmailAlreadyExists.visibility = View.GONE
        fragment.redisplayView(binding)
    }
}
