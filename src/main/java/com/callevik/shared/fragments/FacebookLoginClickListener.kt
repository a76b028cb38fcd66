package com.callevik.shared.fragments

import android.view.View
import com.callevik.shared.databinding.LoginFragmentBinding
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.FacebookUtils

///////////////////////////////////////////////////////////////////////////////
//
//  FacebookLoginClickListener
//
//  The listener for the Facebook login button
//
///////////////////////////////////////////////////////////////////////////////

internal class FacebookLoginClickListener(
    private val binding: LoginFragmentBinding,
    private val fragment: LoginFragment
) : View.OnClickListener {
    /**
     * Logs the click before any branch, so every press is counted whether or not a token exists.
     */
    override fun onClick(v: View?) {
        // Log the event
        fragment.logGAEvent(Analytics.GAAction.FB_LOGIN_CLICKED)

        // Hide the Facebook email already exists message if it is currently shown
        binding.content.facebookEmailAlreadyExists.visibility = View.GONE

        // If there is an access token, login with that, otherwise connect to facebook
        if (!FacebookUtils.accessToken().isNullOrEmpty()) {
            // An existing non-empty token is reused directly, skipping the Facebook connect flow.
            fragment.loginWithFacebook()
        } else {
            // Needs an attached activity; the non-null assertion throws if the fragment is
            // detached.
            FacebookUtils.connectToFacebook(fragment.activity!!)
        }
    }
}
