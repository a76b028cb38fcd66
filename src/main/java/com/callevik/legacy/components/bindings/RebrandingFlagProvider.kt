/*
 * A single boolean query that tells callers whether rebranding is switched on.
 */
package com.callevik.legacy.components.bindings

interface RebrandingFlagProvider {
    fun isRebrandingEnabled(): Boolean
}
