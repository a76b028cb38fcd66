/*
 * Shows a two-row radio list that chooses gross or net sales, backed by the boolean setting
 * ORGANIZER_SHOW_GROSS_SALES. items builds fresh rows from the stored value each time it is read.
 * Each row's click handler writes the setting, checks its own row and unchecks the other row by
 * index in the same list.
 */
package com.callevik.organizer.settings.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.common.utilities.SettingsUtils.BooleanKey
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.components.ui.adapter.SettingsAdapter
import com.callevik.legacy.components.ui.adapter.SettingsRow
import com.callevik.legacy.components.ui.adapter.SettingsRowType
import com.callevik.organizer.R
import com.callevik.shared.databinding.SettingsFragmentBinding
import com.callevik.shared.fragments.CommonFragment

/**
 * Settings screen for choosing whether sales figures are shown gross or net.
 */
class SalesDataFragment : CommonFragment<SettingsFragmentBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SettingsFragmentBinding {
        val binding = SettingsFragmentBinding.inflate(inflater, container, false)

        setToolbar(binding.toolbar)
        setActionBarTitle(R.string.settings_organizer_sales_data_title)

        // items is read once here, so the adapter keeps this one list, which the click handlers
        // also update.
        binding.recyclerview.adapter = SettingsAdapter(items)
        binding.recyclerview.addDivider()

        return binding
    }

    val items: List<SettingsRow>
        get() {
            // Without a context, the adapter gets no rows.
            val context = context ?: return emptyList()

            // true checks the gross row and false checks the net row, so exactly one row starts
            // checked.
            val showGrossSales = SettingsUtils.getBoolean(
                activity!!,
                BooleanKey.ORGANIZER_SHOW_GROSS_SALES
            )

            val items = ArrayList<SettingsRow>()
            items.add(
                SettingsRow(
                    SettingsRowType.RADIO,
                    context.getString(R.string.settings_organizer_sales_gross_title),
                    null,
                    null,
                    showGrossSales,
                    false,
                    { row ->
                        activity?.let {
                            // Without an activity, the click changes neither the setting nor
                            // either row.
                            SettingsUtils.setBoolean(it, BooleanKey.ORGANIZER_SHOW_GROSS_SALES, true)

                            row.checked = true
                            // Index 1 is the net row, so this depends on the order of the two add
                            // calls.
                            items[1].checked = false
                        }
                    },
                    null,
                    null
                )
            )

            items.add(
                SettingsRow(
                    SettingsRowType.RADIO,
                    context.getString(R.string.settings_organizer_sales_net_title),
                    null,
                    null,
                    !showGrossSales,
                    false,
                    { row ->
                        activity?.let {
                            SettingsUtils.setBoolean(it, BooleanKey.ORGANIZER_SHOW_GROSS_SALES, false)

                            row.checked = true
                            // Index 0 is the gross row added first.
                            items[0].checked = false
                        }
                    },
                    null,
                    null
                )
            )

            return items
        }
}
