/*
 * Holds the three flag states; Unknown counts as not enabled wherever toBoolean is applied.
 */
package com.callevik.android.configuration.featureflag.model

enum class Status {
    Enabled, Disabled, Unknown
}
