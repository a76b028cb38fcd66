/*
 * Reports whether the activity's screen size class is large or above.
 */
package com.callevik.organizer.event.usecase

import android.app.Activity
import android.content.res.Configuration

import javax.inject.Inject

class IsTabletUseCase @Inject constructor(val context: Activity) {
    operator fun invoke(): Boolean {
        // Infix and binds tighter than >=, so only the masked size bucket is compared with large.
        return context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }
}
