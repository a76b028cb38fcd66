/*
 * Contract returning the currently configured host name as a plain string.
 */
package com.callevik.android.configuration.environment.usecase

fun interface GetHost {
    operator fun invoke(): String
}
