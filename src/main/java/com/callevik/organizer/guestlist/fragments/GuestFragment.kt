/*
 * Shows the guests of one guest list and lets the organizer add a guest, search, rename or delete
 * the list, with a permission overlay when guest lists can't be read. The list and a one-shot
 * "open add guest" flag arrive as screen extras and are kept as instance state. A rename returns
 * an updated GuestList through onCommonResultSuccess, which replaces the held list and the title.
 * Deletion is confirmed in a dialog and runs as a coroutine network call. Success starts a
 * background barcode sync and leaves the screen; failure shows a dialog or a retryable error
 * state.
 */
package com.callevik.organizer.guestlist.fragments

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.callevik.auth.Authentication
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.models.guestlist.AddGuest
import com.callevik.legacy.models.guestlist.Guest
import com.callevik.legacy.models.guestlist.GuestList
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.common.utilities.DialogUtils
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.databinding.GuestlistGuestFragmentBinding
import com.callevik.organizer.guestlist.ui.GuestAdapter
import com.callevik.organizer.sync.BarcodesSync
import com.callevik.shared.ui.setMenuIconOpacity
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.logAnalyticsEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job

@AndroidEntryPoint
class GuestFragment : Hilt_GuestFragment<GuestlistGuestFragmentBinding>() {

    override fun getCustomOverlayView(
        layoutInflater: LayoutInflater,
        rootView: ViewGroup?
    ): View? {
        // Returning null means no overlay. Without read permission, a permission overlay with the
        // list title and an access message covers the screen instead.
        return if (OrganizerEventDao.getCurrentNonNullOrganizerEvent(requireContext()).hasPermission(PermissionName.EVENT_GUESTLISTS_READ)) {
            null
        } else {
            createCustomPermissionOverlayView(
                layoutInflater,
                rootView,
                R.string.my_events_guest_list,
                R.string.you_dont_have_access_to_edit_guest_lists
            )
        }
    }

    /**
     * Filled from the GUEST_LIST extra set in screenBuilder. It must be set before createBinding
     * runs, because that method reads its guestListId.
     */
    @InstanceState(GUEST_LIST)
    private lateinit var guestList: GuestList

    /**
     * Saved as instance state, so it is cleared in createBinding after first use; otherwise
     * recreating the fragment would open the add screen again.
     */
    @InstanceState(GO_ADD_GUEST)
    private var goToAddGuest: Boolean = false

    @Inject
    protected lateinit var authentication: Authentication

