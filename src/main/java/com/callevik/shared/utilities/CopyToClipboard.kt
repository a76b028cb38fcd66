/*
 * Lets implementations be called like a function with the text to copy.
 */
package com.callevik.shared.utilities

interface CopyToClipboard {
    operator fun invoke(text: String)
}
