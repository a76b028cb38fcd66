/*
 * Overwrites the stored credential token with a fixed bogus string and shows an info toast
 * confirming it. The string argument is ignored.
 */
package com.callevik.shared.debug

import android.text.SpannableString
import com.callevik.legacy.components.ui.LegacyToastManager
import com.callevik.shared.utilities.showToast

internal class InvalidTokenAction(
    private val fragment: SharedDebugFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.credentialsStorage.token = "invalid_random_token"
        fragment.showToast(SpannableString("Invalid token generated."), LegacyToastManager.ToastMode.INFO)
    }
}
