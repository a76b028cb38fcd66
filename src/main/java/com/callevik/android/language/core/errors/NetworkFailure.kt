package com.callevik.android.language.core.errors

/**
 * Base class for Network failures.
 */
public sealed class NetworkFailure(message: String) : Failure(message)
