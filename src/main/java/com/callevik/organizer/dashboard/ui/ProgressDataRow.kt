/*
 * Binds one dashboard data row into a RecyclerView holder: colors are applied once when the holder
 * is created, and each bind sets the title, clears the old bar state, then shows a count or an
 * animated value-of-total bar.
 */
package com.callevik.organizer.dashboard.ui

import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.utilities.ifNotNull
import com.callevik.organizer.databinding.DashboardProgressTableRowBinding

data class ProgressDataRow(
    val rowBinding: DashboardProgressTableRowBinding,
    val progressColor: Int,
    val bodyTextColor: Int
) : RecyclerView.ViewHolder(rowBinding.root) {

    init {
        rowBinding.progress.setColors(progressColor, bodyTextColor)
    }

    fun bind(data: DataRow) {
        rowBinding.progress.setTitle(data.title)
        rowBinding.progress.resetAnimation()
        ifNotNull(data.value, data.total) { sold, total ->
            if (total == Int.MAX_VALUE) {
                rowBinding.progress.setUnlimitedProgress(sold)
            } else {
                rowBinding.progress.setProgress(sold, total, animate = true)
            }
        }
    }
}
