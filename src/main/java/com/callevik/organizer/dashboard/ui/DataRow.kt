/*
 * Holds one titled table row with an optional value and total, copied from a GraphDetail.
 */
package com.callevik.organizer.dashboard.ui

data class DataRow constructor(
    val title: String,
    val value: Int? = null,
    val total: Int? = null
) {
    companion object {
        fun fromGraphDetail(data: GraphDetail): DataRow = DataRow(data.title, data.value, data.total)
    }
}
