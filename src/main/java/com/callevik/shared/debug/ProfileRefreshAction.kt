/*
 * Starts a background user-profile sync with the wrapper activity and the fragment's
 * authentication. It then shows an info toast at once, without waiting for the sync, and ignores
 * the string argument.
 */
package com.callevik.shared.debug

import android.text.SpannableString
import com.callevik.legacy.components.ui.LegacyToastManager
import com.callevik.shared.activities.SimpleWrapperActivity
import com.callevik.shared.sync.UserProfileSync
import com.callevik.shared.utilities.showToast

internal class ProfileRefreshAction(
    private val activity: SimpleWrapperActivity,
    private val fragment: SharedDebugFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        UserProfileSync.syncInBackground(activity, fragment.authentication)
        fragment.showToast(SpannableString("Refreshing profile..."), LegacyToastManager.ToastMode.INFO)
    }
}
