/*
 * Suspending single-method contract that yields a PhoneInfo, so callers need a coroutine.
 */
package com.callevik.android.configuration.domain

import com.callevik.android.configuration.model.PhoneInfo

fun interface GetPhoneInfo {
    suspend operator fun invoke(): PhoneInfo
}
