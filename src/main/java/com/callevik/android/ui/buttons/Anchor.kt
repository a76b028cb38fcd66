/*
 * Enumerates two anchor points, START and END, visible only within this module.
 */
package com.callevik.android.ui.buttons

internal enum class Anchor {
    START, END
}
