package com.callevik.android.language.core.errors

/**
 * Distinct Timeout instances compare unequal even when their messages match.
 */
public class Timeout(message: String) : NetworkFailure(message)