    @Inject
    protected lateinit var barcodesSync: BarcodesSync

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): GuestlistGuestFragmentBinding {
        val binding = GuestlistGuestFragmentBinding.inflate(inflater, container, false)

        setToolbar(binding.toolbar)
        setActionBarTitle(actionBarTitle)

        // Requires a non-null guestListId; the !! throws if the list has none.
        val guestAdapter = GuestAdapter(this, analyticsCategory, guestList.guestListId!!)
        guestAdapter.bind(binding.stateLayout, binding.swipeRefreshLayout, R.drawable.ic_user_48dp, R.string.my_events_guests_empty)

        binding.recyclerView.adapter = guestAdapter
        binding.recyclerView.addDivider(true, true)

        binding.fabAddGuestList.setOnClickListener { onFabClick() }

        if (goToAddGuest) {
            goToAddGuest = false
            // Posted to the button's message queue so the add screen opens only after
            // createBinding has returned the binding.
            binding.fabAddGuestList.post { onFabClick() }
        }

        return binding
    }

    private val actionBarTitle: String?
        get() = guestList.name

    internal fun onFabClick() {
        // A list without an id never opens the add screen.
        val guestListId = guestList.guestListId ?: return

        // Only the list is set; the other fields are filled in later on the add screen.
        val guest = Guest(
            guestListId = guestListId
        )

        val addGuest = AddGuest(
            guest = guest,
            tickets = mutableListOf()
        )

        GuestAddFragment.screenBuilder(addGuest).open(activity)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.guestlist_guest_fragment_menu, menu)
        menu.setMenuIconOpacity(toolbarContext)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {

            R.id.menu_item_search -> {

                GuestSearchFragment.screenBuilder(guestList).open(activity)

                true
            }

            R.id.menu_item_edit -> {

                logAnalyticsEvent(AnalyticsAction.EDIT_GUEST_LIST_NAME)
                // The edited list comes back through onCommonResultSuccess, which updates
                // guestList and the title.
                GuestListAddFragment.screenBuilder(guestList).openForResult(activity, null)

                true
            }

            R.id.menu_item_delete -> {
                val organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(requireContext())
                // Deleting needs EVENT_GUESTLISTS, which is separate from the
                // EVENT_GUESTLISTS_READ permission checked for the overlay.
                if (!organizerEvent.hasPermission(PermissionName.EVENT_GUESTLISTS)) {
                    DialogUtils.inform(
                        requireActivity(),
                        R.drawable.ic_cross_48dp,
                        requireActivity().getString(R.string.you_dont_have_access_to_delete_guestlists)
                    )
                } else {
                    DialogUtils.confirm(requireActivity(),
                        R.drawable.ic_trash_48dp,
                        getString(R.string.my_events_guest_list_remove),
                        R.string.confirm to {
                            logAnalyticsEvent(AnalyticsAction.DELETE_GUEST_LIST)
                            // The loading state stays until deleteFinished leaves the screen or
                            // deleteError replaces it with content or an error state.
                            binding?.stateLayout?.showLoadingState()

                            deleteGuestList()
                        })
                }

                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only a GuestList result is used here; any other result type leaves the held list and title
     * unchanged.
     */
    override fun onCommonResultSuccess(requestCode: RequestCode, result: Any?) {
        super.onCommonResultSuccess(requestCode, result)

        if (result is GuestList) {
            guestList = result
            setActionBarTitle(actionBarTitle)
        }
    }

    private fun deleteFinished() {
        // If the fragment is already detached, no sync runs and the screen does not go back.
        val context = context ?: return

        // Starts a background barcode sync for the current organizer event before leaving the
        // screen.
        barcodesSync.synchronizeInBackground(
            authentication,
            OrganizerEventDao.getCurrentNonNullOrganizerEvent(context),
            false
        )
        goBack()
    }

    private fun deleteError(exception: ConnectionException) {
        // INVALID_ORDER_STATE gets a dialog about guests already checked in, and the list is shown
        // again. Any other error shows an error state whose retry calls deleteGuestList again.
        if (exception.errorCode == ConnectionException.ErrorCode.INVALID_ORDER_STATE) {
            DialogUtils.inform(
                requireActivity(),
                R.drawable.ic_cross_48dp,
                getString(R.string.my_events_guest_list_error_delete_already_checked_in)
            )
            binding?.stateLayout?.showContentState()
        } else {
            binding?.stateLayout?.showErrorState { deleteGuestList() }
        }
    }

    /**
     * Back is handled the same way as the toolbar's up action.
     */
    override fun onBackPressed() {
        onUpPressed()
    }

    internal fun deleteGuestList(): Job = launch {
        // Without an id there is nothing to delete remotely, so the screen finishes as if deletion
        // had succeeded.
        if (guestList.guestListId == null) {
            deleteFinished()
            return@launch
        }

        // Reads the id into a local so the non-null value can be passed to the service.
        val guestListId = guestList.guestListId ?: return@launch
        try {
            // The blocking execute() call runs inside suspendingNetworkCall. Only
            // ConnectionException is caught below, so deleteFinished runs only when the call
            // returns normally.
            suspendingNetworkCall { OrganizerComponent.component.guestListService.deleteGuestList(guestListId).execute() }
            deleteFinished()
        } catch (e: ConnectionException) {
            deleteError(e)
        }

    }

    companion object {
        const val GUEST_LIST = "guest_list"
        const val GO_ADD_GUEST = "go_add_guest"

        @JvmStatic
        fun screenBuilder(guestList: GuestList, goAddGuest: Boolean): ScreenBuilder {
            return ScreenBuilder(GuestFragment::class.java)
                .setAnalyticsCategory(AnalyticsCategory.GUEST_LIST)
                .putExtra(GUEST_LIST, guestList)
                .putExtra(GO_ADD_GUEST, goAddGuest)
        }
    }

}
