/*
 * Shows and edits the location section of the event edit list. displayEditedObject reads the venue
 * type from the fragment's edited object and the venue from newEventDetail, and from them picks
 * the title, icon, progress state and address text. The title menu is handled by onMenuItemClick,
 * which rewrites that venue type, redraws through displayEditedObject and then asks the fragment
 * to check for changes. Tapping the contents does not edit in place; it opens the location search
 * screen for a result. Each path stops early when the fragment it needs is missing.
 */
package com.callevik.organizer.event.ui

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.models.event.EventEditState
import com.callevik.organizer.R
import com.callevik.organizer.databinding.EventEditLocationHolderBinding
import com.callevik.organizer.event.fragments.EditEventFragment
import com.callevik.organizer.event.fragments.SearchLocationFragment
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.RequestCode
import java.util.ArrayList

class EditLocationHolder(val binding: EventEditLocationHolderBinding) : EditEventHolder(binding.root), PopupMenu.OnMenuItemClickListener {

    /**
     * The listeners are attached once per holder, and the holder itself receives title menu clicks
     * through onMenuItemClick.
     */
    init {
        binding.eventEditLocationContents.setOnClickListener { editClick() }
        binding.eventEditLocation.setOnTitleMenuItemClickListener(this)
    }

    /**
     * Only VENUE_REQUIRED changes the venue hint. A null list returns early, so whichever hint was
     * shown before stays in place.
     */
    override fun updateValidationErrors(validationErrors: ArrayList<EditEventFragment.ValidationError?>?) {
        if (validationErrors == null) {
            return
        }

        if (validationErrors.contains(EditEventFragment.ValidationError.VENUE_REQUIRED)) {
            showErrorHint(binding.eventEditLocationName, R.string.my_events_edit_venue_hint)
        } else {
            showHint(binding.eventEditLocationName, R.string.my_events_edit_venue_hint)
        }
    }

    override fun displayEditedObject() {
        val fragment = getFragment()
        val newEventDetail = newEventDetail
        // While the fragment is overlayed, nothing is redrawn and the views keep their previous
        // state.
        if (fragment == null || fragment.isOverlayed || newEventDetail == null) {
            return
        }
        val isStructured: Boolean = fragment.editedObject.isStructuredContent
        // The TBA menu item is shown only for structured content, which matches the fallback
        // below.
        binding.eventEditLocation.titleMenu.findItem(R.id.menu_item_location_tba).isVisible = isStructured
        var venueType: EventEditState.VenueType = fragment.editedObject.venueType
        // TBA is only offered for structured content; fall back to a venue otherwise
        if (venueType == EventEditState.VenueType.TBA && !isStructured) {
            venueType = EventEditState.VenueType.VENUE
            // The fallback is also written back to the edited object, so displaying can change the
            // edited state. For example, non-structured content with TBA becomes VENUE both on
            // screen and in the object.
            fragment.editedObject.venueType = EventEditState.VenueType.VENUE
        }

        when (venueType) {
            EventEditState.VenueType.ONLINE -> {
                binding.eventEditLocationName.visibility = View.GONE
                binding.privacySettingsSubtitle.visibility = View.GONE
                binding.eventEditLocation.setTitle(R.string.my_events_edit_location_online_event_title)
                binding.eventEditLocation.setImage(R.drawable.ic_screen_large_24dp)

                // There is no incomplete branch here, so for non-structured content the indicator
                // keeps whatever state was set before.
                if (fragment.editedObject.isStructuredContent) {
                    binding.eventEditLocation.showProgressComplete()
                }
            }
            EventEditState.VenueType.VENUE -> {
                binding.eventEditLocationName.visibility = View.VISIBLE
                binding.privacySettingsSubtitle.visibility = View.VISIBLE
                binding.eventEditLocation.setTitle(R.string.my_events_edit_location_venue)
                binding.eventEditLocation.setImage(R.drawable.ic_map_pin_24dp)

                // A venue counts as complete only when the content is structured and a venue has
                // been chosen. Either condition missing shows it as incomplete.
                if (fragment.editedObject.isStructuredContent && newEventDetail.venue != null) {
                    binding.eventEditLocation.showProgressComplete()
                } else {
                    binding.eventEditLocation.showProgressIncomplete()
                }
            }
            EventEditState.VenueType.TBA -> {
                binding.eventEditLocationName.visibility = View.GONE
                binding.privacySettingsSubtitle.visibility = View.GONE
                binding.eventEditLocation.setTitle(R.string.my_events_edit_location_tba_event_title)
                binding.eventEditLocation.setImage(R.drawable.ic_map_pin_24dp)

                if (fragment.editedObject.isStructuredContent) {
                    binding.eventEditLocation.showProgressComplete()
                }
            }
        }

        // The text is filled even when the name view is hidden. A venue with name N and address A
        // shows "N" and "A" on two lines; with an empty or null name it shows only A.
        if (newEventDetail.venue != null) {
            val name = newEventDetail.venue!!.name
            val address = newEventDetail.venue!!.displayAddress
            var formatted = address
            if (!TextUtils.isEmpty(name)) {
                formatted = "$name\n$address"
            }

            binding.eventEditLocationName.text = formatted

            // The subtitle turns light once a venue exists and uses the title colour while none is
            // set.
            binding.privacySettingsSubtitle.setTextColor(getColor(R.color.light_text))
        } else {
            binding.eventEditLocationName.text = ""
            binding.privacySettingsSubtitle.setTextColor(getColor(R.color.title_text))
        }
    }

