package com.callevik.android.language.core.errors

/**
 * Network failure holding only a message, compared by identity.
 */
public class NoInternet(message: String) : NetworkFailure(message)
