/*
 * Gson writes and reads each constant under its @SerializedName value, such as sign_up, not its
 * Kotlin name, so renaming a constant leaves the serialized value unchanged.
 */
package com.callevik.shared.login.utils

import com.google.gson.annotations.SerializedName

enum class TosRequest {
    @SerializedName("sign_up")
    SIGN_UP,

    @SerializedName("social_login")
    SOCIAL_LOGIN,

    @SerializedName("reset_password")
    RESET_PASSWORD,

    @SerializedName("magic_link")
    MAGIC_LINK,

    @SerializedName("one_tap_login")
    ONE_TAP_LOGIN,

    @SerializedName("passwordless")
    PASSWORDLESS,

    @SerializedName("passwordless_set_password")
    PASSWORDLESS_SET_PASSWORD,

    @SerializedName("debug")
    DEBUG,
}
