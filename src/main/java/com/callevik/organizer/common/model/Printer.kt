/*
 * Describes a configured ticket printer that Gson serializes and Android parcels through
 * GsonParcelable, under the JSON names on each field. The brand picks the driver, which sets the
 * receipt flag at construction. The port name and connection type decide ESC/POS and debug mode.
 * Equality and hashing use only brand, connection type, port and MAC address.
 */
package com.callevik.organizer.common.model

import android.os.Parcelable
import android.text.TextUtils
import com.callevik.legacy.models.network.GsonParcelable
import com.callevik.organizer.printing.drivers.PrinterDriver
import com.google.gson.annotations.SerializedName
import java.util.Date

private const val DEBUG = "debug"

class Printer(
    @SerializedName("name")
    var name: String,
    @SerializedName("port_name")
    var portName: String?,
    @SerializedName("mac_address")
    var macAddress: String?,
    @SerializedName("brand")
    var brand: Printer.Brand,
    @SerializedName("type")
    var connectionType: Printer.ConnectionType
) : GsonParcelable() {

    enum class Brand(val brandName: String) {
        BOCA("Boca"),
        STAR("Star"),
        ZEBRA("Zebra"),
    }

    enum class ConnectionType(val connectionName: String) {
        TCP("TCP"),
        BLUETOOTH("Bluetooth"),
        USB("USB"),
        DEBUG("DEBUG")
    }

    @SerializedName("print_tickets")
    var isPrintTickets: Boolean = true

    @SerializedName("print_section")
    var isPrintSection: Boolean = true

    @SerializedName("last_seen")
    var lastSeen: Date = Date()

    @SerializedName("print_receipts")
    var isPrintReceipts: Boolean = false

    /**
     * This runs after the property defaults above, so the driver's answer replaces the false
     * default. Driver is a getter over brand, so it already works here even though it is declared
     * below.
     */
    init {
        isPrintReceipts = driver.canPrintReceipts()
    }

    val driver: PrinterDriver get() = PrinterDriver.getPrinterDriver(brand)

    /**
     * Port settings string; ESC/POS printers need the escpos setting.
     */
    fun getPortSettings(): String {
        if (isEscPos) {
            return "portable;escpos"
        } else {
            return ""
        }
    }

    /**
     * A null port name counts as not ESC/POS; for example "BT:00:11" gives true.
     */
    val isEscPos: Boolean
        get() = portName?.startsWith("BT:") ?: false

    val isDebug: Boolean
        get() = connectionType == ConnectionType.DEBUG

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is Printer) {
            return false
        }
        // TextUtils.equals treats two nulls as equal, so two printers with no MAC address still
        // match on brand, type and port.
        return (brand == other.brand &&
            connectionType == other.connectionType &&
            TextUtils.equals(portName, other.portName) &&
            TextUtils.equals(macAddress, other.macAddress))
    }

    override fun hashCode(): Int {
        // Hashes the MAC address, or the port name when there is none; equal printers share both,
        // so their hashes match.
        return (macAddress ?: portName).hashCode()
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(Printer::class.java)

        @JvmStatic
        fun debugPrinter(brand: Brand): Printer {
            // The debug port name does not start with "BT:", so this printer is never ESC/POS.
            return Printer("Debug printer", DEBUG, null, brand, ConnectionType.DEBUG)
        }
    }
}
