/*
 * A sealed error type for flag lookups, in which NotFound carries the key that had no match.
 */
package com.callevik.android.configuration.featureflag.model

sealed class FeatureFlagError {
    class NotFound(val key: String) : FeatureFlagError()
}
