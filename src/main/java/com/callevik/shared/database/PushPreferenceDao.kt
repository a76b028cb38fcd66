/*
 * Room DAO for per-channel push notification preferences. The whole list is replaced at once and
 * exposed as LiveData sorted by server order. A channel is looked up by its serialized name, or
 * "other" when it has none. The global notifications setting overrides every channel. Changing one
 * channel sends it to the push service first and writes it locally only if that request succeeds.
 */
package com.callevik.shared.database

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.callevik.common.logs.ELog
import com.callevik.common.utilities.SettingsUtils
import com.callevik.common.utilities.serializedName
import com.callevik.models.common.PushPreference
import com.callevik.shared.utilities.CallevikComponent
import com.callevik.shared.utilities.NotificationsHelper

@Dao
abstract class PushPreferenceDao {
    @Query("SELECT * FROM pushpreference WHERE id = :id LIMIT 1")
    internal abstract fun get(id: String): PushPreference?

    @get:Query("SELECT * FROM pushpreference ORDER BY server_order ASC")
    abstract val all: LiveData<List<PushPreference>>

    @Query("SELECT COUNT(*) FROM pushpreference")
    abstract fun count(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    internal abstract fun insertPushPreferences(preferences: List<PushPreference>)

    @Query("DELETE FROM pushpreference")
    abstract fun deleteAll()

    companion object {
        @JvmStatic
        fun get(): PushPreferenceDao = SharedRoom.instance.pushPreferenceDao
    }

    open fun replacePushPreferences(preferences: List<PushPreference>) {
        // Deleting first drops channels that are absent from the new list.
        deleteAll()
        // The list position becomes server_order, so the third entry gets 2 and `all` returns rows
        // in the given order.
        preferences.withIndex().forEach { it.value.serverOrder = it.index }
        insertPushPreferences(preferences)
    }

    fun isEnabled(context: Context, channel: NotificationsHelper.PushChannel): Boolean = when {
        // With the global toggle off, every channel reads as disabled whatever its stored row
        // says.
        !SettingsUtils.getBoolean(context, SettingsUtils.BooleanKey.ALL_NOTIFICATIONS_TOGGLE) -> false
        else -> isEnabled(channel.serializedName ?: "other")
    }

    fun setEnabled(channel: NotificationsHelper.PushChannel, enabled: Boolean) {
        val id = channel.serializedName ?: "other"
        // A channel with no stored row is ignored, and nothing is created or sent.
        val preference = get(id) ?: return
        // The object is changed before the request is made. The stored row changes only in the
        // success callback below, so a failed request leaves the table as it was.
        preference.isEnabled = enabled

        val toBeSaved = listOf(preference)
        CallevikComponent
                .component
                .pushService
                .setPushPreferences(toBeSaved)
                .enqueue({
                    insertPushPreferences(toBeSaved)
                },
                        {
                            ELog.w("Failed to save push preferences", it)
                        })
    }

    @Query("SELECT enabled FROM pushpreference WHERE id = :id")
    internal abstract fun isEnabled(id: String): Boolean
}
