/*
 * Row types: a single camera entry, or a picture with id and url.
 */
package com.callevik.shared.ui

sealed class RowData {
    object Camera : RowData()
    class Picture(val itemId: Long, val itemUrl: String) : RowData()
}
