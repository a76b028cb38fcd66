package com.callevik.android.language.core.errors

/**
 * Network failure with a message and an errorCode that may be null.
 */
public class ServerFailure(message: String, public val errorCode: String?) :
    NetworkFailure(message)
