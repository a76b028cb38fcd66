/*
 * Exception subclass that carries only a message string.
 */
package com.callevik.network.utilities.retrofit

class ExternalApiException(message: String) : Exception(message)
