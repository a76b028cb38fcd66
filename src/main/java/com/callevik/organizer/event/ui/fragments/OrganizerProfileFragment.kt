/*
 * Edits an organizer profile (name, description, website, Twitter, Facebook and logo) by
 * overriding the hooks of the generic EditDataBindingFragment. displayEditedObject copies
 * editedObject into the views. updateEditedObject reads the views back into it. The logo and the
 * description are edited on separate screens, and their results return through
 * onCommonResultSuccess. save sends either a create or an update through eventService. When a save
 * fails, validateAndReturnFirstInvalidView maps the server's argument errors onto the form fields.
 * Users without the USER_ORGANIZERS permission get a permission overlay.
 */
package com.callevik.organizer.event.ui.fragments

import android.graphics.Color
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.trimNotNul
import com.callevik.legacy.components.ui.LabeledEditText
import com.callevik.legacy.components.utilities.ToolbarFadeInOutNestedScrollViewOnScrollChangeListener
import com.callevik.legacy.models.common.ImageResource
import com.callevik.legacy.models.organizer.OrganizerProfile
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.legacy.network.event.EventService
import com.callevik.legacy.network.utilities.transport.ArgumentsException
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.databinding.EventOrganizerProfileFragmentBinding
import com.callevik.shared.fragments.ImageUploadFragment
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.picassoInstance
import com.callevik.shared.utilities.openUrlInChromeCustomTab
import com.callevik.shared.utilities.toUiModel

/**
 * OrganizerProfile is the model being edited and EventOrganizerProfileFragmentBinding is the
 * inflated form.
 */
class OrganizerProfileFragment : EditDataBindingFragment<OrganizerProfile, EventOrganizerProfileFragmentBinding>() {

    override fun getCustomOverlayView(inflater: LayoutInflater, parent: ViewGroup?): View? {
        // Without a context no permission check is possible, so no overlay is returned.
        val context = context ?: return null

        // The overlay appears only when the current organizer event lacks USER_ORGANIZERS;
        // returning null leaves the normal form in place.
        return if (!OrganizerEventDao.getCurrentNonNullOrganizerEvent(context).hasPermission(PermissionName.USER_ORGANIZERS)) {
            createCustomPermissionOverlayView(
                inflater,
                parent,
                R.string.organizer_profile_title,
                R.string.you_dont_have_access_to_edit_organizer
            )
        } else {
            null
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): EventOrganizerProfileFragmentBinding {

        // attachToParent is false, so the view is not added to container here; it is returned as
        // the binding root.
        val binding = EventOrganizerProfileFragmentBinding.inflate(
            inflater,
            container,
            false
        )

        binding.image.setOnClickListener {
            Analytics.logAnalyticsEvent(
                activity,
                analyticsCategory,
                AnalyticsAction.TAP_ORGANIZER_LOGO
            )
            // The current logo is passed in as the starting image, and the result comes back under
            // RequestCode.IMAGE_UPLOAD to onCommonResultSuccess.
            ImageUploadFragment.screenBuilder(
                analyticsCategory,
                editedObject.logo,
                true,
                1.0f,
                true,
                null
            ).openForResult(
                activity,
                RequestCode.IMAGE_UPLOAD
            )
        }

        binding.description.setOnClickListener {
            Analytics.logAnalyticsEvent(
                activity,
                analyticsCategory,
                AnalyticsAction.FOCUS_ORGANIZER_DESCRIPTION
            )
            // The whole edited object is passed and the request code is null, so the returned
            // profile is picked up by the `result is OrganizerProfile` branch of
            // onCommonResultSuccess.
            OrganizerDescriptionFragment.screenBuilder(
                editedObject,
                analyticsCategory
            ).openForResult(
                activity,
                null
            )
        }

        // The scroll listener is given the toolbar and the background view so it can react to
        // scroll position.
        binding.scrollview.setOnScrollChangeListener(
            ToolbarFadeInOutNestedScrollViewOnScrollChangeListener(binding.toolbar, binding.background)
        )

        // Each of the four text fields shares the same wiring: the base class's text-changed
        // listener, plus an analytics event sent only when the field gains focus, not when it
        // loses it.
        binding.name.addTextChangedListener(textChangedListener())
        binding.name.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                Analytics.logAnalyticsEvent(
                    activity,
                    analyticsCategory,
                    AnalyticsAction.FOCUS_ORGANIZER_NAME
                )
            }
        }

