/*
 * Names the file under which the card reader configuration is kept.
 */
@file:JvmName("CardReaderManagerKt")

package com.callevik.organizer.sell.utilities

const val UNIMAG_DEFAULT_CONFIGURATION_FILENAME = "idt_unimagcfg_default.xml"
