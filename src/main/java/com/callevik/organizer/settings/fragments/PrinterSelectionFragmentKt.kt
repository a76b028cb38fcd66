/*
 * Holds file-private constants: two request codes, a USB permission broadcast action, an intent
 * extra key and an explanation text for the debug printer.
 */
package com.callevik.organizer.settings.fragments

private const val REQUEST_CODE_STAR = 0

private const val REQUEST_CODE_ZEBRA = 1

private const val ACTION_USB_PERMISSION = "com.callevik.organizer.USB_PERMISSION"

private const val PRINTER_EXTRA = "printer_extra"

private const val EXPLAIN_DEBUG = "The debug printer will write images to the camera roll"
