/*
 * Edits an organizer profile held in the base class's editedObject, moving it between the object
 * and the bound input views. displayEditedObject copies the object into the views, and
 * updateEditedObject reads the edited text back into it. Results from the logo upload and
 * description screens arrive in onCommonResultSuccess, which replaces or patches editedObject and
 * then redraws. save creates or updates the organizer through EventService, and
 * validateAndReturnFirstInvalidView maps server argument errors onto fields. Users without the
 * USER_ORGANIZERS permission get a blocking overlay instead of the form.
 */
package com.callevik.organizer.event.fragments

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
import com.callevik.organizer.event.ui.fragments.EditDataBindingFragment
import com.callevik.shared.fragments.ImageUploadFragment
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.picassoInstance
import com.callevik.shared.utilities.openUrlInChromeCustomTab
import com.callevik.shared.utilities.toUiModel

/**
 * Fragment for editing Organizer profile fields (name/twitter/description/etc).
 */
class OrganizerProfileFragment : EditDataBindingFragment<OrganizerProfile, EventOrganizerProfileFragmentBinding>() {
    /**
     * Every screen gets an "edited_object" extra; with no profile given it starts from a blank
     * OrganizerProfile.
     */
    companion object {
        /**
         * Prepares a [ScreenBuilder] that builds an intent that will open [OrganizerProfileFragment].
         */
        fun screenBuilder(analyticsCategory: AnalyticsCategory, profile: OrganizerProfile? = null) =
                ScreenBuilder(OrganizerProfileFragment::class.java)
                        .putExtra("edited_object", profile ?: OrganizerProfile())
                        .setAnalyticsCategory(analyticsCategory)
    }

