package com.callevik.platform.models

/**
 * Wallet pass entry; its download url and file name are derived from the event, barcode, host and name.
 */

class PassbookEntry(
    private val event: String,
    private val barcode: String,
    private val host: String,
    val name: String = "",
) {

    /**
     * Lazy values are fixed on first read; name is immutable so they stay consistent.
     */
    val hasName by lazy { name.isNotEmpty() }

    val url: String by lazy {
        "$host/passes/$barcode/$event/"
    }

    val fileName: String by lazy {
        when (name.isEmpty()) {
            // With no name, event and barcode keep the file name unique, e.g.
            // "callevik_pass_42_ABC.pkpass".
            true -> "callevik_pass_${event}_$barcode.pkpass"
            // Spaces become underscores, e.g. "My Pass" with barcode "ABC" gives
            // "My_Pass_ABC.pkpass".
            false -> "${name.replace(" ", "_")}_$barcode.pkpass"
        }
    }
}
