/*
 * Adapts a list of GraphDetail items into progress table rows for a RecyclerView. Each setData
 * overload maps its items to DataRow values, replaces the held list and redraws every row.
 * onCreateViewHolder inflates a row binding and hands it the progress and text colors, and
 * onBindViewHolder binds the DataRow at that position. Colors are read only when a holder is
 * created, so setting them afterwards does not reach holders already made.
 */
package com.callevik.organizer.dashboard.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.callevik.organizer.R
import com.callevik.organizer.databinding.DashboardProgressTableRowBinding

class GenericProgressTableAdapter : RecyclerView.Adapter<ProgressDataRow>() {
    var progressColor: Int? = null
    var textColor: Int? = null
    private var data: List<DataRow> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgressDataRow {
        val inflater = LayoutInflater.from(parent.context)
        // A null color property falls back to the theme resource color here.
        val progressColor = progressColor
                ?: ContextCompat.getColor(parent.context, R.color.progress)
        val textColor = textColor ?: ContextCompat.getColor(parent.context, R.color.body_text)

        val binding = DashboardProgressTableRowBinding.inflate(inflater, parent, false)
        return ProgressDataRow(binding, progressColor, textColor)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ProgressDataRow, position: Int) {
        val row = data[position]
        holder.bind(row)
    }

    /**
     * Convenience method to convert a collection of [GraphDetail]
     * into [DataRow] and notify the [RecyclerView] that its contents have changed.
     * @param graphData a [GraphData] whose [GraphData.itemDetail] collection will be transformed
     */
    fun setData(graphData: GraphData) {
        this.data = graphData.itemDetail.map { DataRow.fromGraphDetail(it) }
        // This refreshes every row, with no per-item change animations.
        notifyDataSetChanged()
    }

    fun setData(items: List<GraphDetail>) {
        data = items.map { DataRow.fromGraphDetail(it) }
        notifyDataSetChanged()
    }
}
