/*
 * Sign-in methods as read through Gson, which maps "password", "facebook_login" and
 * "google_login"; OTHER matches only its own name.
 */
package com.callevik.legacy.network.profile

import com.google.gson.annotations.SerializedName

enum class SignInMethod {
    @SerializedName("password")
    PASSWORD,
    @SerializedName("facebook_login")
    FACEBOOK_LOGIN,
    @SerializedName("google_login")
    GOOGLE_LOGIN,
    OTHER
}
