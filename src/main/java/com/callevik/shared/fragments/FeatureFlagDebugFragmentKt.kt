/*
 * Holds the extra key shared by screenBuilder and the fromSplitIo field.
 */
package com.callevik.shared.fragments

internal const val FEATURE_FLAG_SOURCE = "feature_flag_source"
