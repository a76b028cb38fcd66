/*
 * Lets the organizer name a new guest list or rename an existing one, and saves it to the server.
 * The GuestList arrives as the GUEST_LIST extra and is kept as instance state, and the name field
 * writes into it on every edit. Each save runs validateForm, shows the saving state, then creates
 * the list when it has no id or updates it otherwise. Success goes to onSaveComplete, which uses
 * addGuests to pick the next screen; a ConnectionException goes to onFailure.
 */
package com.callevik.organizer.guestlist.fragments

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.KeyboardUtils
import com.callevik.legacy.common.utilities.trimNotNul
import com.callevik.legacy.components.kotlin.addAfterTextChangedListener
import com.callevik.legacy.components.ui.LabeledEditText
import com.callevik.legacy.models.guestlist.GuestList
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.transport.ArgumentsException
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.databinding.GuestlistGuestListAddFragmentBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.logAnalyticsEvent
import kotlinx.coroutines.Job

class GuestListAddFragment : CommonFragment<GuestlistGuestListAddFragmentBinding>() {

    /**
     * Set by the two buttons just before save. The keyboard action and the menu item leave it as
     * last set, which is false until Add is pressed.
     */
    private var addGuests: Boolean = false

    @InstanceState(GUEST_LIST, required = true)
    private lateinit var guestList: GuestList

    /**
     * Users without the EVENT_GUESTLISTS permission on the current organizer event get an overlay
     * instead of the form; null shows the form.
     */
    override fun getCustomOverlayView(inflater: LayoutInflater, parent: ViewGroup?): View? =
        if (!OrganizerEventDao.getCurrentNonNullOrganizerEvent(context!!).hasPermission(PermissionName.EVENT_GUESTLISTS)) {
            createCustomPermissionOverlayView(
                inflater,
                parent,
                R.string.my_events_guest_list,
                R.string.you_dont_have_access_to_add_guest_lists
            )
        } else null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): GuestlistGuestListAddFragmentBinding =
        GuestlistGuestListAddFragmentBinding.inflate(inflater, container, false).apply {
            setToolbar(toolbar)
            setActionBarTitle(toolbarTitleRes)

            // Keeps guestList.name in step with the field, so save and validateForm read the model
            // rather than the view.
            name.addAfterTextChangedListener {
                binding?.name?.error = null
                guestList.name = binding?.name?.text.trimNotNul()
            }

            // Returning true consumes the editor action, so the keyboard's action key saves
            // directly.
            name.setOnEditorActionListener { _, _, _ ->
                save()
                true
            }

            buttonDone.setOnClickListener {
                addGuests = false
                save()
            }

            buttonAdd.setOnClickListener {
                addGuests = true
                save()
            }

            KeyboardUtils.showKeyboardSoon(name)
        }

    override fun onResume() {
        super.onResume()
        refreshUI()
    }

    fun refreshUI() {
        val binding = binding ?: return
        binding.name.setText(guestList.name)
    }

    fun onSaveComplete(response: GuestList) {
        if (addGuests) {
            logAnalyticsEvent(AnalyticsAction.CREATE_GUEST_LIST_ADD_GUEST)
            // Passes the server's response rather than the local copy to the guest screen.
            GuestFragment.screenBuilder(response, true).replace(activity!!)
        } else {
            logAnalyticsEvent(AnalyticsAction.CREATE_GUEST_LIST_DONE)
            goBackWithResult(this.guestList)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_done -> {
                save()
                true
            }
            else -> false
        }
    }

    @get:StringRes
    val toolbarTitleRes: Int
        get() = if (TextUtils.isEmpty(guestList.guestListId)) {
            R.string.my_events_guest_list_add
        } else {
            R.string.my_events_guest_list_edit
        }

    fun validateForm(connectionException: ConnectionException? = null): Boolean {
        // With no view there is nothing to mark, so the form counts as valid.
        val binding = binding ?: return true
        var errorView: LabeledEditText? = null

        val name = guestList.name
        if (TextUtils.isEmpty(name?.trim())) {
            errorView = binding.name
            binding.name.setError(R.string.required)
        } else {
            // Stores the trimmed name, e.g. "  Gala " becomes "Gala".
            guestList.name = name?.trim()?.toString() ?: ""
            binding.name.error = null
        }

        // Only an ArgumentsException with the key guestlist.name marks the field as a duplicate;
        // other failures leave the result to the local check.
        if (connectionException != null && connectionException is ArgumentsException) {
            for ((key) in connectionException.entries()) {
                if (key == "guestlist.name") {
                    errorView = binding.name
                    binding.name.setError(R.string.my_events_guest_list_exists_error)
                }
            }
        }

        // A duplicate-name error overrides a passing local check, so the result is false.
        return errorView == null
    }

    fun save(): Job = launch {
        val binding = binding ?: return@launch
        // Validating first means a blank name shows only the required error and sends no request.
        if (!validateForm()) return@launch
        binding.stateLayout.showSavingState()
        val guestList = guestList
        val name = guestList.name ?: return@launch
        val guestListService = OrganizerComponent.component.guestListService

        try {
            // No id means create under the list's event; an id means rename that list.
            val result = if (guestList.guestListId == null) {
                val call = guestListService.createGuestList(
                    guestList.eventId!!,
                    name
                )
                suspendingNetworkCall { call.execute() }
            } else {
                val call = guestListService.updateGuestList(
                    guestList.guestListId!!,
                    name
                )
                suspendingNetworkCall { call.execute() }
            }
            onSaveComplete(result)
        } catch (ce: ConnectionException) {
            onFailure(ce)
        }
    }

    fun onFailure(exception: ConnectionException) {
        // False means a field error is already shown, so the form returns for editing; otherwise
        // the error state offers a retry that calls save again.
        if (!validateForm(exception)) {
            binding?.stateLayout?.showContentState()
        } else {
            binding?.stateLayout?.showErrorState { save() }
        }
    }

    companion object {
        const val GUEST_LIST = "guest_list"

        @JvmStatic
        fun screenBuilder(guestList: GuestList): ScreenBuilder =
            ScreenBuilder(GuestListAddFragment::class.java)
                .setAnalyticsCategory(AnalyticsCategory.GUEST_LIST)
                .putExtra(GUEST_LIST, guestList)
    }
}
