/*
 * Declares a no-argument callable that answers whether rebranding is on.
 */
package com.callevik.android.integrations.datadog.usecase

interface IsRebrandedEnabled {
    operator fun invoke(): Boolean
}
