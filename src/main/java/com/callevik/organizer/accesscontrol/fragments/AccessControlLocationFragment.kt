/*
 * Builds a settings screen that turns access-control location scanning on or off and picks which
 * location is scanned. When the current event has no locations, createBinding shows an empty
 * state; otherwise it fills a SettingsAdapter from getItems. Each click changes
 * scanAccessControlLocation on the current event and saves it through OrganizerEventDao. The rows
 * are then rebuilt from scratch with getItems, so the toggle and radio checks follow the event's
 * state.
 */
package com.callevik.organizer.accesscontrol.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import com.callevik.components.kotlin.addDivider
import com.callevik.components.ui.adapter.SettingsAdapter
import com.callevik.components.ui.adapter.SettingsRow
import com.callevik.components.ui.adapter.SettingsRowType
import com.callevik.components.utilities.animateLayoutChanges
import com.callevik.models.accesscontrol.AccessControlLocation
import com.callevik.organizer.R
import com.callevik.organizer.common.utilities.DialogUtils
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.shared.databinding.SettingsFragmentBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.ScreenBuilder

class AccessControlLocationFragment : CommonFragment<SettingsFragmentBinding>() {
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SettingsFragmentBinding {
        return SettingsFragmentBinding.inflate(inflater, container, false).also { vb ->
            setToolbar(vb.toolbar)
            setActionBarTitle(R.string.access_control_location_settings_title)

            // context!! throws if the fragment is not attached; the handlers below use safe calls
            // and simply skip their work in that case.
            val organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context!!)
            val locations = organizerEvent.getAccessControlLocations()

            // Null and empty lists both give the empty state, and no adapter is set, so no rows
            // exist to click.
            if (locations.isNullOrEmpty()) {
                vb.stateLayout.showEmptyState(R.drawable.ic_tag_48dp, getString(R.string.access_control_location_settings_no_locations))
            } else {
                vb.stateLayout.showContentState()

                // Start list
                vb.recyclerview.adapter = SettingsAdapter(getItems())
                vb.recyclerview.addDivider()
            }
        }
    }

    /**
     * Returns the toggle row, followed by one radio row per visible location when scanning is on,
     * and an empty list when there is no context. Example: scanning on with three locations, one
     * of them hidden, gives three rows: the toggle and two radios.
     */
    fun getItems(): List<SettingsRow> {
        context?.let { ctx ->
            val organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(ctx)

            // Gather enable and locations
            val items: MutableList<SettingsRow> = ArrayList()

            // Top level: Enable
            items.add(
                SettingsRow(
                    type = SettingsRowType.TOGGLE,
                    title = ctx.getString(R.string.access_control_location_settings_enable_title),
                    subtitle = ctx.getString(R.string.access_control_location_settings_enable_subtitle),
                    checked = organizerEvent.scanAccessControlLocation != null,
                    clickListener = { row ->
                        row.checked = !row.checked
                        onEnableChecked(row.checked)
                    }
                ))

            // Locations
            if (organizerEvent.scanAccessControlLocation != null) {
                // Hidden locations get no radio row, and onEnableChecked selects only the
                // first location that is not hidden.
                organizerEvent.getAccessControlLocations()?.filter { it.isHidden == false }
                    ?.forEach { location ->
                        items.add(
                            SettingsRow(
                                type = SettingsRowType.RADIO,
                                title = location.name ?: "",
                                checked = organizerEvent.scanAccessControlLocation === location,
                                clickListener = { selectLocation(location) }
                            ))
                    }
            }

            // This return leaves getItems from inside the let block, so the emptyList below is
            // reached only when context is null.
            return items
        }
        return emptyList()
    }

    /**
     * Stores the tapped location as the scan target and rebuilds the rows. A radio row is checked
     * only when the stored location is the same object (===) as that row's location.
     */
    private fun selectLocation(accessControlLocation: AccessControlLocation) {
        context?.let { ctx ->
            binding?.let { b ->
                val organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(ctx)

                // Select
                organizerEvent.scanAccessControlLocation = accessControlLocation
                OrganizerEventDao.saveCurrentOrganizerEvent()

                // Update adapter
                (b.recyclerview.adapter as? SettingsAdapter)?.setData(getItems())
            }
        }
    }

    /**
     * The toggle row has already flipped its own checked flag before this call. Enabling keeps an
     * existing choice and picks a location only if none is set; disabling clears the choice.
     */
    private fun onEnableChecked(enable: Boolean) {
        binding?.let { b ->
            context?.let { ctx ->
                val organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(ctx)

                if (enable) {
                    if (organizerEvent.scanAccessControlLocation == null) {
                        // Takes the first location whose isHidden equals false, the same test used
                        // for the radio rows; the result is null when the list is null or has no
                        // such location.
                        organizerEvent.scanAccessControlLocation = organizerEvent.getAccessControlLocations()?.firstOrNull { it.isHidden == false }

                        // If nothing could be picked, the value stays null, so after the rebuild
                        // the toggle shows unchecked again and this dialog explains why.
                        if (organizerEvent.scanAccessControlLocation == null) {
                            // no locations to select
                            DialogUtils.inform(ctx, R.drawable.ic_note_48dp, ctx.getString(R.string.access_control_location_settings_no_locations))
                        }
                    }
                } else {
                    organizerEvent.scanAccessControlLocation = null
                }

                // Saved on both enable and disable; selectLocation saves its own selection.
                OrganizerEventDao.saveCurrentOrganizerEvent()

                // Called before setData so that the radio rows added or removed by the rebuild
                // below fall under the animated layout change.
                animateLayoutChanges(b.stateLayout, 150)

                // Update adapter
                (b.recyclerview.adapter as? SettingsAdapter)?.setData(getItems())
            }
        }
    }

    companion object {
        /**
         * Gives navigation code a ScreenBuilder for this fragment, tagged with the EVENT_SETTINGS
         * analytics category.
         */
        fun screenBuilder(): ScreenBuilder {
            return ScreenBuilder(AccessControlLocationFragment::class.java)
                .setGaCategory(Analytics.GACategory.EVENT_SETTINGS)
        }
    }
}
