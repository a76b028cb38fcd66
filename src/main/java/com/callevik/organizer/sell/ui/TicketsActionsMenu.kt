/*
 * A frame layout that gives the sell screen its ticket actions: view cart, pick seats on the map,
 * promo code, comp mode, add customer and add shipping. In landscape it shows inline code and comp
 * buttons. In portrait, one tap target opens either a Compose bottom sheet or a PopupMenu, chosen
 * by the view model's new-flow flag. The view does nothing useful until init(...) supplies the
 * fragment and view models, and that call also wires LiveData observers that refresh button state
 * through one debounced callback. Both menu styles derive item visibility from the same view-model
 * fields and route clicks to the same navigation requests.
 */
package com.callevik.organizer.sell.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.PopupMenu
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.isLandscape
import com.callevik.legacy.components.ui.AnimatedFrameLayout
import com.callevik.legacy.components.utilities.DebounceStrategy
import com.callevik.legacy.components.utilities.debounce
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.organizer.R
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.databinding.SellTicketsActionsMenuBinding
import com.callevik.organizer.sell.fragments.DiscountListFragment
import com.callevik.organizer.sell.fragments.ShowCartFragment
import com.callevik.organizer.sell.fragments.SurveyQuestionsFragment
import com.callevik.organizer.sell.model.SellViewModel
import com.callevik.organizer.sell.ui.contract.ticketsactions.TicketsActionMenuItem
import com.callevik.organizer.sell.ui.contract.ticketsactions.TicketsActionType
import com.callevik.organizer.sell.ui.contract.ticketsactions.TicketsActionsMenuState
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.navigation.viewmodels.NavigationViewModel
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.RequestCode
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class TicketsActionsMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AnimatedFrameLayout(context, attrs, defStyleAttr) {

    /**
     * These three are null until init(...) runs, so every handler below uses safe calls and
     * silently does nothing before then.
     */
    var sellViewModel: SellViewModel? = null
    var navigationViewModel: NavigationViewModel? = null
    var isNightModeEnabled: IsNightModeEnabled? = null
    /**
     * The binding is inflated and attached to this view in the property initializer, which runs
     * before the init block, so the init block can already use it.
     */
    val binding = SellTicketsActionsMenuBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The popup is kept only so the debounced refresh can dismiss it when the data behind its
     * visibility changes.
     */
    private var popupMenu: PopupMenu? = null
    /**
     * Holds the current sheet so item clicks, onDismiss and cleanup() can close it; each opening
     * replaces it.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * The fragment serves as lifecycle and saved-state owner for the bottom sheet and as lifecycle
     * owner for the observers.
     */
    private var fragment: CommonFragment<*>? = null

    init {
        // Orientation is read once at construction, so the layout mode chosen here never changes
        // for this instance.
        if (context.isLandscape()) {
            binding.menu.visibility = View.GONE
            binding.options.visibility = View.VISIBLE
            binding.codeButton.setOnClickListener {
                codeButtonClicked()
            }
            binding.compButton.setOnClickListener {
                // Comp mode is only ever switched on here, never off; comparing with false also
                // skips the case where the view model is still null.
                if (sellViewModel?.compMode == false) {
                    sellViewModel?.compMode = true
                }
            }
            // Visibility is fixed from the event permission at construction time, and the
            // observers below never recompute it.
            binding.compButton.visibility = if (isCompEnabled()) View.VISIBLE else View.GONE
        } else {
            binding.menu.visibility = View.VISIBLE
            binding.options.visibility = View.GONE
            binding.root.setOnClickListener {
                showMenu()
            }
        }
    }

    fun init(
        fragment: CommonFragment<*>,
        sellViewModel: SellViewModel,
        navigationViewModel: NavigationViewModel,
        isNightModeEnabled: IsNightModeEnabled
    ) {
        this.fragment = fragment
        this.sellViewModel = sellViewModel
        this.navigationViewModel = navigationViewModel
        this.isNightModeEnabled = isNightModeEnabled
        // Four LiveData sources funnel into one debounced action. Any change re-colours the
        // buttons and closes an open popup, so a reopened popup shows current visibility.
        val updateTextColor = debounce(DebounceStrategy.BOTH) {
            refreshUI(sellViewModel)
            popupMenu?.dismiss()
        }
        // Observers are bound to the fragment's view lifecycle, so they stop with its view;
        // calling init twice would register a second set.
        sellViewModel.itemsLiveData.observe(fragment.viewLifecycleOwner) {
            updateTextColor()
        }
        sellViewModel.ticketClassesForSaleLiveData.observe(fragment.viewLifecycleOwner) {
            updateTextColor()
        }
        sellViewModel.promoCodeLiveData.observe(fragment.viewLifecycleOwner) {
            updateTextColor()
        }
        sellViewModel.compModeLiveData.observe(fragment.viewLifecycleOwner) {
            updateTextColor()
        }
        // Runs once immediately so the buttons match the view model before any LiveData emits.
        updateTextColor()
    }

    private fun showMenu() {
        // Comparing with true makes a null view model or flag fall back to the popup.
        if (sellViewModel?.isNewSellFlowEnabledFlag == true) {
            showBottomSheetMenu()
        } else {
            showPopUpMenu()
        }
    }

    private fun showBottomSheetMenu() {
        val safeContext = context ?: return
        val safeIsNightModeEnabled = isNightModeEnabled ?: return
        // The fragment may be null here; then the decor view gets no lifecycle owners.
        val safeFragment = fragment

        val dialog = BottomSheetDialog(safeContext, R.style.BottomSheetDialog)
        // With skipCollapsed set, dragging the sheet down hides it instead of stopping at a
        // collapsed height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.skipCollapsed = true
        dialog.behavior.isHideable = true
        bottomSheetDialog = dialog

        val composeView = ComposeView(safeContext).apply {
            // This strategy needs a lifecycle owner in the view tree, which is why the decor view
            // gets the fragment before show().
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                EBTheme(nightMode = safeIsNightModeEnabled()) {
                    // The state is built once per opening, so visibility is a snapshot and does
                    // not update while the sheet is open.
                    TicketsActionsBottomSheet(state = createTicketsActionsMenuState())
                }
            }
        }

        dialog.setContentView(composeView)
        dialog.setOnDismissListener {
            // Switching strategy and disposing explicitly releases the composition as soon as the
            // sheet closes, rather than waiting for the fragment's lifecycle to end.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            composeView.disposeComposition()
        }

        dialog.window?.decorView?.let { decorView ->
            safeFragment?.let { fragment ->
                decorView.setViewTreeLifecycleOwner(fragment)
                decorView.setViewTreeSavedStateRegistryOwner(fragment)
            }
        }

        dialog.show()
    }

    @VisibleForTesting
    internal fun createTicketsActionsMenuState(): TicketsActionsMenuState {
        // Without a view model the sheet gets an empty item list.
        val currentSellViewModel = sellViewModel ?: return TicketsActionsMenuState(emptyList())

        // PROMO_CODE passes no isVisible and takes the item's default. With itemCount 0, VIEW_CART
        // and ADD_CUSTOMER are hidden; with itemCount 3, both show.
        val menuItems = listOf(
            TicketsActionMenuItem(
                action = TicketsActionType.VIEW_CART,
                isVisible = currentSellViewModel.itemCount > 0
            ),
            TicketsActionMenuItem(
                action = TicketsActionType.PICK_ON_MAP,
                isVisible = currentSellViewModel.isReservedSeating
            ),
            TicketsActionMenuItem(
                action = TicketsActionType.PROMO_CODE
            ),
            TicketsActionMenuItem(
                action = TicketsActionType.COMP_MODE,
                isVisible = isCompEnabled()
            ),
            TicketsActionMenuItem(
                action = TicketsActionType.ADD_CUSTOMER,
                isVisible = currentSellViewModel.itemCount > 0
            ),
            TicketsActionMenuItem(
                action = TicketsActionType.ADD_SHIPPING,
                isVisible = currentSellViewModel.shippingMandatory
            )
        )

        return TicketsActionsMenuState(
            menuItems = menuItems,
            onMenuItemClicked = { menuItem ->
                handleMenuItemClick(menuItem)
                bottomSheetDialog?.dismiss()
            },
            onDismiss = {
                bottomSheetDialog?.dismiss()
            }
        )
    }

    /**
     * Mirrors the popup's click handling; ADD_CUSTOMER and ADD_SHIPPING both open the same
     * survey-questions screen.
     */
    private fun handleMenuItemClick(menuItem: TicketsActionMenuItem) {
        when (menuItem.action) {
            TicketsActionType.VIEW_CART -> {
                navigationViewModel?.requestOpenFragment(ShowCartFragment.screenBuilder())
            }
            TicketsActionType.PICK_ON_MAP -> {
                sellViewModel?.switchPickSeatLiveEvent?.emit(true)
            }
            TicketsActionType.PROMO_CODE -> {
                codeButtonClicked()
            }
            TicketsActionType.COMP_MODE -> {
                if (sellViewModel?.compMode == false) {
                    sellViewModel?.compMode = true
                }
            }
            TicketsActionType.ADD_CUSTOMER -> {
                navigationViewModel?.requestOpenFragment(SurveyQuestionsFragment.screenBuilder())
            }
            TicketsActionType.ADD_SHIPPING -> {
                navigationViewModel?.requestOpenFragment(SurveyQuestionsFragment.screenBuilder())
            }
        }
    }

    private fun showPopUpMenu() {
        val safeContext = context ?: return
        // Anchored to menuIcon with gravity 0 and styled through the popupMenuStyle theme
        // attribute.
        PopupMenu(
            safeContext, binding.menuIcon, 0,
            R.attr.popupMenuStyle, 0
        ).also { menu ->
            MenuInflater(safeContext).inflate(R.menu.spsell_options_menu, menu.menu)
            // Same visibility rules as the bottom sheet, except that a null view model counts as
            // hidden (itemCount falls back to 0, flags to false).
            menu.menu.findItem(R.id.comp_mode).isVisible = isCompEnabled()
            menu.menu.findItem(R.id.pick_on_map).isVisible = sellViewModel?.isReservedSeating == true
            menu.menu.findItem(R.id.view_cart).isVisible = (sellViewModel?.itemCount ?: 0) > 0
            menu.menu.findItem(R.id.add_customer).isVisible = (sellViewModel?.itemCount ?: 0) > 0
            menu.menu.findItem(R.id.add_shipping).isVisible = sellViewModel?.shippingMandatory == true
            menu.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.view_cart -> {
                        navigationViewModel?.requestOpenFragment(ShowCartFragment.screenBuilder())
                    }
                    R.id.comp_mode -> {
                        if (sellViewModel?.compMode == false) {
                            sellViewModel?.compMode = true
                        }
                    }
                    R.id.pick_on_map -> {
                        sellViewModel?.switchPickSeatLiveEvent?.emit(true)
                    }
                    R.id.promo_code -> {
                        codeButtonClicked()
                    }
                    R.id.add_customer -> {
                        navigationViewModel?.requestOpenFragment(SurveyQuestionsFragment.screenBuilder())
                    }
                    R.id.add_shipping -> {
                        navigationViewModel?.requestOpenFragment(SurveyQuestionsFragment.screenBuilder())
                    }
                    else -> {
                        // Returning false leaves unknown ids unhandled; every matched branch falls
                        // through to true.
                        return@setOnMenuItemClickListener false
                    }
                }
                true
            }
            menu.show()
            // Stored after show() so the debounced refresh can dismiss this instance.
            popupMenu = menu
        }
    }

    /**
     * Reads the current organizer event from the DAO on every call and checks the manual-orders
     * permission; it runs at construction and on each menu build.
     */
    fun isCompEnabled(): Boolean {
        val safeContext = context ?: return false
        val currentOrganizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(safeContext)
        return currentOrganizerEvent.hasPermission(PermissionName.EVENT_ORDERS_MANUAL)
    }

    private fun codeButtonClicked() {
        // Logged with the label "button" whether the tap came from the landscape button or either
        // menu. The discount list then opens for a result under the PROMO_CODE request code.
        Analytics.logAnalyticsEvent(context, AnalyticsCategory.SELL, AnalyticsAction.PROMO_CODE, "button")
        navigationViewModel?.requestOpenFragmentForResult(DiscountListFragment.screenBuilder(), RequestCode.PROMO_CODE)
    }

    /**
     * The comp button is greyed out while comp mode is on; a null compMode counts as off. The code
     * button is enabled only once ticketClassesForSale is non-null. Both run in portrait too, even
     * though their container is hidden there.
     */
    private fun refreshUI(sellViewModel: SellViewModel) {
        binding.compButton.setTextColor(
            if (sellViewModel.compMode == true) {
                ContextCompat.getColor(context, R.color.disabled_text)
            } else {
                ContextCompat.getColor(context, R.color.button_link_text)
            }
        )
        binding.codeButton.isEnabled = sellViewModel.ticketClassesForSale != null
    }

    fun cleanup() {
        // Dismiss the bottom sheet if it's open
        bottomSheetDialog?.dismiss()
        // Dismissing fires the listener that disposes the composition, and clearing the field
        // stops later calls from reaching this dialog.
        bottomSheetDialog = null
    }
}
