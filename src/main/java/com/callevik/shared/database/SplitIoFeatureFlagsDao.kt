/*
 * Keeps feature-flag values in Room, one row per SplitIoFeatureKey, and answers whether a key is
 * enabled. store refreshes the value of each incoming key while carrying forward any overrideValue
 * already stored. enabled falls back to the key's defaultValue when no row is found.
 */
package com.callevik.shared.database

import android.annotation.SuppressLint
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.callevik.legacy.models.common.SplitIoFeatureFlag
import com.callevik.legacy.models.common.SplitIoFeatureKey

@Dao
abstract class SplitIoFeatureFlagsDao {
    companion object {
        @JvmStatic
        fun get(): SplitIoFeatureFlagsDao = SharedRoom.instance.splitIoFeatureFlagsDao
    }

    @Query("SELECT * FROM split_io_feature_flag WHERE key = :key")
    abstract fun getSplitIoFeatureFlag(key: SplitIoFeatureKey): SplitIoFeatureFlag?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(split: SplitIoFeatureFlag)

    @Query("DELETE FROM split_io_feature_flag")
    abstract fun deleteAll()

    @SuppressLint("CheckResult")
    open fun store(splits: Map<SplitIoFeatureKey, Boolean>) {
        splits.forEach { entry ->
            val splitIoFeatureFlag = getSplitIoFeatureFlag(entry.key)
            val flag = SplitIoFeatureFlag(
                splitKey = entry.key,
                splitName = entry.key.name,
                value = entry.value,
                splitRefreshmentTime = entry.key.refreshmentTime,
                overrideValue = splitIoFeatureFlag?.overrideValue
            )
            insert(flag)
        }
    }

    open fun enabled(feature: SplitIoFeatureKey): Boolean {
        val featureFlagEnabled = getSplitIoFeatureFlag(feature)
        // When no row exists for the key, its defaultValue is used.
        return featureFlagEnabled?.enabled ?: feature.defaultValue
    }
}
