/*
 * Room DAO that stores boolean feature flags keyed by FeatureKey, with a process-wide accessor
 * through SharedRoom. store upserts one row per map entry, and enabled reads a row back, falling
 * back to the key's default when no row exists.
 */
package com.callevik.shared.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.callevik.models.common.FeatureFlag
import com.callevik.models.common.FeatureKey

@Dao
abstract class FeatureFlagsDao {
    companion object {
        @JvmStatic
        fun get(): FeatureFlagsDao = SharedRoom.instance.featureFlagsDao
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(flag: FeatureFlag)

    @Query("DELETE FROM featureflag")
    abstract fun deleteAll()

    open fun store(features: Map<FeatureKey, Boolean>) {
        features.entries.forEach {
            // An existing row is reused so its other fields are kept, and only value is
            // overwritten. The REPLACE insert then overwrites that row by its primary key.
            val flag = getFeatureFlag(it.key) ?: FeatureFlag(it.key, it.value, null)
            flag.value = it.value
            insert(flag)
        }
    }

    open fun enabled(feature: FeatureKey): Boolean {
        // When no row exists, for example before store has run for this key, the key's own default
        // decides.
        val result = getFeatureFlag(feature)?.enabled ?: feature.default
        return result
    }

    @Query("SELECT * FROM featureflag WHERE id = :key LIMIT 1")
    abstract fun getFeatureFlag(key: FeatureKey): FeatureFlag?
}
