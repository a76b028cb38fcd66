package com.callevik.shared.login.usecase

import com.callevik.android.analytics.Analytics
import com.callevik.android.language.core.Either

private const val startingDelay = 5000L
private const val exponentialFactor = 2.0
private const val maximumDelay = 20000L
private const val maxRetries = 3

internal val loginPlayIntegrityCategory = object : Analytics.Category {
    override val name: String = "LoginPlayIntegrity"
}

/**
 * True only for a Left holding RetryablePlayIntegrity; a Right or any other error gives false, so
 * the left side is read only when isLeft holds.
 */
internal fun Either<LoginError, String>.isRetryableError() =
    isLeft && swap().get() is LoginError.RetryablePlayIntegrity
