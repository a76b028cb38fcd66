/*
 * Shows a modal list of the current organizer event's access control zones so the user can pick
 * the one to scan against. When the adapter is built, it reads the non-deleted zones from the
 * current event. Each bind compares the row's zone with the event's saved scan zone to decide
 * whether to show the selection marker. Tapping a row logs an analytics event, stores the zone on
 * the current event, saves the event and closes the modal with the zone's name as the result.
 */
package com.callevik.organizer.accesscontrol.fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.callevik.common.logs.ELog
import com.callevik.components.kotlin.addDivider
import com.callevik.models.accesscontrol.AccessControlZone
import com.callevik.organizer.R
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.databinding.AccessControlZoneFragmentBinding
import com.callevik.organizer.databinding.AccessControlZoneRowBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.fragments.ModalFragment
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.ScreenBuilder

@ModalFragment
public class AccessControlZoneFragment : CommonFragment<AccessControlZoneFragmentBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): AccessControlZoneFragmentBinding {
        return AccessControlZoneFragmentBinding.inflate(inflater, container, false).apply {
            titleView.setText(R.string.my_events_access_control_zone_modal_title)
            // The adapter's init calls getContext()!!, so this binding must only be created while
            // the fragment is attached to a context.
            recyclerview.adapter = AccessControlZoneModalAdapter()
            recyclerview.addDivider()
        }
    }

    public inner class AccessControlZoneViewHolder(
        rowBinding: AccessControlZoneRowBinding,
    ) : RecyclerView.ViewHolder(rowBinding.getRoot()) {

        protected var rowBinding: AccessControlZoneRowBinding

        init {
            this.rowBinding = rowBinding
        }

        internal fun showAccessControlZone(
            accessControlZone: AccessControlZone,
            selected: Boolean,
        ) {
            update(accessControlZone = accessControlZone,
                listener = View.OnClickListener {
                    // A tap that arrives after the fragment has lost its context does nothing: no
                    // analytics, no save and no result.
                    val context: Context = getContext() ?: return@OnClickListener
                    Analytics.logGAEvent(getActivity(), gaCategory,
                        Analytics.GAAction.TAP_ZONE_ACCESS_ROW)
                    val organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)
                    organizerEvent.scanAccessControlZone = accessControlZone
                    // The choice is saved before the modal closes, so whatever handles the
                    // returned zone name finds the event already updated.
                    OrganizerEventDao.saveCurrentOrganizerEvent()
                    goBackWithResult(accessControlZone.name)
                },
                selected = selected)
        }

        private fun update(
            accessControlZone: AccessControlZone,
            listener: View.OnClickListener,
            selected: Boolean,
        ) {
            rowBinding.text.setText(accessControlZone.name)
            // INVISIBLE rather than GONE keeps the marker's space reserved, so selected and
            // unselected rows lay out their text the same way.
            rowBinding.selected.setVisibility(if (selected) View.VISIBLE else View.INVISIBLE)
            rowBinding.getRoot().setOnClickListener(listener)
        }
    }

    public inner class AccessControlZoneModalAdapter :
        RecyclerView.Adapter<AccessControlZoneFragment.AccessControlZoneViewHolder>() {

        private var list: MutableList<AccessControlZone> = ArrayList()

        init {
            // This throws if the fragment has no context when the adapter is constructed.
            val context: Context = getContext()!!
            val organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)
            val accessControlZoneList = organizerEvent.accessControlZones
            // A missing zone list is logged as an error, and the list stays empty, so the modal
            // shows no rows instead of failing.
            if (accessControlZoneList == null) {
                val errorString: String =
                    "We made it to Zone Selection but we don't have any zones for this event: " + organizerEvent.databasePk
                ELog.e(errorString, Exception(errorString))
            } else {
                // Deleted zones are not offered for selection
                list = accessControlZoneList.filter { !it.isDeleted }.toMutableList()
            }
        }

        public override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): AccessControlZoneFragment.AccessControlZoneViewHolder {
            val rowBinding: AccessControlZoneRowBinding =
                AccessControlZoneRowBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent,
                    false)
            return AccessControlZoneViewHolder(rowBinding)
        }

        public override fun onBindViewHolder(
            holder: AccessControlZoneFragment.AccessControlZoneViewHolder,
            position: Int,
        ) {
            holder.showAccessControlZone(list.get(position), isSelected(position))
        }

        public override fun getItemCount(): Int {
            return list.size
        }

        /**
         * The current event is read again on every bind, so the marker follows the latest saved
         * scan zone. Rows are matched by AccessControlZone equality, and without a context no row
         * is marked.
         */
        private fun isSelected(position: Int): Boolean {
            var isSelected: Boolean = false
            val context: Context? = getContext()
            if (context != null) {
                val organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)
                if (organizerEvent.scanAccessControlZone != null &&
                    organizerEvent.scanAccessControlZone == list.get(position)) {
                    isSelected = true
                }
            }
            return isSelected
        }

        /**
         * Ids are the row positions, so an id identifies a slot in the list rather than a
         * particular zone.
         */
        public override fun getItemId(position: Int): Long {
            return position.toLong()
        }
    }

    public companion object {

        fun screenBuilder(): ScreenBuilder {
            // Analytics events from row taps are logged under the event-settings category set
            // here.
            return ScreenBuilder(AccessControlZoneFragment::class.java).setGaCategory(Analytics.GACategory.EVENT_SETTINGS)
        }
    }
}
