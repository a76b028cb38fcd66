/*
 * Carries a NetworkFailure as a throwable, reusing its message.
 */
package com.callevik.android.network

import com.callevik.android.language.core.errors.NetworkFailure

public class NetworkFailureException(public val failure: NetworkFailure) : Throwable(failure.message)
