package com.callevik.organizer.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
abstract class MyEventSettingsDao {

    @Query("DELETE FROM MyEventSettings")
    abstract fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun setEventSettings(myEventSettings: MyEventSettings)

    @Query("SELECT * FROM MyEventSettings WHERE organizerEventPk = :organizerEventPk")
    abstract fun getEventSettings(organizerEventPk: String): MyEventSettings?

    @Query("SELECT * FROM MyEventSettings WHERE organizerEventPk IN (:organizerEventPks)")
    abstract fun getEventSettingsBatch(organizerEventPks: List<String>): List<MyEventSettings>

    fun getEventSettings(oe: OrganizerEvent): MyEventSettings {
        val eventSettings = getEventSettings(organizerEventPk = oe.databasePk)
        if (eventSettings != null) {
            return eventSettings
        }

        // Ensure default-saved come up the next time the user accesses the event's settings.
        val settings = MyEventSettings(oe.databasePk)
        // REPLACE on insert means a concurrent default write for the same key overwrites, not
        // fails.
        setEventSettings(settings)
        return settings
    }

    /**
     * The event ID is used directly as the primary key, so it must already carry the same form as
     * databasePk to match stored rows.
     */
    fun getEventSettingsByEventId(eventId: String): MyEventSettings {
        val eventSettings = getEventSettings(organizerEventPk = eventId)
        if (eventSettings != null) {
            return eventSettings
        }

        // Ensure default-saved come up the next time the user accesses the event's settings.
        val settings = MyEventSettings(eventId)
        setEventSettings(settings)
        return settings
    }

    /**
     * Loads the settings for many events in one pass.
     * Missing settings result in the default being returned and saved.
     *
     * @param organizerEventPks the IDs of events to load settings for.
     * @return a map from event IDs to settings.
     */
    fun getEventSettingsBatchWithDefaults(organizerEventPks: List<String>): Map<String, MyEventSettings> {
        // An empty list would build an IN () query, so it returns before touching the database.
        if (organizerEventPks.isEmpty()) {
            return emptyMap()
        }

        // Retrieve from the database. Settings are saved using the same primary key as the input.
        val existingSettings = getEventSettingsBatch(organizerEventPks).associateBy { it.organizerEventPk }

        // Fill in any defaults.
        // Save defaults so they will be returned again in the future.
        return organizerEventPks.associateWith {
            // Each missing key is saved immediately as it is met, so one insert runs per absent
            // event, and a later batch call finds them all stored.
            existingSettings[it] ?: MyEventSettings(it).also(::setEventSettings)
        }
    }

}
