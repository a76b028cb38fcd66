package com.callevik.android.platform.storage.domain

import android.content.SharedPreferences

/**
 * The server host chosen for this install, kept in shared preferences. Until one is chosen (the
 * debug server switch writes it), the default server is returned.
 */
class ServerSharedPreferences(
    private val sharedPreferences: SharedPreferences,
    private val defaultServer: String,
) {

    fun getServer(): String = sharedPreferences.getString(KEY_SERVER, null) ?: defaultServer

    /**
     * Written with apply, so the value is seen at once by getServer and reaches disk
     * asynchronously.
     */
    fun setServer(server: String) {
        sharedPreferences.edit().putString(KEY_SERVER, server).apply()
    }

    private companion object {
        const val KEY_SERVER = "server_override"
    }
}
