/*
 * Gives each click kind a string value, with EXIT carried as "close".
 */
package com.callevik.organizer.settings.wiseposcardreader.ui.presentation.mapper

enum class ClickType(val value: String) {
    EXIT("close"),
    DELETE("delete")
}
