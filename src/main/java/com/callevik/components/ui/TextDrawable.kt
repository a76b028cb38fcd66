package com.callevik.components.ui

/**
 * The same one-line text drawable that the legacy components module holds; callers of both modules
 * use it as a compound drawable.
 */
typealias TextDrawable = com.callevik.legacy.components.ui.TextDrawable
