/*
 * Shows an event's guest lists in a Compose view inside a fragment with a view-based toolbar, and
 * forwards user actions and results to GuestListViewModel as GuestListEvent values. Once the view
 * is created, each emission of the view model's screen state replaces the Compose content. Effects
 * go to the injected effect handler, and emissions of the current event fill in the toolbar title
 * and date. The create-list menu item is shown according to the permission flow, which forces the
 * menu to be rebuilt whenever it emits. While resumed, the screen overrides the window's soft
 * input mode and restores it on pause.
 */
package com.callevik.organizer.guestlist.ui.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import com.callevik.features.guestlist.ui.model.AddGuestListResult
import com.callevik.features.guestlist.ui.model.GuestListOperationSource
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.runOnUI
import com.callevik.organizer.R
import com.callevik.organizer.common.utilities.setEventDate
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.databinding.GuestListListingsFragmentBinding
import com.callevik.organizer.guestlist.ui.contract.GuestListEffectHandler
import com.callevik.organizer.guestlist.ui.contract.GuestListEvent
import com.callevik.organizer.guestlist.ui.contract.GuestListScreenState
import com.callevik.organizer.guestlist.ui.presentation.viewmodel.GuestListViewModel
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class GuestListFragment : Hilt_GuestListFragment<GuestListListingsFragmentBinding>() {
    @Inject
    lateinit var isNightModeEnabled: IsNightModeEnabled

    @Inject
    internal lateinit var effectHandler: GuestListEffectHandler

    private val viewModel: GuestListViewModel by viewModels()

    /**
     * Holds the activity's soft input mode from the last onResume so that onPause can put it back;
     * it stays null until the first resume.
     */
    private var activitySoftInputMode: Int? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): GuestListListingsFragmentBinding {
        val binding = GuestListListingsFragmentBinding.inflate(inflater, container, false).apply {
            composeView.apply {
                isTransitionGroup = true
                // Disposing the composition with the view tree's lifecycle stops the Compose
                // content outliving the fragment's view, which is rebuilt after each
                // onDestroyView.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    EBTheme(nightMode = isNightModeEnabled()) {
                        // This is placeholder content that stays until the first state emission,
                        // when handleStateChange replaces it.
                        GuestListPreviewFragment()
                    }
                }
            }
        }

        setToolbar(binding.toolbar)

        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        prepareOptionsMenu()
        setObserver()
    }

    override fun onDestroyView() {
        // The provider was added with the view lifecycle owner, so removing the same instance
        // here, before super, takes the menu off a toolbar the fragment may still hold.
        binding?.toolbar?.removeMenuProvider(guestListMenuProvider)

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Pans instead of resizing and keeps the keyboard hidden while this screen is shown.
        activity?.window?.let { window ->
            activitySoftInputMode = window.attributes.softInputMode
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }
        viewModel.event(GuestListEvent.OnResumeGuestListFragment)
    }

    override fun onPause() {
        super.onPause()
        // Restores keyboard state to what it was before.
        activitySoftInputMode?.let {
            activity?.window?.setSoftInputMode(it)
        }
    }

    private fun setObserver() {
        // All collectors use the view lifecycle scope, so they stop in onDestroyView and start
        // again with each new view.
        viewModel.state.onEach(::handleStateChange)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.effect.onEach { effect ->
            effectHandler.handleEffect(this, effect)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.currentEvent.onEach { organizerEvent ->
            setToolbar(organizerEvent)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.hasPermissionToCreateGuestList.onEach { hasPermission ->
            if (hasPermission) {
                // With the permission the create button is shown in the toolbar.
                viewModel.event(GuestListEvent.OnViewCreateGuestListCta(GuestListOperationSource.TOP_NAV))
            }
            // The menu is rebuilt on every emission, including false, so the create item is hidden
            // again if the permission is lost.
            updateAddGuestListButton()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * A null event, or one without event data, leaves the current title and date as they are; if
     * the event has no name, the title falls back to the generic guest list string.
     */
    fun setToolbar(currentEvent: OrganizerEvent?) {
        val eventStud = currentEvent?.event
        binding?.run {
            if (eventStud != null) {
                // Each emission sets the date view's click listener again, replacing the previous
                // one.
                setToolbarListener()
                toolbarTitle.text = eventStud.textName ?: getString(R.string.my_events_guest_list)
                txtEventDate.setEventDate(eventStud)
            }
        }
    }

    private fun setToolbarListener() {
        binding?.txtEventDate?.setOnClickListener {
            viewModel.event(GuestListEvent.OnTopBarChangeSessionClick)
        }
    }

    private fun handleStateChange(newState: GuestListScreenState) {
        binding?.composeView?.apply {
            setContent {
                EBTheme(nightMode = isNightModeEnabled()) {
                    GuestListScreen(state = newState)
                }
            }
        }
    }

    private fun prepareOptionsMenu() {
        binding?.toolbar?.apply {
            // With RESUMED as the state, the menu items are present only while the fragment is
            // resumed.
            addMenuProvider(guestListMenuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
        }
    }

    /**
     * A single instance is kept in a property because removeMenuProvider needs the same object
     * that was added.
     */
    private val guestListMenuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.guestlist_guest_lists_fragment_menu, menu)
            // The item's visibility is read from the flow's current value when the menu is
            // inflated, so it is updated only through invalidateMenu.
            menu.findItem(R.id.menu_item_create_list).isVisible =
                viewModel.hasPermissionToCreateGuestList.value
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return when (menuItem.itemId) {
                R.id.menu_item_create_list -> {
                    viewModel.event(GuestListEvent.OnClickCreateGuestList(source = GuestListOperationSource.TOP_NAV))
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    /**
     * This calls invalidateMenu through runOnUI, which makes onCreateMenu run again and re-read
     * the permission value.
     */
    private fun updateAddGuestListButton() {
        runOnUI {
            binding?.toolbar?.invalidateMenu()
        }
    }

    override fun onCommonResultSuccess(requestCode: RequestCode, result: Any?) {
        super.onCommonResultSuccess(requestCode, result)

        // Only guest list creation results are handled here; other request codes get only the base
        // class handling.
        when (requestCode) {
            RequestCode.GUEST_LIST_CREATE -> onCreateGuestListResult(result)
            else -> Unit
        }
    }

    private fun onCreateGuestListResult(result: Any?) {
        // Any result that is not an AddGuestListResult, including null, is ignored.
        when (result) {
            is AddGuestListResult -> {
                viewModel.event(GuestListEvent.OnAddGuestListResult(addGuestListResult = result))
            }
        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers use GuestListFragment.screenBuilder() without the Companion
         * qualifier.
         */
        @JvmStatic
        fun screenBuilder() =
            ScreenBuilder(GuestListFragment::class.java)
                .setAnalyticsCategory(AnalyticsCategory.GUEST_LIST)
    }
}
