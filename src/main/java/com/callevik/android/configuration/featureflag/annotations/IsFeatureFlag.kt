/*
 * Marker annotation kept only to point callers to its replacement.
 */
package com.callevik.android.configuration.featureflag.annotations

@Deprecated(message = "Please use @see [com.callevik.featureflag.annotations.IsFeatureFlag]")
annotation class IsFeatureFlag
