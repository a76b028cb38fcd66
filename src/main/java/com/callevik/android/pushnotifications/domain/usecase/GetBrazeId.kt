/*
 * Single-method provider of an optional identifier; null means none exists.
 */
package com.callevik.android.pushnotifications.domain.usecase

fun interface GetBrazeId {
    operator fun invoke(): String?
}
