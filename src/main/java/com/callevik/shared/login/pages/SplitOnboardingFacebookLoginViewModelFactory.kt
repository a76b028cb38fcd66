/*
 * Creates a new FacebookLoginViewModel on each call, wired to FacebookUtils and the profile
 * service read from CallevikComponent.component at that moment.
 */
package com.callevik.shared.login.pages

import androidx.lifecycle.SavedStateHandle

import com.callevik.shared.login.viewModel.FacebookLoginViewModel
import com.callevik.shared.utilities.CallevikComponent
import com.callevik.shared.utilities.FacebookUtils

internal object SplitOnboardingFacebookLoginViewModelFactory : (SavedStateHandle) -> FacebookLoginViewModel {
    override fun invoke(it: SavedStateHandle) =
        FacebookLoginViewModel(
            FacebookUtils,
            CallevikComponent.component.profileService
        )
}
