/*
 * Builds a settings section with one row backed by a stored boolean and a list whose items can be
 * dragged to reorder. createBinding inflates the layout, seeds the row at position 0 from
 * SettingsUtils, attaches an ItemTouchHelper built on RearrangeHelper to the recycler, and passes
 * that same helper to the Adapter. It relies on the fragment having a context when the binding is
 * created.
 */
package com.callevik.organizer.settings.fragments

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ItemTouchHelper

import com.callevik.common.utilities.SettingsUtils
import com.callevik.components.ui.SettingsRow
import com.callevik.components.utilities.animateLayoutChanges
import com.callevik.organizer.R
import com.callevik.organizer.databinding.SettingsInternalDeliveryMethodFragmentBinding
import com.callevik.shared.fragments.CommonFragment

class DeliveryMethodSectionFragment :
    CommonFragment<SettingsInternalDeliveryMethodFragmentBinding>() {

    companion object {
        /**
         * Creates a fragment with no arguments.
         */
        @JvmStatic
        fun fragment() = DeliveryMethodSectionFragment()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SettingsInternalDeliveryMethodFragmentBinding {
        val binding =
            SettingsInternalDeliveryMethodFragmentBinding.inflate(inflater, container, false)

        // The row is inserted at index 0 and starts from the stored value; its callback saves the
        // new state and returns true, or returns false without saving when the fragment has no
        // context.
        SettingsRow.add(binding.settingsList,
            0,
            R.string.settings_organizer_settings_mod_title,
            R.string.settings_organizer_settings_mod_subtitle,
            SettingsRow.SwitchType.NONE,
            SettingsUtils.getBoolean(
                context!!,
                SettingsUtils.BooleanKey.ORGANIZER_ENABLE_MOD_ON_SELL
            )) { _, checked ->
            context?.let { context ->
                SettingsUtils.setBoolean(
                    context,
                    SettingsUtils.BooleanKey.ORGANIZER_ENABLE_MOD_ON_SELL,
                    checked
                )
                // Animates the row list's layout changes over 150 ms after the value is saved.
                binding.settingsList.animateLayoutChanges(duration = 150)
                true
            } ?: false
        }

        // The helper is attached before the adapter is set, and the adapter receives the same
        // instance.
        val helper = ItemTouchHelper(RearrangeHelper())
        helper.attachToRecyclerView(binding.recyclerview)
        binding.recyclerview.adapter = Adapter(context!!, helper)

        return binding
    }
}
