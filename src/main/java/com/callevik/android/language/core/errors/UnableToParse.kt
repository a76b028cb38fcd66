package com.callevik.android.language.core.errors

/**
 * Message-only network failure, separate from ClientFailure's sealed cases.
 */
public class UnableToParse(message: String) : NetworkFailure(message)
