/*
 * Static barcode check requiring at least five characters, all digits, ending in "001".
 */
package com.callevik.organizer.checkin.usecase

object BarcodeValidator {
    private const val MIN_BARCODE_LENGTH = 5
    private const val BARCODE_SUFFIX = "001"

    /**
     * Example: "12345001" passes; "1001" is too short; "12a45001" fails the digit check.
     */
    fun isValidBarcode(barcode: String): Boolean {
        if (barcode.length < MIN_BARCODE_LENGTH) return false
        if (!barcode.all { it.isDigit() }) return false
        return barcode.endsWith(BARCODE_SUFFIX)
    }
}
