package com.callevik.android.analytics.analytics

/**
 * Identifies an analytics parameter; the name is what the analytics backends record it under.
 */
data class ParamId(val name: String)
