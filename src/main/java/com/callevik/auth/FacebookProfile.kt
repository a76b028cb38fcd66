/*
 * Models a Facebook profile as either absent or three string fields; an all-empty Info normalises
 * to Missing.
 */
package com.callevik.auth

sealed class FacebookProfile {
    data object Missing : FacebookProfile()

    data class Info(
        val id: String,
        val name: String,
        val email: String
    ) : FacebookProfile() {
        fun validate(): FacebookProfile = if (id.isEmpty() && name.isEmpty() && email.isEmpty()) {
            Missing
        } else {
            this
        }
    }
}
