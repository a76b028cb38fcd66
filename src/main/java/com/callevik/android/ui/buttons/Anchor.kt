package com.callevik.android.ui.buttons

/**
 * Which end of the track a position refers to.
 */
private enum class Anchor {
    START, END
}
