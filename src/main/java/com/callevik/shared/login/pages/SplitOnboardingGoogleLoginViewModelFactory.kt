/*
 * Creates a new GoogleLoginViewModel on each call, wired to GoogleUtils.getInstance() and the
 * profile service read from CallevikComponent.component at that moment.
 */
package com.callevik.shared.login.pages

import androidx.lifecycle.SavedStateHandle

import com.callevik.shared.login.viewModel.GoogleLoginViewModel
import com.callevik.shared.utilities.CallevikComponent
import com.callevik.shared.utilities.GoogleUtils

internal object SplitOnboardingGoogleLoginViewModelFactory : (SavedStateHandle) -> GoogleLoginViewModel {
    override fun invoke(it: SavedStateHandle) =
        GoogleLoginViewModel(
            GoogleUtils.getInstance(),
            CallevikComponent.component.profileService
        )
}
