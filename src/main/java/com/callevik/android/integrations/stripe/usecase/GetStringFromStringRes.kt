/*
 * Resolves a string resource id to its text through the application Context, so no Activity
 * context is held.
 */
package com.callevik.android.integrations.stripe.usecase

import android.content.Context
import androidx.annotation.StringRes
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class GetStringFromStringRes @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    operator fun invoke(@StringRes stringRes: Int): String {
        return context.getString(stringRes)
    }
}
