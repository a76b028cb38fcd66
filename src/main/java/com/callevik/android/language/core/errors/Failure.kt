package com.callevik.android.language.core.errors

/**
 * Sealed root of every failure; direct subclasses must share this package and module.
 */
public sealed class Failure(public val message: String)
