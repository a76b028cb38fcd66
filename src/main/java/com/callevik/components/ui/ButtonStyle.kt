/*
 * Maps a stored integer index to a button style; unknown indexes fall back to PRIMARY.
 */
package com.callevik.components.ui

/**
 * This is a type safe way to indicate the style of a button
 */
enum class ButtonStyle constructor(val index: Int) {
    PRIMARY(0),
    SECONDARY(1);

    companion object {
        fun from(value: Int) = values().find { it.index == value } ?: PRIMARY
    }
}
