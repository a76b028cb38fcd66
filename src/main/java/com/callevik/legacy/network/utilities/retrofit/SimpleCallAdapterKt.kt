package com.callevik.legacy.network.utilities.retrofit

/**
 * Max number of times to retry a retriable call.
 */
private const val MAX_RETRY = 5
