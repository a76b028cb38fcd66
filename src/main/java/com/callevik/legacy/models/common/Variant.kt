package com.callevik.legacy.models.common

/**
 * The legacy module's name for the experiment variant, so the Room converters and the enrollment
 * rows use the one enum.
 */
typealias Variant = com.callevik.models.common.Variant
