/*
 * Holds the count/total progress template, with non-breaking spaces around the slash.
 */
package com.callevik.common.utilities

internal const val PROGRESS_FORMAT = "%s\u00A0/\u00A0%s"
