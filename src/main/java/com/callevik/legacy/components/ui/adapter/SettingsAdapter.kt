package com.callevik.legacy.components.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.callevik.legacy.components.databinding.SettingsCheckboxHolderBinding
import com.callevik.legacy.components.databinding.SettingsGearHolderBinding
import com.callevik.legacy.components.databinding.SettingsIntFieldBinding
import com.callevik.legacy.components.databinding.SettingsLinkHolderBinding
import com.callevik.legacy.components.databinding.SettingsLinkLoadingHolderBinding
import com.callevik.legacy.components.databinding.SettingsLinkRadioHolderBinding
import com.callevik.legacy.components.databinding.SettingsLoadingHolderBinding
import com.callevik.legacy.components.databinding.SettingsRadioHolderBinding
import com.callevik.legacy.components.databinding.SettingsSectionHolderBinding
import com.callevik.legacy.components.databinding.SettingsTitleHolderBinding
import com.callevik.legacy.components.databinding.SettingsToggleHolderBinding

/**
 * Holds the full list in data and the shown subset in filteredData.
 */
class SettingsAdapter(data: List<SettingsRow> = emptyList()) : RecyclerView.Adapter<SettingsDetailsHolder>() {
    var data: List<SettingsRow> = data
        @JvmName("assignData")
        set(value) {
            // Setting data resets the view to the full list, dropping any active filter.
            field = value
            setFilteredData(value)
        }

    private var filteredData: List<SettingsRow> = data

    /**
     * Same as assigning data.
     */
    fun setData(data: List<SettingsRow>) {
        this.data = data
    }

    private fun setFilteredData(newFilteredData: List<SettingsRow>) {
        filteredData = newFilteredData
        notifyDataSetChanged()
    }

    override fun getItemCount() = filteredData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsDetailsHolder {
        // viewType is the enum ordinal from getItemViewType.
        val inflater = LayoutInflater.from(parent.context)
        return when (SettingsRowType.values()[viewType]) {
            SettingsRowType.CHECKBOX -> SettingsCheckBoxHolder(SettingsCheckboxHolderBinding.inflate(inflater, parent, false))
            SettingsRowType.RADIO -> SettingsRadioHolder(SettingsRadioHolderBinding.inflate(inflater, parent, false))
            SettingsRowType.TOGGLE -> SettingsToggleHolder(SettingsToggleHolderBinding.inflate(inflater, parent, false))
            SettingsRowType.LINK -> SettingsLinkHolder(SettingsLinkHolderBinding.inflate(inflater, parent, false))
            SettingsRowType.SETTING_GEAR -> SettingsGearHolder(SettingsGearHolderBinding.inflate(inflater, parent, false))
            SettingsRowType.SECTION -> SettingsSectionHolder(SettingsSectionHolderBinding.inflate(inflater, parent, false))
            SettingsRowType.TITLE -> SettingsTitleHolder(SettingsTitleHolderBinding.inflate(inflater, parent, false))
            SettingsRowType.LOADING -> SettingsLoadingHolder(SettingsLoadingHolderBinding.inflate(inflater, parent, false))
            SettingsRowType.LINK_LOADING -> SettingsLinkCheckHolder(SettingsLinkLoadingHolderBinding.inflate(inflater, parent, false))
            SettingsRowType.LINK_RADIO -> SettingsLinkRadioHolder(SettingsLinkRadioHolderBinding.inflate(inflater, parent, false))
            SettingsRowType.INT_FIELD_RADIO -> SettingsIntFieldHolder(SettingsIntFieldBinding.inflate(inflater, parent, false))
        }
    }

    override fun getItemViewType(position: Int) = filteredData[position].type.ordinal

    override fun onBindViewHolder(holder: SettingsDetailsHolder, position: Int) = holder.bind(this, filteredData[position])

    /**
     * Null or empty shows everything; otherwise a case-insensitive substring match on title,
     * always against the full data.
     */
    fun filter(filterText: String?) {
        setFilteredData(
            if (filterText.isNullOrEmpty()) {
                data
            } else {
                data.filter { it.title.lowercase().contains(filterText.lowercase()) }
            }
        )
    }
}
