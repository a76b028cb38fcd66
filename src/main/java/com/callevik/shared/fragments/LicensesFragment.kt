/*
 * Acknowledgements screen listing the libraries reported by the SharedApplication, one LINK row
 * each, in a settings-style RecyclerView with dividers. Each row shows the library name and a
 * subtitle built from its year, author and license display name. Tapping a row opens the license
 * URL in a Chrome Custom Tab.
 */
package com.callevik.shared.fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.components.ui.adapter.SettingsAdapter
import com.callevik.legacy.components.ui.adapter.SettingsRow
import com.callevik.legacy.components.ui.adapter.SettingsRowType
import com.callevik.shared.R
import com.callevik.shared.activities.SharedApplication
import com.callevik.shared.databinding.SettingsFragmentBinding
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.openUrlInChromeCustomTab
import kotlin.jvm.JvmStatic

class LicensesFragment : CommonFragment<SettingsFragmentBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SettingsFragmentBinding {
        val binding = SettingsFragmentBinding.inflate(inflater, container, false)

        setToolbar(binding.toolbar)
        setActionBarTitle(R.string.settings_acknowledgements_title)
        // The items are computed once, when the binding is created, and later changes are not
        // picked up.
        binding.recyclerview.adapter = SettingsAdapter(this.items)
        binding.recyclerview.addDivider()
        return binding
    }

    val items: List<SettingsRow>
        get() {
            // The list is empty when the fragment has no context.
            val context: Context = context ?: return emptyList()
            val items = ArrayList<SettingsRow>()
            // The safe cast gives an empty list when the application is not a SharedApplication or
            // its libraries are null.
            val sharedApplication = activity?.application as? SharedApplication
            sharedApplication?.libraries?.forEach { library ->
                items.add(
                    SettingsRow(
                        type = SettingsRowType.LINK,
                        title = library.name,
                        subtitle = "Copyright " + library.year + " " + library.author + ", " + library.license.displayName,
                        onClick = { context?.openUrlInChromeCustomTab(library.license.url, false) }
                    )
                )
            }

            return items
        }

    companion object {

        @JvmStatic
        fun screenBuilder(): ScreenBuilder {
            return ScreenBuilder(LicensesFragment::class.java)
        }
    }
}
