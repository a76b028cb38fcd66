package com.callevik.shared.login.pages

/**
 * Argument key for whether the skip option is shown.
 */
const val PASSWORDLESS_SHOW_SKIP = "passwordless_show_skip"

/**
 * Argument key under which the password hash is passed.
 */
const val PASSWORDLESS_SET_PASSWORD_HASH = "set_password_hash"