        binding.website.addTextChangedListener(textChangedListener())
        binding.website.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                Analytics.logAnalyticsEvent(
                    activity,
                    analyticsCategory,
                    AnalyticsAction.FOCUS_ORGANIZER_WEBSITE
                )
            }
        }

        binding.twitter.addTextChangedListener(textChangedListener())
        binding.twitter.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                Analytics.logAnalyticsEvent(
                    activity,
                    analyticsCategory,
                    AnalyticsAction.FOCUS_ORGANIZER_TWITTER
                )
            }
        }

        binding.facebook.addTextChangedListener(textChangedListener())
        binding.facebook.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                Analytics.logAnalyticsEvent(
                    activity,
                    analyticsCategory,
                    AnalyticsAction.FOCUS_ORGANIZER_FACEBOOK
                )
            }
        }

        return binding
    }

    override fun onCreateEditMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.event_organizer_profile_fragment_menu, menu)

        // Hide the edit menu item
        menu.findItem(R.id.menu_item_edit).isVisible = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_preview) {
            Analytics.logAnalyticsEvent(
                activity,
                analyticsCategory,
                AnalyticsAction.TAP_ORGANIZER_PREVIEW
            )
            // The block that opens the preview is handed to promptBeforeNavigateIfHasChanges
            // rather than run directly.
            promptBeforeNavigateIfHasChanges {
                val organizerUrl = editedObject.organizerUrl
                // With a null organizerUrl the preview tap opens nothing.
                if (organizerUrl != null) {
                    activity?.openUrlInChromeCustomTab(organizerUrl, true)
                }
            }
        }
        // The preview item still falls through to super, so the base class's handling also runs.
        return super.onOptionsItemSelected(item)
    }

    override fun onCommonResultSuccess(requestCode: RequestCode, result: Any?) {
        // A returned OrganizerProfile replaces the edited object; an uploaded image becomes the logo
        if (result is OrganizerProfile) {
            // The OrganizerProfile check comes first, so a full profile from the description
            // screen replaces everything, whatever the request code.
            editedObject = result
        } else if (requestCode === RequestCode.IMAGE_UPLOAD) {
            // copy keeps every other field; a null image result sets the logo to null.
            editedObject = editedObject.copy(
                logo = result as ImageResource?
            )
        }

        // Display the result
        displayProperly()
    }

    override fun displayEditedObject() {
        // Save views, bail if null
        val binding = getBinding() ?: return
        val context = context ?: return

        binding.name.setText(editedObject.name)
        // The description is stored as rich text; this field shows only its plain text, and
        // editing it happens on the description screen.
        binding.description.setText(editedObject.description.getPlainText())
        binding.website.setText(editedObject.website)
        binding.twitter.setText(editedObject.twitter)
        binding.facebook.setText(editedObject.facebook)

        // Without a logo, the camera icon is shown as a placeholder.
        context.picassoInstance.setOrganizerLogo(
            binding.image,
            editedObject.logo?.toUiModel(),
            R.drawable.ic_camera_fill_48dp,
            R.color.default_extracted_organizer_color,
            R.color.grey_900
        )

        // edgeColor must be a string that Color.parseColor accepts, e.g. "#1E88E5"; otherwise the
        // default extracted color is used.
        if (editedObject.logo?.edgeColor != null) {
            // The !! relies on the null check just above, since editedObject is not reassigned in
            // between.
            binding.background.setBackgroundColor(Color.parseColor(editedObject.logo!!.edgeColor))
        } else {
            binding.background.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.default_extracted_organizer_color
                )
            )
        }
    }

    override fun updateEditedObject() {
        // Save binding, bail if null
        val binding = getBinding() ?: return

        editedObject.name = binding.name.text.trimNotNul()

        var website = binding.website.text.trimNotNul()
        if (website.isNotEmpty() && !website.contains("://")) {
            website = "http://$website"
        }
        editedObject.website = website

        // Every "@" is removed, not only a leading one: "@handle" becomes "handle" and "a@b"
        // becomes "ab".
        editedObject.twitter = binding.twitter.text.trimNotNul().replace("@".toRegex(), "")

        editedObject.facebook = binding.facebook.text.trimNotNul()
    }

    override fun save(postSave: PostSave) {
        // Save context, bail if null
        val context = context ?: return

        // A local snapshot keeps the same object for the branch test and the request.
        val editedObject = editedObject
        // Create/edit the Organizer object
        val call = if (editedObject.organizerId.isNullOrEmpty()) {
            OrganizerComponent.component
                .eventService
                .createOrganizer(
                    OrganizerEventDao.getCurrentNonNullOrganizerEvent(context).organizationId!!,
                    editedObject
                )
        } else {
            OrganizerComponent.component
                .eventService
                .updateOrganizer(editedObject)
        }
        // Success and failure both carry postSave on to onSaveComplete and onSaveFailed.
        call.enqueue(
            { onSaveComplete(postSave, it) },
            { e -> onSaveFailed(postSave, e) }
        )
    }

    override fun validateAndReturnFirstInvalidView(connectionException: ConnectionException?): View? {
        // Save binding, bail if null
        val binding = getBinding() ?: return null

        // Clear out error states all form fields
        binding.name.error = null
        // Every field is cleared first so that errors from an earlier attempt do not linger.
        binding.description.error = null
        binding.website.error = null
        binding.twitter.error = null
        binding.facebook.error = null

        // This ends up holding the field of the last recognized entry in entries() order, or null
        // if none matched.
        var firstInvalidView: LabeledEditText? = null
        // A null exception or any other ConnectionException marks no field and returns null.
        if (connectionException is ArgumentsException) {
            // Keys other than the four organizer fields are only logged, and no field is marked
            // for them.
            for ((key, value) in connectionException.entries()) {
                when (key) {
                    "organizer.name" -> {
                        // A duplicate name gets its own message; any other error code on the name
                        // gets the generic one.
                        if (value === ArgumentsException.ArgumentsErrorCode.DUPLICATE) {
                            binding.name.setError(R.string.my_events_edit_organizer_duplicate_name)
                        } else {
                            binding.name.setError(R.string.my_events_edit_organizer_error_name)
                        }
                        firstInvalidView = binding.name
                    }
                    "organizer.twitter" -> {
                        binding.twitter.setError(R.string.my_events_edit_organizer_error_twitter)
                        firstInvalidView = binding.twitter
                    }
                    "organizer.facebook" -> {
                        binding.facebook.setError(R.string.my_events_edit_organizer_error_facebook)
                        firstInvalidView = binding.facebook
                    }
                    "organizer.website" -> {
                        binding.website.setError(R.string.my_events_edit_organizer_error_website)
                        firstInvalidView = binding.website
                    }
                    else ->
                        ELog.e("Can't display argument error when saving Organizer for field " + key, connectionException)
                }
            }
        }
        return firstInvalidView
    }

    /**
     * This is null once the binding is gone.
     */
    override val nestedScrollView: NestedScrollView?
        get() = getBinding()?.scrollview

    override fun hasChanges(): Boolean {
        // Both objects are turned into the request body that EventService would send, so only
        // differences that change that body count as changes, judged by the body's equals.
        return EventService.getOrganizerBody(editedObject) != EventService.getOrganizerBody(
            originalObject
        )
    }

    override fun shouldGoBackWithResults(): Boolean {
        // Returns true if any text field or the HTML description is non-empty, or a logo is set; a
        // profile left completely blank returns false.
        return !editedObject.name.isNullOrEmpty() ||
            editedObject.description.getHtml().isNotEmpty() ||
            !editedObject.website.isNullOrEmpty() ||
            !editedObject.twitter.isNullOrEmpty() ||
            !editedObject.facebook.isNullOrEmpty() ||
            editedObject.logo != null
    }

    companion object {
        fun screenBuilder(
            analyticsCategory: AnalyticsCategory,
            organizerProfile: OrganizerProfile? = null
        ): ScreenBuilder {
            // Without a profile argument, a new blank OrganizerProfile is placed under
            // "edited_object", so the form opens empty.
            return ScreenBuilder(OrganizerProfileFragment::class.java)
                .putExtra(
                    "edited_object",
                    organizerProfile ?: OrganizerProfile()
                )
                .setAnalyticsCategory(analyticsCategory)
        }
    }
}
