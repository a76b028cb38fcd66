/*
 * Room entity for a paired printer. The Printer's fields are stored as columns of this row,
 * alongside a generated id and an indexed default flag.
 */
package com.callevik.organizer.database

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.callevik.organizer.common.model.Printer

@Entity(
    tableName = "printerPairing",
    indices = [Index("isDefault")]
)
data class PrinterPairing(
    @Embedded
    var printer: Printer,

    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,

    @ColumnInfo
    var isDefault: Boolean = false
)
