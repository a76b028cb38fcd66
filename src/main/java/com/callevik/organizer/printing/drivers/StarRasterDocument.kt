package com.callevik.organizer.printing.drivers

import java.io.ByteArrayOutputStream

/**
 * Star raster mode document settings: the commands sent before the raster lines of a page
 * (speed, margins, page length, what happens at the end of the page) and the ones that end it.
 */
class StarRasterDocument(
    private val speed: RasSpeed,
    private val pageEndMode: RasPageEndMode,
    private val topMargin: RasTopMargin,
    private val pageLength: Int,
    private val leftMargin: Int,
    private val rightMargin: Int
) {

    enum class RasSpeed(val value: Int) {
        Full(0),
        Medium(1),
        Low(2)
    }

    enum class RasPageEndMode(val value: Int) {
        Default(0),
        None(1),
        FeedToCutter(2),
        FeedToTearbar(3),
        FullCut(8),
        FeedAndFullCut(9),
        PartialCut(12),
        FeedAndPartialCut(13),
        Eject(36),
        FeedAndEject(37)
    }

    enum class RasTopMargin(val value: Int) {
        Default(0),
        Small(1),
        Standard(2)
    }

    /**
     * Enters raster mode and applies the settings; the page end mode is used both for a form
     * feed and for the end of the transmission.
     */
    fun beginDocumentCommandData(): ByteArray {
        val out = ByteArrayOutputStream()
        out.write(ESC_RASTER + 'R'.code) // initialize raster mode
        out.write(ESC_RASTER + 'A'.code) // enter raster mode
        out.write(parameter('Q', speed.value))
        out.write(parameter('T', topMargin.value))
        out.write(parameter('P', pageLength))
        out.write(ESC_RASTER + byteArrayOf('m'.code.toByte(), 'l'.code.toByte()) + number(leftMargin))
        out.write(ESC_RASTER + byteArrayOf('m'.code.toByte(), 'r'.code.toByte()) + number(rightMargin))
        out.write(parameter('F', pageEndMode.value))
        out.write(parameter('E', pageEndMode.value))
        return out.toByteArray()
    }

    /**
     * Ends the page (the page end mode runs here) and leaves raster mode.
     */
    fun endDocumentCommandData(): ByteArray {
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(ESC, FF, NUL))
        out.write(ESC_RASTER + 'B'.code)
        return out.toByteArray()
    }

    private fun parameter(command: Char, value: Int): ByteArray =
        ESC_RASTER + byteArrayOf(command.code.toByte()) + number(value)

    /**
     * Raster parameters are sent as ASCII digits ended by NUL.
     */
    private fun number(value: Int): ByteArray = value.toString().toByteArray(Charsets.US_ASCII) + NUL

    private operator fun ByteArray.plus(value: Int): ByteArray = this + value.toByte()

    private companion object {
        const val ESC: Byte = 0x1B
        const val FF: Byte = 0x0C
        const val NUL: Byte = 0x00
        val ESC_RASTER = byteArrayOf(ESC, '*'.code.toByte(), 'r'.code.toByte())
    }
}
