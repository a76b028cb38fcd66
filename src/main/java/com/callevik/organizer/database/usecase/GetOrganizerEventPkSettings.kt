/*
 * Reads the stored organizer event primary key string from app settings through the application
 * context; the result may be null.
 */
package com.callevik.organizer.database.usecase

import android.content.Context
import com.callevik.legacy.common.utilities.SettingsUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class GetOrganizerEventPkSettings @Inject constructor(@ApplicationContext private val context: Context) {
    operator fun invoke(): String? {
        return SettingsUtils.getString(context, SettingsUtils.StringKey.ORGANIZER_EVENT_PK)
    }
}
