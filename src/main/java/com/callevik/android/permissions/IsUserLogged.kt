/*
 * Contract for a synchronous check of whether a user is logged in.
 */
package com.callevik.android.permissions

interface IsUserLogged {
    operator fun invoke(): Boolean
}
