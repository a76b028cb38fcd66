package com.callevik.organizer.application.fragments

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.NestedScrollView
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.KeyboardUtils
import com.callevik.legacy.common.utilities.NumberUtils
import com.callevik.legacy.common.utilities.trimNotNul
import com.callevik.legacy.models.common.ImageResource
import com.callevik.legacy.models.organizer.OrganizerProfile
import com.callevik.legacy.network.event.EventService
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.databinding.ApplicationOrganizerOnboardingFragmentBinding
import com.callevik.organizer.event.ui.fragments.CreateFirstEventFragment
import com.callevik.organizer.event.ui.fragments.EditDataBindingFragment
import com.callevik.shared.fragments.ImageUploadFragment
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.picassoInstance
import com.callevik.shared.utilities.toUiModel

class OrganizerOnboardingFragment :
    EditDataBindingFragment<OrganizerProfile, ApplicationOrganizerOnboardingFragmentBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ApplicationOrganizerOnboardingFragmentBinding.inflate(inflater, container, false).apply {
            organizerName.addTextChangedListener(object : TextWatcher {
                private var hasError = true

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    // No-op stub.
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // No-op stub.
                }

                override fun afterTextChanged(s: Editable) {
                    // Each keystroke writes straight into the edited object, which is why
                    // updateEditedObject has nothing to do.
                    editedObject.name = s.trimNotNul()
                    // Remaining characters out of a maximum of 45.
                    organizerNameCount.text = NumberUtils.formatNumber(45 - (editedObject.name?.length ?: 0))
                    // Live validation stays off until a save attempt has found an error, so the
                    // user is not shown a red FAB before pressing it.
                    if (validatorsEnabled) {
                        // The name is re-trimmed here because it may be null; an uninitialized
                        // edited object also counts as an error so the FAB never shows success
                        // before a model exists.
                        val error = !isEditedObjectInitialized || editedObject.name.trimNotNul().isEmpty()
                        // Restyling only when the state flips avoids re-tinting the FAB on every
                        // keystroke; hasError starts true so the first valid entry switches it to
                        // the success style.
                        if (error != hasError) {
                            hasError = error
                            updateFabErrorStyle(hasError)
                        }
                    }
                }
            })
            image.setOnClickListener {
                Analytics.logAnalyticsEvent(
                    activity,
                    analyticsCategory,
                    AnalyticsAction.ONBOARDING_ORGANIZER_LOGO,
                )
                if (isEditedObjectInitialized) {
                    ImageUploadFragment.screenBuilder(analyticsCategory, editedObject.logo, true, 1f, true, null)
                        .openForResult(activity, RequestCode.IMAGE_UPLOAD)
                }
            }
            fab.setOnClickListener {
                Analytics.logAnalyticsEvent(
                    activity,
                    analyticsCategory,
                    AnalyticsAction.ONBOARDING_ORGANIZER_NAME,
                    if (organizerName.text.trimNotNul().isEmpty()) "empty" else "filled",
                )
                validateAndSave(
                    PostSave({
                        // After saving, continue to creating the first event for this organization.
                        activity?.apply {
                            // organizationId is the required instance state, so the first event is
                            // created under the same organization as this organizer.
                            CreateFirstEventFragment.screenBuilder(organizationId)
                                .openAsMainView(this)
                        } ?: Unit
                    })
                )
            }
        }

    override fun onResume() {
        super.onResume()
        val binding = binding ?: return
        KeyboardUtils.showKeyboardSoon(binding.organizerName)
        // Deferred with post so the binding is laid out before the model is pushed into it;
        // displayEditedObject itself bails out if the view or model is gone by then.
        binding.image.post { displayEditedObject() }
    }

    /**
     * Forward image upload results to the edited object and refresh the display.
     * @param requestCode The request code supplied to startActivityForResult().
     * @param result The result object or null if not a data result.
     */
    override fun onCommonResultSuccess(requestCode: RequestCode, result: Any?) {
        if (isEditedObjectInitialized && requestCode == RequestCode.IMAGE_UPLOAD) {
            // A null result clears the logo; the cast fails if an IMAGE_UPLOAD result is not an
            // ImageResource.
            editedObject.logo = result as ImageResource?
        }
        // Runs for every request code so the view is refreshed even when the logo was not changed.
        displayEditedObject()
    }

    /**
     * Identify any bad fields and fix the display to concur.
     * @param connectionException A connection exception that could hold error data.
     * @return The first bad field that is invalid, or null if all are valid.
     */
    override fun validateAndReturnFirstInvalidView(connectionException: ConnectionException?): View? {
        val binding = binding ?: return null
        val error = if (isEditedObjectInitialized && TextUtils.isEmpty(editedObject.name)) {
            binding.organizerName.also {
                binding.organizerName.setHint(R.string.organizer_profile_name_required)
            }
        } else {
            binding.organizerName.setHint(R.string.my_events_edit_title_hint)
            null
        }
        updateFabErrorStyle(error != null)

        // Store whether we are displaying errors (with hint text) or resetting errors (back to normal hint text).
        validatorsEnabled = error != null
        return error
    }

    /**
     * Updates the FAB style for error state.
     * @param error Switch the style to the error state if true or back to the default state if false.
     */
    internal fun updateFabErrorStyle(error: Boolean) {
        val binding = binding ?: return
        val context = context ?: return

        // Change the FAB icon.
        if (error) {
            binding.fab.setImageResource(R.drawable.ic_cross_chunky_24dp)

            // Change the FAB background color to error state.
            DrawableCompat.setTint(
                DrawableCompat.wrap(binding.fab.background),
                ContextCompat.getColor(context, R.color.error)
            )
        } else {
            binding.fab.setImageResource(R.drawable.ic_check_chunky_24dp)

            // Change the FAB background color to normal state.
            DrawableCompat.setTint(
                DrawableCompat.wrap(binding.fab.background),
                ContextCompat.getColor(context, R.color.success)
            )
        }

        // Change the FAB icon color to the background color so it inverts.
        DrawableCompat.setTint(
            DrawableCompat.wrap(binding.fab.drawable),
            ContextCompat.getColor(context, R.color.background)
        )
    }

    /**
     * Models should start a save operation via the event service.
     * @param postSave A runnable that should run after the save operation is completed.
     */
    override fun save(postSave: PostSave) {
        // A profile with no organizer id has never been stored, so it is created under the
        // organization; otherwise the existing one is updated.
        val call = if (editedObject.organizerId.isNullOrEmpty()) {
            OrganizerComponent.component.eventService.createOrganizer(organizationId, editedObject)
        } else {
            OrganizerComponent.component.eventService.updateOrganizer(editedObject)
        }
        call.enqueue({ onSaveComplete(postSave, it) }, { onSaveFailed(postSave, it) })
    }

    /**
     * Put the edited object into the fragment views.
     */
    override fun displayEditedObject() {
        // We can't do anything without access to the binding.
        val binding = binding ?: return

        // This callback can be invoked after the object is saved and the fragment view is nullified. In
        // this case, the callback still has a stale reference to the binding but no model object.
        if (!isEditedObjectInitialized) return

        // The Organization Details fields.
        binding.organizerName.setText(editedObject.name.orEmpty())
        // Same count as the text watcher: a 12 character name shows 33 of 45 remaining.
        binding.organizerNameCount.text = NumberUtils.formatNumber(45 - (editedObject.name?.length ?: 0))
        binding.image.context.picassoInstance
            .setOrganizerLogo(
                imageView = binding.image,
                logo = editedObject.logo?.toUiModel(),
                fallback = R.drawable.ic_camera_fill_48dp,
                fallbackBackgroundColor = R.color.ui_100,
                fallbackTintColor = R.color.ui_500
            )
    }

    /**
     * Compare the edited object with the original object and return whether there are changes to be saved.
     * @return True if there are changes, false otherwise.
     */
    override fun hasChanges(): Boolean {
        // Comparing the request bodies means only fields that would be sent count as changes, e.g.
        // edits to fields absent from the body are ignored.
        val editedJson = EventService.getOrganizerBody(editedObject)
        val originalJson = EventService.getOrganizerBody(originalObject)
        return editedJson != originalJson
    }

    /**
     * Update the edited object with values from the display.
     */
    override fun updateEditedObject() {
        // For this screen, the display is constantly and directly updating the edited object.
    }

    /**
     * This screen has no nested scroll view.
     * @return Always null.
     */
    override val nestedScrollView: NestedScrollView? = null

    companion object {
        /**
         * Open the organizer onboarding screen.
         * @param organizationId The organization id that this organizer profile is a part of.
         * @return The screen builder for opening this screen.
         */
        fun screenBuilder(organizationId: String) = ScreenBuilder(OrganizerOnboardingFragment::class.java)
            .setAnalyticsCategory(AnalyticsCategory.EDIT_EVENT)
            .putExtra("edited_object", OrganizerProfile())
            .putExtra(ORGANIZATION_ID, organizationId)
    }

    /**
     * required means the screen expects this extra to be supplied, as screenBuilder always does.
     */
    @InstanceState(value = ORGANIZATION_ID, required = true)
    lateinit var organizationId: String

    // Used to update styles of error views.
    internal var validatorsEnabled = false
}

private const val ORGANIZATION_ID = "organization_id"
