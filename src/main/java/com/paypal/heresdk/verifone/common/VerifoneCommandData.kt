/*
 * Parses JSON commands into a data class with Moshi's Kotlin reflection adapter, and maps the
 * readerAction string onto a ReaderAction constant.
 */
package com.paypal.heresdk.verifone.common

import android.util.Log
import com.squareup.moshi.Json
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

data class VerifoneCommandData(
    @Json(name = S_REQUEST) val request: String = "",
    @Json(name = S_READER_ACTION) val readerAction: String = ReaderAction.NOTHING.name.toLowerCase(),
    @Json(name = S_TIMEOUT_READ) val timeoutRead: Boolean = false
) {
    /**
     * Upper-cases the stored string and looks it up by constant name, so "write" gives WRITE and
     * the default "nothing" gives NOTHING; an empty string or any other text makes valueOf throw
     * IllegalArgumentException.
     */
    val action: ReaderAction
        get() = ReaderAction.valueOf(readerAction.toUpperCase())

    companion object {

        val TAG = VerifoneCommandData::class.java.simpleName

        const val S_REQUEST = "request"
        const val S_READER_ACTION = "readerAction"
        const val S_TIMEOUT_READ = "timeoutRead"
        fun fromJson(jsonValue: String): VerifoneCommandData? {
            // A new Moshi instance and adapter are built on every call; any parse failure is
            // logged and returned as null.
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            val jsonAdapter = moshi.adapter(VerifoneCommandData::class.java)
            return try {
                jsonAdapter.fromJson(jsonValue)
            } catch (exception: Throwable) {
                Log.e(TAG, " VerifoneCommandData command parsing failed ${exception.printStackTrace()}")
                null
            }
        }
    }
}
