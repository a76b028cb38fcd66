/*
 * Room DAO for printer pairings that keeps at most one pairing when add is used. add disconnects
 * all printers, clears the table, saves the new pairing as the default, then rereads it by the
 * returned row id so the result carries the generated id.
 */
package com.callevik.organizer.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.callevik.organizer.common.model.Printer
import com.callevik.organizer.printing.drivers.PrinterDriver

@Dao
abstract class PrinterPairingDao {
    @Query("SELECT * FROM printerPairing")
    abstract fun getAll(): List<PrinterPairing>

    @Query("SELECT * FROM printerPairing WHERE id = :id")
    abstract fun getPairing(id: Long): PrinterPairing

    /**
     * REPLACE overwrites a row that has the same id instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun save(pairing: PrinterPairing): Long

    open fun add(printer: Printer): PrinterPairing {
        // There can only be one printer paired at any given time.
        PrinterDriver.disconnectAllPrinters()
        forgetAll()
        val newPairing = PrinterPairing(printer = printer).apply { isDefault = true }
        val id: Long = save(newPairing)
        return getPairing(id)
    }

    @Query("DELETE FROM printerPairing")
    abstract fun forgetAll()
    @Delete
    abstract fun forget(pairing: PrinterPairing)

    // Pairings whose printer has no brand are removed from the table; the rest are returned.
    fun allPaired(): List<PrinterPairing> {
        // partition puts pairings with a null brand in the first list, and each of these is
        // deleted one at a time.
        val (iosEpsonPrinters: List<PrinterPairing>, droidPrinters: List<PrinterPairing>) =
            getAll().partition { it.printer.brand == null }
        iosEpsonPrinters.forEach { forget(it) }
        return droidPrinters
    }
}
