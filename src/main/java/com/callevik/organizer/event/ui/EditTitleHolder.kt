/*
 * Binds one row of an event editor list to the event detail being edited, using getFragment and
 * getNewEventDetail from EditEventHolder, and does nothing whenever either returns null. Text
 * watchers copy each edit into the event detail, ask the fragment to recheck for changes, update a
 * remaining-character counter and refresh the row's progress indicator. displayEditedObject fills
 * the fields and then switches between two modes by the edited object's isStructuredContent flag:
 * inline editing with length limits and counters, or a short description preview that opens a
 * separate screen when tapped. Organizer and description taps open screens for a result on the
 * fragment's activity.
 */
package com.callevik.organizer.event.ui

import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.components.utilities.SimpleTextWatcher
import com.callevik.organizer.R
import com.callevik.organizer.databinding.EventEditTitleHolderBinding
import com.callevik.organizer.event.ui.fragments.DescriptionFragment
import com.callevik.organizer.event.fragments.EditEventFragment
import com.callevik.organizer.event.ui.fragments.SelectOrganizerFragment
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.RequestCode

class EditTitleHolder(val binding: EventEditTitleHolderBinding) : EditEventHolder(binding.root) {

    var parentRecyclerView: RecyclerView? = null

    init {
        binding.eventEditOrganizerText.setOnClickListener { organizerClick() }
        parentRecyclerView = binding.root.parent as? RecyclerView
        // Together with the unlimited line count below, this lets a long title wrap onto new lines
        // instead of scrolling sideways.
        binding.eventEditTitleEditText.setHorizontallyScrolling(false)
        binding.eventEditTitleEditText.maxLines = Integer.MAX_VALUE
        binding.eventEditTitleEditText.addTextChangedListener(
            object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // The counter shows the characters left, so a 10-character title such as "Team
                    // lunch" shows 65. The progress refresh still runs when there is no event
                    // detail.
                    getNewEventDetail()?.let { eventDetail ->
                        eventDetail.setTextName(s.toString())
                        getFragment()?.checkForChanges()
                        binding.eventEditTitleCount.text = (TITLE_MAX_LENGTH - s.toString().length).toString()
                    }
                    refreshProgressIndicator()
                }
            })
        binding.eventEditDescriptionText.addTextChangedListener(
            object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // In the non-structured mode the description field only shows a preview, so
                    // its text changes are never copied into textDescription.
                    getFragment()?.getEditedObject()?.let { editedObject ->
                        if (editedObject.isStructuredContent) {
                            getNewEventDetail()?.let { eventDetail ->
                                eventDetail.setTextDescription(s.toString())
                                getFragment()?.checkForChanges()
                                binding.eventEditDescriptionCount.text = (DESCRIPTION_MAX_LENGTH - s.toString().length).toString()
                            }
                            refreshProgressIndicator()
                        }
                    }
                }
            })
    }

    /**
     * A null list leaves the current hints as they are. Either of the two title errors gives the
     * title the same error hint.
     */
    override fun updateValidationErrors(validationErrors: ArrayList<EditEventFragment.ValidationError>?) {
        validationErrors?.let {
            if (validationErrors.contains(EditEventFragment.ValidationError.EVENT_TITLE_REQUIRED) || validationErrors.contains(EditEventFragment.ValidationError.EVENT_TITLE_ERROR)) {
                showErrorHint(binding.eventEditTitleEditText, R.string.my_events_edit_title_required_hint)
            } else {
                showHint(binding.eventEditTitleEditText, R.string.my_events_edit_title_hint)
            }
            // Both branches pass the same string resource; only the hint helper that is called
            // differs.
            if (validationErrors.contains(EditEventFragment.ValidationError.NO_DEFAULT_ORGANIZER)) {
                showErrorHint(binding.eventEditOrganizerText, R.string.my_events_edit_organizer_hint)
            } else {
                showHint(binding.eventEditOrganizerText, R.string.my_events_edit_organizer_hint)
            }
        }
    }

    override fun displayEditedObject() {
        getFragment()?.let { fragment ->
            getNewEventDetail()?.let { eventDetail ->
                binding.eventEditTitleEditText.setText(eventDetail.textName)

                if (eventDetail.hasStructuredContent) {
                    binding.eventEditDescriptionText.setText(eventDetail.textDescription)
                } else {
                    // Strips every tag with a non-greedy match, so "<p>Hi <b>all</b></p>" becomes
                    // "Hi all"; null or empty html gives an empty string.
                    val structuredDescriptionText = if (!eventDetail.editDescription?.html.isNullOrEmpty()) eventDetail.editDescription?.html?.replace("<.*?>".toRegex(), "") ?: "" else ""
                    binding.eventEditDescriptionText.setText(structuredDescriptionText)
                }

                // Structured mode: the title is capped at 75 characters and the description at
                // 140, the description grows without a line limit, each counter is visible only
                // while its field has focus, and focusing a field logs an analytics tap.
                if (fragment.editedObject.isStructuredContent) {
                    binding.eventEditTitleEditText.filters = arrayOf(InputFilter.LengthFilter(TITLE_MAX_LENGTH))
                    binding.eventEditDescriptionText.setBackgroundResource(0)
                    binding.eventEditDescriptionText.filters = arrayOf(InputFilter.LengthFilter(DESCRIPTION_MAX_LENGTH))
                    binding.eventEditDescriptionText.setHorizontallyScrolling(false)
                    binding.eventEditDescriptionText.maxLines = Integer.MAX_VALUE
                    binding.eventEditTitleEditText.setOnFocusChangeListener { _, hasFocus ->
                        if (hasFocus) {
                            Analytics.logAnalyticsEvent(fragment.activity, fragment.analyticsCategory, AnalyticsAction.TAP_EVENT_TITLE)
                        }
                        binding.eventEditTitleCount.visibility = if (hasFocus) View.VISIBLE else View.INVISIBLE
                    }
                    binding.eventEditDescriptionText.setOnFocusChangeListener { _, hasFocus ->
                        if (hasFocus) {
                            Analytics.logAnalyticsEvent(fragment.activity, fragment.analyticsCategory, AnalyticsAction.TAP_EVENT_DESCRIPTION)
                        }
                        binding.eventEditDescriptionCount.visibility = if (hasFocus) View.VISIBLE else View.INVISIBLE
                    }
                } else {
                    // Other mode: both counters are removed from the layout, the title filters are
                    // cleared, and the description is cut to 4 lines and acts as a button that
                    // opens the description screen.
                    binding.eventEditTitleCount.visibility = View.GONE
                    binding.eventEditTitleEditText.filters = arrayOf()
                    binding.eventEditDescriptionCount.visibility = View.GONE
                    binding.eventEditDescriptionText.setBackgroundResource(R.drawable.transparent_pressable)
                    binding.eventEditDescriptionCount.filters = arrayOf()
                    binding.eventEditDescriptionText.setHorizontallyScrolling(false)
                    binding.eventEditDescriptionText.maxLines = 4
                    binding.eventEditDescriptionText.setOnClickListener { descriptionClick() }
                }

                // An organizer with a null or empty name falls back to the default organizer
                // string before it is formatted into the "by" text.
                val organizerName = if (eventDetail.organizer.name.isNullOrEmpty()) fragment.getString(R.string.my_events_edit_organizer_default) else eventDetail.organizer.name
                binding.eventEditOrganizerText.text = fragment.getString(R.string.my_events_edit_organizer_by, organizerName)
                refreshProgressIndicator()
            }
        }
    }

    /**
     * The indicator is only updated in structured mode; in the other mode it is left as it was.
     */
    private fun refreshProgressIndicator() {
        getFragment()?.let { fragment ->
            if (fragment.editedObject.isStructuredContent) {
                // The row counts as complete only when both the title and the description text are
                // non-empty. Description text typed in this holder updates textDescription, not
                // editDescription.html.
                val isComplete = !getNewEventDetail()?.textName.isNullOrEmpty() && !getNewEventDetail()?.textDescription.isNullOrEmpty()
                if (isComplete) {
                    binding.eventEditTitle.showProgressComplete()
                } else {
                    binding.eventEditTitle.showProgressIncomplete()
                }
            }
        }
    }

    /**
     * Repeats the mode check, because the click listener set in the other mode stays on the view
     * if the holder is later bound in structured mode.
     */
    private fun descriptionClick() {
        getFragment()?.let { fragment ->
            getNewEventDetail()?.let { eventDetail ->
                if (!fragment.getEditedObject().isStructuredContent) {
                    DescriptionFragment.screenBuilder(eventDetail, fragment.analyticsCategory).openForResult(fragment.activity, RequestCode.EVENT_EDIT_OVERLAY)
                }
            }
        }
    }

    /**
     * Logs the tap, then opens organizer selection seeded with the current organizer. This screen
     * uses the same request code as the description screen.
     */
    fun organizerClick() {
        getFragment()?.let { fragment ->
            getNewEventDetail()?.let { eventDetail ->
                Analytics.logAnalyticsEvent(fragment.activity, fragment.analyticsCategory, AnalyticsAction.TAP_ORGANIZER)
                SelectOrganizerFragment.screenBuilder(eventDetail.organizer, fragment.analyticsCategory).openForResult(fragment.activity, RequestCode.EVENT_EDIT_OVERLAY)
            }
        }
    }

    companion object {
        /**
         * Each limit feeds both the input length filter and the remaining-character counter.
         */
        const val TITLE_MAX_LENGTH = 75
        const val DESCRIPTION_MAX_LENGTH = 140

        /**
         * Inflates with attachToRoot set to false because RecyclerView attaches item views itself.
         */
        fun newInstance(parent: ViewGroup): EditTitleHolder {
            val binding = EventEditTitleHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return EditTitleHolder(binding)
        }
    }
}
