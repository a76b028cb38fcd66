/*
 * Declares a lookup that returns a string for a given key.
 */
package com.callevik.shared.utilities

interface FirebaseFetcher {
    fun getString(key: String): String
}
