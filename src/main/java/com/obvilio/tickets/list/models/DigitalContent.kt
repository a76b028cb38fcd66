/*
 * Distinguishes content that isn't online from online content that is either missing or available
 * at a URL.
 */
package com.obvilio.tickets.list.models

sealed class DigitalContent {
    data object NotOnline: DigitalContent()

    sealed class Online: DigitalContent() {
        data object Missing: Online()

        class Available(val url: String): Online()
    }
}
