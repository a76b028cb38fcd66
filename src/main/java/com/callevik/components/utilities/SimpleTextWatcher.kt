package com.callevik.components.utilities

/**
 * The same no-op [android.text.TextWatcher] base that the legacy components module holds; callers of
 * both modules subclass it.
 */
typealias SimpleTextWatcher = com.callevik.legacy.components.utilities.SimpleTextWatcher
