package com.callevik.android.language.core.errors

/**
 * Base class for Failures.
 */
public abstract class FeatureFailure(message: String) : Failure(message)
