/*
 * Function-style boolean check; callers invoke an instance directly, like check().
 */
package com.callevik.android.integrations.onesignal

interface IsOneSignalFeatureFlagEnabled {
    operator fun invoke(): Boolean
}
