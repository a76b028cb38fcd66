package com.callevik.organizer.dashboard.utilities

import android.content.Context
import android.os.Parcelable
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.models.network.GsonParcelable
import com.google.gson.Gson

/**
 * The options for the types of tickets and sections to display in Dashboard.
 */
data class DisplayOptions(
    var ticketClasses: List<String>? = null,
    var includeGuestList: Boolean = false
) : GsonParcelable() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = Creator(
            DisplayOptions::class.java
        )

        /**
         * Returns the saved options, or defaults when nothing is saved.
         */
        fun getCurrentSettings(context: Context): DisplayOptions {
            val optionsString = SettingsUtils.getString(
                context,
                SettingsUtils.StringKey.DASHBOARD_DISPLAY_SETTINGS
            )
            // A null string means nothing was saved or the setting was removed via save with null
            // options.
            return if (optionsString == null) {
                // If we have not saved settings then fall back to the defaults.
                val options = DisplayOptions()
                options.includeGuestList = false
                options
            } else {
                //Convert from JSON
                return Gson().fromJson(optionsString, DisplayOptions::class.java)
            }
        }

        /**
         * Saves a [DisplayOptions] object to shared preferences.
         * @param options if this is null, the setting will be removed.
         */
        fun save(context: Context, options: DisplayOptions? = null) {
            // null options will remove
            val optionsString = options?.let { Gson().toJson(it) }
            // Passing a null string removes the stored setting instead of writing an empty value.
            SettingsUtils.setString(
                context,
                SettingsUtils.StringKey.DASHBOARD_DISPLAY_SETTINGS,
                optionsString
            )
        }
    }
}
