/*
 * Row that edits where an event takes place. A title menu picks online, venue or TBA, and tapping
 * the row body opens the location search screen. Menu choices are written straight into the
 * fragment's edited state; the row then redraws and the fragment re-checks for changes.
 * displayEditedObject maps the venue type to a title, an icon, the visible fields and a progress
 * marker, and fills the address text from the event's venue. Validation reacts only to
 * VENUE_REQUIRED, which turns the venue hint red.
 */
package com.callevik.organizer.event.ui.holder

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
import com.callevik.organizer.event.ui.fragments.EditEventFragment.ValidationError
import com.callevik.organizer.event.ui.fragments.SearchLocationFragment
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.RequestCode

class EditLocationHolder(
    val binding: EventEditLocationHolderBinding,
) : EditEventHolder(binding.root), PopupMenu.OnMenuItemClickListener {

    init {
        // Listeners are set once at construction. The handlers look up the fragment when clicked,
        // so a recycled row acts on whatever it was last bound to.
        binding.eventEditLocationContents.setOnClickListener { editClick() }
        binding.eventEditLocation.setOnTitleMenuItemClickListener(this)
    }

    override fun updateValidationErrors(validationErrors: ArrayList<ValidationError>?) {
        // A null list leaves the hint as it was. An empty list resets it to the normal hint
        // colour.
        if (validationErrors == null) return

        if (validationErrors.contains(ValidationError.VENUE_REQUIRED)) {
            showErrorHint(binding.eventEditLocationName, R.string.my_events_edit_venue_hint)
        } else {
            showHint(binding.eventEditLocationName, R.string.my_events_edit_venue_hint)
        }
    }

    override fun displayEditedObject() {
        val fragment = this.fragment
        val event = newEventDetail
        // When the fragment is gone, overlaid, or has no event, nothing is redrawn and the row
        // keeps its previous look.
        if (fragment != null && !fragment.isOverlayed() && event != null) {
            val hasStructuredContent = fragment.editedObject.isStructuredContent

            // The TBA option is offered only for structured content.
            binding.eventEditLocation.titleMenu
                .findItem(R.id.menu_item_location_tba)
                .isVisible = hasStructuredContent

            var venueType = fragment.editedObject.venueType
            // Switch to venue if TBA is not available
            if (venueType == EventEditState.VenueType.TBA && !hasStructuredContent) {
                venueType = EventEditState.VenueType.VENUE
                fragment.editedObject.venueType = EventEditState.VenueType.VENUE
            }

            when (venueType) {
                EventEditState.VenueType.ONLINE -> {
                    binding.eventEditLocationName.visibility = View.GONE
                    binding.privacySettingsSubtitle.visibility = View.GONE
                    binding.eventEditLocation.setTitle(R.string.my_events_edit_location_online_event_title)
                    binding.eventEditLocation.setImage(R.drawable.ic_screen_large_24dp)
                    // Online needs no venue, so for structured content it counts as complete
                    // straight away.
                    if (fragment.editedObject.isStructuredContent) binding.eventEditLocation.showProgressComplete()
                }

                EventEditState.VenueType.VENUE -> {
                    binding.eventEditLocationName.visibility = View.VISIBLE
                    binding.privacySettingsSubtitle.visibility = View.VISIBLE
                    binding.eventEditLocation.setTitle(R.string.my_events_edit_location_venue)
                    binding.eventEditLocation.setImage(R.drawable.ic_map_pin_24dp)
                    // Venue counts as complete only once an actual venue is set.
                    if (fragment.editedObject.isStructuredContent && event.venue != null) binding.eventEditLocation.showProgressComplete()
                    else binding.eventEditLocation.showProgressIncomplete()
                }

                EventEditState.VenueType.TBA -> {
                    binding.eventEditLocationName.visibility = View.GONE
                    binding.privacySettingsSubtitle.visibility = View.GONE
                    binding.eventEditLocation.setTitle(R.string.my_events_edit_location_tba_event_title)
                    binding.eventEditLocation.setImage(R.drawable.ic_map_pin_24dp)
                    if (fragment.editedObject.isStructuredContent) binding.eventEditLocation.showProgressComplete()
                }

                else -> {}
            }

            // The address text is filled for every venue type, although the online and TBA
            // branches hide it.
            if (event.venue != null) {
                val venueName = event.venue!!.name
                val venueAddress = event.venue!!.getDisplayAddress()

                // TextUtils.isEmpty is true for null or "". A name "Hall A" with address "X" gives
                // "Hall A\nX", while an empty name gives "X" alone.
                val locationString = when {
                    !TextUtils.isEmpty(venueName) -> "$venueName\n$venueAddress"
                    else -> venueAddress
                }
                binding.eventEditLocationName.setText(locationString)
                // Subtitle colour depends on whether a venue is set: light when filled, title
                // colour when empty.
                binding.privacySettingsSubtitle.setTextColor(getColor(R.color.light_text))
            } else {
                binding.eventEditLocationName.setText("")
                binding.privacySettingsSubtitle.setTextColor(getColor(R.color.title_text))
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val fragment = fragment
        if (fragment == null) {
            // Returning false reports the click as unhandled when the fragment has already been
            // released.
            return false
        }
        val editedObject = fragment.editedObject
        // An unmatched item id changes nothing but still redraws and returns true.
        when (item.itemId) {
            R.id.menu_item_location_online -> {
                Analytics.logAnalyticsEvent(context, AnalyticsCategory.EDIT_EVENT, AnalyticsAction.TAP_ONLINE_EVENT)
                editedObject.venueType = EventEditState.VenueType.ONLINE
            }

            R.id.menu_item_location_venue -> {
                Analytics.logAnalyticsEvent(context, AnalyticsCategory.EDIT_EVENT, AnalyticsAction.TAP_VENUE_EVENT)
                editedObject.venueType = EventEditState.VenueType.VENUE
            }

            R.id.menu_item_location_tba -> {
                Analytics.logAnalyticsEvent(context, AnalyticsCategory.EDIT_EVENT, AnalyticsAction.TAP_TBA_EVENT)
                editedObject.venueType = EventEditState.VenueType.TBA
            }
        }

        // The row redraws first so the new type is visible, then the fragment compares its state
        // against the original.
        displayEditedObject()
        fragment.checkForChanges()

        return true
    }

    private fun editClick() {
        val fragment = fragment
        val newEventDetail = newEventDetail
        val activity = fragment?.activity

        // The activity is null while the fragment is detached, so nothing opens then.
        if (fragment != null && newEventDetail != null && activity != null) {
            Analytics.logAnalyticsEvent(context, fragment.analyticsCategory, AnalyticsAction.TAP_LOCATION)
            // This holder does not read the search result itself. A chosen location shows up here
            // only when displayEditedObject runs again.
            SearchLocationFragment.screenBuilder(
                newEventDetail,
                fragment.analyticsCategory,
            )
                .openForResult(activity, RequestCode.EVENT_EDIT_OVERLAY)
        }
    }

    companion object {
        fun newInstance(parent: ViewGroup): EditLocationHolder {
            // attachToRoot is false because RecyclerView attaches item views itself.
            val binding = EventEditLocationHolderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return EditLocationHolder(binding)
        }
    }
}
