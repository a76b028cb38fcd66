/*
 * Room type converters that store DirtyStatus as its serialized name string and read it back.
 */
package com.callevik.organizer.database

import androidx.room.TypeConverter
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.serializedName
import kotlin.jvm.JvmStatic

class AttendeeSyncRoomConverters {
    companion object {
        @JvmStatic
        @TypeConverter
        fun fromDirtyStatus(dirtyStatus: DirtyStatus?): String? {
            return dirtyStatus.serializedName
        }

        @JvmStatic
        @TypeConverter
        fun toDirtyStatus(dirtyStatus: String?): DirtyStatus? {
            // A null column stays null. A string matching no constant is logged at info level and
            // read as null instead of throwing.
            return dirtyStatus?.let { string ->
                val status = DirtyStatus.values().firstOrNull { it.serializedName == string }
                if (status == null) {
                    ELog.i("Failed to deserialize " + string + " as instance of " + DirtyStatus.values().firstOrNull()?.javaClass?.name)
                }
                status
            }
        }
    }
}
