package com.callevik.network.utilities.transport

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * Holds shared values for making HTTP requests.
 */
class HttpConnectionUtility {
    companion object {
        // JSON request body media type
        @JvmField
        val JSON: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()

        // Binary request body media type
        @JvmField
        val OCTET_STREAM: MediaType? = "application/octet-stream".toMediaTypeOrNull()

        /**
         * This is mutable and shared globally, so any change affects every later request that
         * reads it.
         */
        @JvmField
        var userAgent: String = "EventHost Android"
    }
}
