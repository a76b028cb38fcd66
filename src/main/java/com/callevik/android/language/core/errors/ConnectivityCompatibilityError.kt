package com.callevik.android.language.core.errors

/**
 * Network failure wrapping the [cause] of a connectivity compatibility problem.
 */
public class ConnectivityCompatibilityError(
    public val cause: Throwable
) : NetworkFailure(
    message = cause.message ?: cause.toString()
)