    /**
     * Returns false without a fragment, so the click is not consumed. An unknown item id leaves
     * the venue type unchanged, but the view is still redrawn and the click is still consumed.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val fragment = getFragment() ?: return false

        val edited: EventEditState = fragment.editedObject
        when (item.itemId) {
            R.id.menu_item_location_online -> {
                Analytics.logAnalyticsEvent(context, AnalyticsCategory.EDIT_EVENT, AnalyticsAction.TAP_ONLINE_EVENT)
                edited.venueType = EventEditState.VenueType.ONLINE
            }
            R.id.menu_item_location_tba -> {
                Analytics.logAnalyticsEvent(context, AnalyticsCategory.EDIT_EVENT, AnalyticsAction.TAP_TBA_EVENT)
                edited.venueType = EventEditState.VenueType.TBA
            }
            R.id.menu_item_location_venue -> {
                Analytics.logAnalyticsEvent(context, AnalyticsCategory.EDIT_EVENT, AnalyticsAction.TAP_VENUE_EVENT)
                edited.venueType = EventEditState.VenueType.VENUE
            }
        }

        // The redraw runs before checkForChanges, so the new venue type is already on screen when
        // the change check runs.
        displayEditedObject()
        fragment.checkForChanges()

        return true
    }

    private fun editClick() {
        val fragment = getFragment()
        val newEventDetail = newEventDetail
        val activity = fragment?.activity

        // The search screen needs the event detail and a host activity to open, so any of the
        // three missing cancels the tap.
        if (fragment == null || newEventDetail == null || activity == null) {
            return
        }

        Analytics.logAnalyticsEvent(context, fragment.analyticsCategory, AnalyticsAction.TAP_LOCATION)
        // The result returns to the activity under RequestCode.EVENT_EDIT_OVERLAY rather than to
        // this holder.
        SearchLocationFragment.screenBuilder(newEventDetail, fragment.analyticsCategory)
            .openForResult(activity, RequestCode.EVENT_EDIT_OVERLAY)
    }

    companion object {

        /**
         * @param parent Parent ViewGroup for this holder
         * @return a holder for editing location information about an event
         */
        fun newInstance(parent: ViewGroup): EditLocationHolder {
            // The layout is inflated with attachToParent set to false because the list attaches
            // the holder's view itself.
            val binding = EventEditLocationHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return EditLocationHolder(binding)
        }
    }
}
