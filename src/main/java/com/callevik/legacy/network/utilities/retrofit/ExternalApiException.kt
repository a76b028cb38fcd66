package com.callevik.legacy.network.utilities.retrofit

/**
 * Custom exception for ExternalApi annotation
 */
class ExternalApiException(message: String) : Exception(message)
