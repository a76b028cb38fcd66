package com.callevik.organizer.event.ui.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.text.Editable
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.IGsonParcelable
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.KeyboardUtils
import com.callevik.legacy.components.kotlin.scrollToView
import com.callevik.legacy.components.ui.IStateLayout
import com.callevik.legacy.components.utilities.SimpleTextWatcher
import com.callevik.legacy.models.event.EventEditState
import com.callevik.legacy.models.network.GsonParcelable
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.application.activities.OrganizerActivity
import com.callevik.organizer.common.fragments.CommonNavigationAcceptFragment
import com.callevik.organizer.common.utilities.DialogUtils
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.shared.ui.StateLayout

/**
 * Common Class for an Edit [ViewDataBinding]
 * Leverage ViewBinding

 * It keeps both the originalObject and editedObject. It can know if any fields have changed.
 * Automatically saves/restores both objects when screen is recreated (orientation change)
 *
 * Fixes alignment between keyboard and correct view.
 * Handles saving and error capture.
 */
abstract class EditDataBindingFragment<T : GsonParcelable, B : ViewDataBinding> :
    CommonNavigationAcceptFragment<B>() {

    protected var toolbarView: Toolbar? = null
    private var stateLayout: StateLayout? = null

    // make sure not to trigger the listeners when we are starting the screen. Only when the
    // user wilfully expresses their desires do we want to update editedObject
    private var doListenerChecking: Boolean = false

    /**
     * Restored under this key together with edited_object, so both the baseline and the pending
     * edits survive recreation. The keys must match the constants ORIGINAL_OBJECT and
     * EDITED_OBJECT.
     */
    @InstanceState("original_object")
    private var nullableOriginalObject: T? = null

    @InstanceState("edited_object")
    private var nullableEditedObject: T? = null

    /** return the original object, cloned from the edited object when not set yet */
    val originalObject: T
        get() {
            if (nullableOriginalObject == null) {
                // Taken lazily on first read, so whatever editedObject holds at that moment
                // becomes the baseline that hasChanges() compares against. It is a Gson clone so
                // later edits to editedObject don't alter the baseline.
                nullableOriginalObject = editedObject.clonewithGson()
            }
            // Throws if editedObject was never set, since the clone above reads editedObject,
            // which throws when nullableEditedObject is null.
            return nullableOriginalObject!!
        }

    /**
     * used to call the editedObject so it won't be
     * inialized when it is not expected to
     *
     * @return true if it is initialized
     */
    val isEditedObjectInitialized: Boolean
        get() =
            nullableEditedObject != null

    /** The edited object. Any changes will be persisted to [OrganizerEventDao.getCurrentOrganizerEvent]  */
    var editedObject: T
        get() = nullableEditedObject!!
        set(newEditedObject) {
            nullableEditedObject = newEditedObject
        }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        getBinding()?.root?.let {
            initCommonViews(it)
        }

        // listeners stay off until the view state has been restored
        doListenerChecking = false

        // The flag is cleared before super runs, so view setup and state restoration during
        // creation cannot fire checkForChanges into updateEditedObject.
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Re-enabled only after restored view values are in place, so later text or click events
        // count as user edits.
        doListenerChecking = true
    }

    /** cleans the object, keepChanges previous change states. Never marked as unsaved.  */
    protected fun forceClean() {
        forceClean(false)
    }

    private fun forceClean(freezeUI: Boolean) {
        val activity = activity

        if (activity == null) {
            return
        }
        // Makes the baseline equal to the current edits, so hasChanges() turns false. It stays
        // null if nothing was ever edited.
        nullableOriginalObject = if (nullableEditedObject == null) null else nullableEditedObject!!.clonewithGson()
        // If nullableEditedObject is null, this getter throws here even though the line above
        // allowed null.
        if (editedObject is EventEditState) {
            OrganizerEventDao.updateCurrentOrganizerEvent(activity,
                editedObject as EventEditState
            )
        }

        isNavigationAcceptEnabled = navigationActionIsDone()
        // freezeUI skips redrawing the views, for example after a save whose next step navigates
        // away.
        if (!freezeUI) {
            displayProperly()
        }
    }

    /**
     * Returns true if the edited object differs from the original
     *
     * @return true if there have been any user conducted changes
     */
    protected abstract fun hasChanges(): Boolean

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (isOverlayed()) {
            // Edit menu does the update and save. Avoid doing so on a background overlayed edit screen
            return
        }
        // The menu is built only while content or the empty state is showing. While loading,
        // saving or showing an error, no edit actions are offered.
        if ((stateLayout?.state != IStateLayout.State.CONTENT)
            && (stateLayout?.state != IStateLayout.State.EMPTY)) {
            return
        }

        super.onCreateOptionsMenu(menu, inflater)

        onCreateEditMenu(menu, inflater)
    }

    /**
     * Menu options should indicate changes as defined by [.hasChanges]
     *
     * Called when options menu is invalidated
     *
     * @param menu to alter: *not null*
     */
    open fun onCreateEditMenu(menu: Menu, inflater: MenuInflater) {

    }

    protected open val toolbarTitleRes: Int
        get() = 0

    /**
     * Configures toolbar, and state image
     *
     * @param view the inflated layout root
     */
    protected fun initCommonViews(view: View) {
        toolbarView = view.findViewById(R.id.toolbar)
        setToolbar(toolbarView)
        if (toolbarTitleRes != 0) {
            setActionBarTitle(toolbarTitleRes)
        }
        stateLayout = view.findViewById(R.id.state_layout) as StateLayout?
        isNavigationAcceptEnabled = true
    }

    /**
     * Intercepting pressBack so we can prevent going back when unsaved changes exist, in which case
     * the Edit save dialog will be displayed.
     */
    override fun onBackPressed() {
        if (isOverlayed()) {
            super.onBackPressed()
            return
        }
        // Edits are pulled from the views first so hasChanges() sees what is on screen.
        updateEditedObject()

        // From the error state, Back only returns to the content with errors marked and does not
        // leave the screen.
        if (stateLayout?.state == IStateLayout.State.ERROR) {
            validateAndReturnFirstInvalidView(null)
            stateLayout?.showContentState()
            isNavigationAcceptEnabled = true
        } else if (hasChanges()) {
            showSaveChangesDialog({
                validateAndSave(PostSave(PostSave.Action.GO_BACK))
            }, {
                // Discard restores the baseline before leaving, so the abandoned edits are not
                // kept in editedObject.
                revertEditedObject(false)
                super@EditDataBindingFragment.onBackPressed()
            })
        } else {
            revertEditedObject(false)

            if (shouldGoBackWithResults()) {
                goBackWithResult(editedObject.clonewithGson<IGsonParcelable>() as Parcelable)
            } else {
                goBack()
            }
        }
    }

    /**
     * Used in secondary pane to execute the status prompt as a fragment replacement interstitial
     * for cross-fragment messaging.
     *
     * Use this method instead of [.onBackPressed] within other Edit screens. Can be
     * called manually whenever a proceeding action like fragment replacement needs to be delayed
     * for state prompts
     *
     * @param runnable to execute if no changes or desired to proceed
     */
    open fun promptBeforeNavigateIfHasChanges(runnable: () -> Unit) {
        updateEditedObject()

        if (!hasChanges()) {
            runnable()
            return
        }
        showSaveChangesDialog({
            validateAndSave(PostSave(runnable))
        }, {
            // Reverts with validate=true because the screen stays in use after runnable runs.
            revertEditedObject(true)
            runnable()
        })
    }

    /**
     * Toolbar up Arrow has already been converted to a back action by [.onBackPressed]
     */
    override fun onUpPressed() {
        onBackPressed()
    }

    /**
     * @return [R.string.done] if [.navigationActionIsDone] otherwise [R.string.save].
     */
    override val navigationAcceptTitle: Int
        get() = if (navigationActionIsDone()) {
            R.string.done
        } else {
            R.string.save
        }

    /**
     * @return true if the page is intended to be saved eventually without a SAVE click.
     */
    protected open fun navigationActionIsDone(): Boolean {
        return false
    }

    /**
     * Validates, then saves with [.validateAndSave] if there are changes, otherwise completes directly.
     */
    override fun onNavigationAcceptPressed() {
        updateEditedObject()

        val invalidView = validateAndReturnFirstInvalidView(null)
        if (invalidView != null) {
            // Nothing is saved while any view is invalid. The first invalid view is scrolled into
            // sight instead.
            scrollToErrorView(invalidView)
        } else {
            if (hasChanges()) {
                validateAndSave(PostSave(if (navigationActionIsDone())
                    PostSave.Action.GO_BACK
                else
                    PostSave.Action.NOTHING))
            } else {
                // With no changes nothing is sent. Completion runs directly with the current
                // object as the response.
                onSaveComplete(PostSave(if (navigationActionIsDone())
                    PostSave.Action.GO_BACK
                else
                    PostSave.Action.NOTHING), editedObject)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // onResume can run before the subclass has supplied an object. Reading editedObject then
        // would throw.
        if (!isEditedObjectInitialized) {
            return
        }
        if (!isOverlayed()) {
            displayProperly()
        }
        updateFromOrganizerEventIfNoChanges()
        OrganizerActivity.lockDrawer(requireActivity(), true)
    }

    override fun onPause() {
        super.onPause()
        // When another edit screen is overlayed, its views are not the source of truth, so they
        // are not copied in.
        if (!isOverlayed()) {
            // Preserve changes in the edited object. Skip this step when overlayed.
            updateEditedObject()
        }

        OrganizerActivity.lockDrawer(requireActivity(), false)
    }

    /**
     * Reloads the event and ticket classes of the current organizer event into the edited
     * state when there are no unsaved changes
     */
    protected fun updateFromOrganizerEventIfNoChanges() {
        val activity = activity
        if (activity == null) {
            return
        }
        val organizerEvent = OrganizerEventDao.getCurrentOrganizerEvent(activity)
        val currentEvent = organizerEvent?.event
        val currentTicketClasses = organizerEvent?.ticketClasses

        val editedObject = editedObject
        val ese = if (editedObject is EventEditState) editedObject else null

        if ((currentEvent != null) && (currentTicketClasses != null) && (ese != null) && (!hasChanges())) {
            ELog.i("overwriting EventEditState from OrganizerEvent")
            // Stale state or a different event id means the stored event does not belong to this
            // edit, so it is not overwritten.
            if (!ese.isStale
                && ese.event.eventId == currentEvent.eventId) {
                ese.event = currentEvent
                ese.ticketClasses = currentTicketClasses.toMutableList()

                // Resets the baseline to the freshly loaded event and redraws.
                forceClean()
            }
        }
    }

    fun textChangedListener(): SimpleTextWatcher {
        return object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                checkForChanges()
            }
        }
    }

    fun viewClickedListener(): View.OnClickListener {
        return View.OnClickListener {
            checkForChanges()

            displayProperly()
        }
    }

    /**
     * Pulls the view values into the editedObject and updates the accept button, unless
     * listeners are paused.
     */
    fun checkForChanges() {
        // Ignored while displayProperly is writing values into views or before view state is
        // restored. Otherwise programmatic updates would look like user edits.
        if (doListenerChecking) {
            updateEditedObject()

            // Enable if further modified
            isNavigationAcceptEnabled = hasChanges() || navigationActionIsDone()
        }
    }

    /**
     * Show that an operation is taking place
     */
    fun showSavingState(): Unit? {
        // Returns null when there is no state layout, so callers can tell whether anything was
        // shown.
        if (stateLayout != null) {
            stateLayout!!.showSavingState(0)
            return Unit
        }
        return null
    }

    /**
     * Show that an operation is taking place
     */
    fun showLoadingState(): Unit? {
        if (stateLayout != null) {
            stateLayout!!.showLoadingState()
            return Unit
        }
        return null
    }

    protected open fun shouldGoBackWithResults(): Boolean {
        return !navigationActionIsDone()
    }

    /**
     * Validates and saves the currently editedObject.
     */
    protected fun validateAndSave(postSave: PostSave) {
        // Without a state layout the screen is not set up, so nothing is validated or saved.
        if (stateLayout == null) {
            return
        }
        updateEditedObject()

        val invalidView = validateAndReturnFirstInvalidView(null)
        if (invalidView == null) {
            KeyboardUtils.hideKeyboard(requireActivity())

            save(postSave)
        } else {
            scrollToErrorView(invalidView)

            isNavigationAcceptEnabled = true
            // Don't call checkForChanges
        }
    }

    protected open fun scrollToErrorView(invalidView: View) {
        if (stateLayout == null) {
            return
        }
        stateLayout?.showContentState()

        // Posted so scrolling happens after the content state has been laid out, when the view's
        // position is known.
        stateLayout?.post {
            val scrollView = nestedScrollView
            if (scrollView != null) {
                scrollView.scrollToView(invalidView)
            }
        }
    }

    /**
     * Restores the editedObject from the originalObject and refreshes the views.
     *
     * @param validate true if the restored object is to be validated afterwards
     */
    protected fun revertEditedObject(validate: Boolean) {
        // A clone, not the baseline itself, so new edits never change the baseline.
        nullableEditedObject = originalObject.clonewithGson()

        displayProperly()

        if (validate) {
            validateAndReturnFirstInvalidView(null)
        }
    }

    /**
     * This handles cancel and retry actions. Depending on the error encountered, this might result
     * in an invalid view
     *
     * @param postSave specific actions on error
     * @param exception information about the failure
     */
    fun onSaveFailed(postSave: PostSave, exception: ConnectionException) {
        onFailure(exception) {
            validateAndSave(postSave)
        }
    }

    /**
     * This handles cancel and retry actions. Depending on the error encountered, this might result
     * in an invalid view
     *
     * @param exception information about the failure
     * @param onRetry the action to take if a retry is chosen
     */
    fun onFailure(exception: ConnectionException, onRetry: () -> Unit) {
        if (stateLayout == null) {
            return
        }
        displayProperly()

        // Set the error on the data entry screen.
        val invalidView = validateAndReturnFirstInvalidView(exception)
        // A null result means the error cannot be tied to a field, so the generic network error
        // with retry is shown. Otherwise the field error is shown inline.
        if (invalidView == null) {
            stateLayout!!.showNetworkError(exception) { onRetry() }

            val httpStatusCode = exception.httpStatusCode

            // log client errors except 404 and invalid auth
            if (httpStatusCode in 400..499
                && (exception.httpStatusCode != 404)
                && (exception.errorCode != ConnectionException.ErrorCode.INVALID_AUTH)) {
                ELog.e(exception.message ?: "", Exception())
            }
        } else {
            scrollToErrorView(invalidView)
        }
    }

    /**
     * Make sure views reflect the state of the editedObject before proceeding
     */
    protected fun displayProperly() {
        if (stateLayout == null) {
            return
        }

        // Refreshes the menu so it reflects the current changes and state.
        invalidateOptionsMenu()

        // Must stay paired with the reset below. If displayEditedObject throws, listeners stay
        // off.
        doListenerChecking = false // turn off for a cycle

        displayEditedObject()

        doListenerChecking = true // turn listeners back on

        // Enable if further modified
        isNavigationAcceptEnabled = hasChanges() || navigationActionIsDone()

        stateLayout!!.showContentState()
    }

    /**
     * Note: If overriding this parent implementation, be sure to maintain a call to the parent.
     *
     * @param postSave action to take updated load has been set
     * @param response the response object property is set to editedObject
     */
    open fun onSaveComplete(postSave: PostSave, response: T) {
        val context = context
        if (context == null) {
            return
        }

        // The server response replaces the edits before forceClean makes it the new baseline.
        nullableEditedObject = response

        forceClean(postSave.freezeUI)

        if (nullableEditedObject is EventEditState) {
            OrganizerEventDao.updateCurrentOrganizerEvent(context, nullableEditedObject as EventEditState)
        }

        when (postSave.action) {
            PostSave.Action.GO_BACK -> {
                // Posted so navigation happens after this callback and the menu invalidation below
                // finish.
                Handler().post { goBackWithResult(response.clonewithGson<IGsonParcelable>() as Parcelable) }
            }
            PostSave.Action.MY_EVENTS_LIST -> {
                val organizerEvent =
                    OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)

                // Throws if the current organizer event has no organizationId.
                MyEventsFragment.screenBuilder(organizerEvent.organizationId!!)
                    .openAsMainView(activity)
            }
            PostSave.Action.RUNNABLE -> postSave.runnable?.invoke()
            else -> {}
        }

        invalidateOptionsMenu()
    }

    /**
     * A confirmItem presented when changes have been made to the object, and it is abandoned.
     *
     * @param onSave Called if the save button is pressed
     * @param onDiscard Called if the discard button is pressed
     */
    fun showSaveChangesDialog(onSave: () -> Unit, onDiscard: (() -> Unit)?) {
        // Throws if the fragment is not attached to an activity.
        DialogUtils.showConfirmationDialog(activity!!,
            R.drawable.ic_pencil_48dp,
            R.string.my_events_edit_unsaved_warning,
            R.string.save,
            Runnable { onSave() },
            R.string.discard,
            Runnable { if (onDiscard != null) onDiscard() }
        )
    }

    /**
     * Copies the values of the views into the editedObject.
     */
    protected abstract fun updateEditedObject()

    /**
     * Validates the editedObject, taking an optional server error into account.
     *
     * @return the first invalid view, or null if all is valid
     */
    protected abstract fun validateAndReturnFirstInvalidView(connectionException: ConnectionException?): View?

    /**
     * What to do once a save has completed
     */
    class PostSave {
        val action: Action
        val runnable: (() -> Any)?
        val freezeUI: Boolean

        enum class Action {
            NOTHING,
            RUNNABLE,
            GO_BACK,
            MY_EVENTS_LIST
        }

        // JvmOverloads gives Java callers a runnable-only constructor with freezeUI defaulting to
        // false.
        @JvmOverloads
        constructor(runnable: () -> Any, freezeUI: Boolean = false) {
            this.action = Action.RUNNABLE
            this.runnable = runnable
            this.freezeUI = freezeUI
        }

        constructor(action: Action) {
            this.action = action
            this.runnable = null
            this.freezeUI = false
        }

    }


    /**
     * Saves the editedObject.
     *
     * @param postSave what to do once the save has completed
     */
    protected abstract fun save(postSave: PostSave)

    /**
     * Move the [editedObject]s vales into views.
     */
    protected abstract fun displayEditedObject()

    protected abstract val nestedScrollView: NestedScrollView?
}
