/*
 * Adapts a list of settings rows for a RecyclerView. It keeps the full list in data and the
 * displayed subset in filteredData. A row's type ordinal serves as the view type, and
 * onCreateViewHolder maps it back to the enum to pick a layout binding and holder. Binding is
 * handed to each holder along with the adapter itself, so holders can trigger full refreshes.
 */
package com.callevik.components.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.callevik.components.databinding.SettingsCheckboxHolderBinding
import com.callevik.components.databinding.SettingsGearHolderBinding
import com.callevik.components.databinding.SettingsLinkHolderBinding
import com.callevik.components.databinding.SettingsLinkLoadingHolderBinding
import com.callevik.components.databinding.SettingsLinkRadioHolderBinding
import com.callevik.components.databinding.SettingsLoadingHolderBinding
import com.callevik.components.databinding.SettingsRadioHolderBinding
import com.callevik.components.databinding.SettingsSectionHolderBinding
import com.callevik.components.databinding.SettingsTitleHolderBinding
import com.callevik.components.databinding.SettingsToggleHolderBinding

class SettingsAdapter(data: List<SettingsRow> = emptyList()) : RecyclerView.Adapter<SettingsDetailsHolder>() {
    /**
     * Assigning new data resets the shown list to the whole list and drops any active filter. Call
     * filter again to keep one.
     */
    var data: List<SettingsRow> = data
        set(value) {
            field = value
            setFilteredData(value)
        }

    /**
     * Starts equal to the constructor list; no change notification is sent for it.
     */
    private var filteredData: List<SettingsRow> = data

    private fun setFilteredData(newFilteredData: List<SettingsRow>) {
        filteredData = newFilteredData
        // Every data or filter change rebinds all rows; nothing is diffed.
        notifyDataSetChanged()
    }

    override fun getItemCount() = filteredData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsDetailsHolder {
        // viewType comes from getItemViewType as a SettingsRowType ordinal, so indexing values()
        // recovers the same enum entry.
        val type = SettingsRowType.values()[viewType]
        return when (type) {
            SettingsRowType.CHECKBOX -> SettingsCheckboxHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false).run { SettingsCheckBoxHolder(this) }
            SettingsRowType.RADIO -> SettingsRadioHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false).run { SettingsRadioHolder(this) }
            SettingsRowType.TOGGLE -> SettingsToggleHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false).run { SettingsToggleHolder(this) }
            SettingsRowType.LINK -> SettingsLinkHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false).run { SettingsLinkHolder(this) }
            SettingsRowType.SETTING_GEAR -> SettingsGearHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false).run { SettingsGearHolder(this) }
            SettingsRowType.SECTION -> SettingsSectionHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false).run { SettingsSectionHolder(this) }
            SettingsRowType.TITLE -> SettingsTitleHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false).run { SettingsTitleHolder(this) }
            SettingsRowType.LOADING -> SettingsLoadingHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false).run { SettingsLoadingHolder(this) }
            SettingsRowType.LINK_LOADING -> SettingsLinkLoadingHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false).run { SettingsLinkCheckHolder(this) }
            SettingsRowType.LINK_RADIO -> SettingsLinkRadioHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false).run { SettingsLinkRadioHolder(this) }
        }
    }

    override fun getItemViewType(position: Int) = filteredData[position].type.ordinal

    override fun onBindViewHolder(holder: SettingsDetailsHolder, position: Int) = holder.bind(this, filteredData[position])

    fun filter(filterText: String?) {
        setFilteredData(
                if (filterText.isNullOrEmpty()) {
                    data
                } else {
                    data.filter {
                        // The match is a case-insensitive substring test on the title, run over
                        // the full data list. For example, "wi" matches "Wi-Fi".
                        it.title.lowercase().contains(filterText.lowercase())
                    }
                })
    }
}
