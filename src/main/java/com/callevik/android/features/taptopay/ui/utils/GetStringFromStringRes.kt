/*
 * Wraps the application Context so injected callers can turn a string resource id into its text
 * without holding an Activity.
 */
package com.callevik.android.features.taptopay.ui.utils

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class GetStringFromStringRes @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    fun invoke(stringRes: Int): String =
        context.getString(stringRes)
}