    /**
     * Returns null when no overlay should be shown, and also when there is no context, since the
     * let is then skipped.
     */
    override fun getCustomOverlayView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return context
                ?.let { context ->
                    if (OrganizerEventDao.getCurrentNonNullOrganizerEvent(context).hasPermission(PermissionName.USER_ORGANIZERS)) {
                        // Null here means the normal editing content is shown because the current
                        // event grants USER_ORGANIZERS.
                        null
                    } else {
                        createCustomPermissionOverlayView(inflater, container, R.string.organizer_profile_title, R.string.you_dont_have_access_to_edit_organizer)
                    }
                }
    }

    /**
     * Inflates the binding without attaching it and wires every click, scroll, text and focus
     * listener once, as the binding is built.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): EventOrganizerProfileFragmentBinding {
        return EventOrganizerProfileFragmentBinding.inflate(inflater, container, false).apply {
            image.setOnClickListener {
                Analytics.logAnalyticsEvent(activity, analyticsCategory, AnalyticsAction.TAP_ORGANIZER_LOGO)
                // Opens the upload screen with the current logo; its result comes back under
                // RequestCode.IMAGE_UPLOAD and is applied in onCommonResultSuccess.
                ImageUploadFragment.screenBuilder(
                        analyticsCategory,
                        editedObject.logo,
                        true,
                        1.0f,
                        true,
                        null
                ).openForResult(activity, RequestCode.IMAGE_UPLOAD)
            }

            description.setOnClickListener {
                Analytics.logAnalyticsEvent(activity, analyticsCategory, AnalyticsAction.FOCUS_ORGANIZER_DESCRIPTION)
                // Passes a null request code, so a returned OrganizerProfile is recognised by its
                // type in onCommonResultSuccess rather than by request code.
                OrganizerDescriptionFragment
                        .screenBuilder(editedObject, analyticsCategory)
                        .openForResult(activity, null)
            }

            // Ties the toolbar fade to the scroll position of the form.
            scrollview.setOnScrollChangeListener(ToolbarFadeInOutNestedScrollViewOnScrollChangeListener(toolbar, background))

            // The name, website, twitter and facebook fields share one pattern: a text-change
            // listener from the base class, and a focus listener that logs analytics only when
            // focus is gained.
            name.run {
                addTextChangedListener(textChangedListener())
                onFocusChangeListener =
                        View.OnFocusChangeListener { _, hasFocus ->
                            if (hasFocus) Analytics.logAnalyticsEvent(activity, analyticsCategory, AnalyticsAction.FOCUS_ORGANIZER_NAME)
                        }
            }
            website.run {
                addTextChangedListener(textChangedListener())
                onFocusChangeListener =
                        View.OnFocusChangeListener { _, hasFocus ->
                            if (hasFocus) Analytics.logAnalyticsEvent(activity, analyticsCategory, AnalyticsAction.FOCUS_ORGANIZER_WEBSITE)
                        }
            }
            twitter.run {
                addTextChangedListener(textChangedListener())
                onFocusChangeListener =
                        View.OnFocusChangeListener { _, hasFocus ->
                            if (hasFocus) Analytics.logAnalyticsEvent(activity, analyticsCategory, AnalyticsAction.FOCUS_ORGANIZER_TWITTER)
                        }
            }
            facebook.run {
                addTextChangedListener(textChangedListener())
                onFocusChangeListener =
                        View.OnFocusChangeListener { _, hasFocus ->
                            if (hasFocus) Analytics.logAnalyticsEvent(activity, analyticsCategory, AnalyticsAction.FOCUS_ORGANIZER_FACEBOOK)
                        }
            }
        }
    }

    override fun onCreateEditMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.event_organizer_profile_fragment_menu, menu)
        // The shared menu's edit item is hidden, leaving preview as the visible action.
        menu.findItem(R.id.menu_item_edit).isVisible = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_preview) {
            Analytics.logAnalyticsEvent(activity, analyticsCategory, AnalyticsAction.TAP_ORGANIZER_PREVIEW)
            // The preview opens only after the change prompt lets navigation go ahead; nothing
            // opens when organizerUrl or the activity is null.
            promptBeforeNavigateIfHasChanges {
                editedObject.organizerUrl?.let { url ->
                    activity?.let { activity ->
                        activity.openUrlInChromeCustomTab(url, true)
                    }
                }
            }
        }
        // Always delegates to super, so the preview item also goes through base handling.
        return super.onOptionsItemSelected(item)
    }

    /**
     * A whole OrganizerProfile replaces editedObject; otherwise an IMAGE_UPLOAD result patches
     * only the logo, and a null result clears it. Other results leave the object unchanged but
     * still redraw.
     */
    override fun onCommonResultSuccess(requestCode: RequestCode, result: Any?) {
        if (result is OrganizerProfile) {
            editedObject = result
        } else if (requestCode == RequestCode.IMAGE_UPLOAD) {
            editedObject = editedObject.copy(logo = result as ImageResource?)
        }
        displayProperly()
    }

    /**
     * Does nothing until both the binding and the context exist.
     */
    override fun displayEditedObject() {
        val binding = getBinding() ?: return
        val context = context ?: return

        binding.run {
            name.setText(editedObject.name)
            // The description is shown as plain text; getHtml is used for emptiness in
            // shouldGoBackWithResults.
            description.setText(editedObject.description.getPlainText())
            website.setText(editedObject.website)
            twitter.setText(editedObject.twitter)
            facebook.setText(editedObject.facebook)
            // The logo loads with a camera placeholder, and the header background uses the logo's
            // edgeColor when present, otherwise default_extracted_organizer_color.
            context.picassoInstance.setOrganizerLogo(
                    image,
                    editedObject.logo?.toUiModel(),
                    R.drawable.ic_camera_fill_48dp,
                    R.color.default_extracted_organizer_color,
                    R.color.grey_900
            )
            (editedObject.logo?.edgeColor?.let { Color.parseColor(it) }
                    ?: ContextCompat.getColor(context, R.color.default_extracted_organizer_color))
                    .let { background.setBackgroundColor(it) }
        }
    }

    /**
     * Writes into the existing editedObject instead of copying it, so it must run before
     * hasChanges or save sees current input.
     */
    override fun updateEditedObject() {
        val binding = getBinding() ?: return

        with(editedObject) {
            name = binding.name.text.trimNotNul()

            val website = binding.website.text.trimNotNul().let { website ->
                when {
                    website.isNotEmpty() && !website.contains("://") -> "http://$website"
                    else -> website
                }
            }
            // The qualifier is needed because the local val shadows the property.
            this.website = website

            // Removes every "@", not just a leading one. For example, "@@name" becomes "name".
            twitter = binding.twitter.text.trimNotNul().replace("@".toRegex(), "")
            facebook = binding.facebook.text.trimNotNul()
        }
    }

    /**
     * If there is no context, it returns without calling either completion callback.
     */
    override fun save(postSave: PostSave) {
        context ?: return

        when {
            // A null or empty organizerId creates a new organizer under the current event's
            // organizationId; otherwise the existing one is updated. Both calls report through
            // onSaveComplete or onSaveFailed.
            editedObject.organizerId.isNullOrEmpty() ->
                OrganizerComponent.component.eventService.createOrganizer(
                        OrganizerEventDao.getCurrentNonNullOrganizerEvent(context!!).organizationId!!,
                        editedObject
                )

            else ->
                OrganizerComponent.component.eventService.updateOrganizer(editedObject)
        }
                .enqueue(
                        { result -> onSaveComplete(postSave, result) },
                        { exception -> onSaveFailed(postSave, exception) }
                )
    }

    override fun validateAndReturnFirstInvalidView(connectionException: ConnectionException?): View? {
        val binding = getBinding() ?: return null

        binding.run {
            // Clears all five field errors first, so errors from a previous attempt never persist.
            name.error = null
            description.error = null
            website.error = null
            twitter.error = null
            facebook.error = null

            // Yields null when the exception is absent or is not an ArgumentsException.
            return (connectionException as? ArgumentsException)?.let { exception ->
                var firstErrorView: LabeledEditText? = null

                // Each matched key overwrites firstErrorView, so the view returned belongs to the
                // last matching entry in iteration order. Unknown keys are only logged.
                exception.entries().forEach { (key, value) ->
                    when (key) {
                        "organizer.name" -> {
                            // A DUPLICATE code on the name gets its own message; any other code
                            // gets the generic name error.
                            if (value == ArgumentsException.ArgumentsErrorCode.DUPLICATE) {
                                name.setError(R.string.my_events_edit_organizer_duplicate_name)
                            } else {
                                name.setError(R.string.my_events_edit_organizer_error_name)
                            }
                            firstErrorView = name
                        }
                        "organizer.twitter" -> {
                            twitter.setError(R.string.my_events_edit_organizer_error_twitter)
                            firstErrorView = twitter
                        }
                        "organizer.facebook" -> {
                            facebook.setError(R.string.my_events_edit_organizer_error_facebook)
                            firstErrorView = facebook
                        }
                        "organizer.website" -> {
                            website.setError(R.string.my_events_edit_organizer_error_website)
                            firstErrorView = website
                        }
                        else -> ELog.e("Can't display argument error when saving Organizer for field $key", exception)
                    }
                }

                firstErrorView
            }
        }
    }

    /**
     * Null before the binding exists.
     */
    override val nestedScrollView: NestedScrollView?
        get() = getBinding()?.scrollview

    override fun hasChanges(): Boolean {
        // Changes are judged by comparing the request bodies built from the edited and original
        // objects, so only differences that alter that body count.
        return EventService.getOrganizerBody(editedObject) != EventService.getOrganizerBody(originalObject)
    }

    override fun shouldGoBackWithResults(): Boolean {
        return with(editedObject) {
            when {
                // Returns false only when all six parts are empty: name, description HTML,
                // website, twitter, facebook and logo. Setting just a logo, for example, makes it
                // true.
                name.isNullOrEmpty() && description.getHtml().isEmpty() && website.isNullOrEmpty() && twitter.isNullOrEmpty() && facebook.isNullOrEmpty() && logo == null -> false
                else -> true
            }
        }
    }
}
