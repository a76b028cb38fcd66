package com.callevik.android.language.core.errors

/**
 * Failure that sits outside the network branch, unlike NetworkFailure subclasses.
 */
public class MappingFailure(message: String) : Failure(message)
