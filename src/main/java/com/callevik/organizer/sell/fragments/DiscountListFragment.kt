/*
 * Shows the discount codes for the current organizer event during a sale, or, when the user cannot
 * read the list, lets them type one code and look it up. The view model runs the load, lookup and
 * delete operations and reports each one as a network event; onEventNetworkLiveEventsStatusChange
 * turns that event into the private status, and updateUI turns status into what the state layout
 * shows. Each search field (landscape modal field, portrait toolbar action view, inline box) goes
 * through initEditSearch, which pushes typed text into the view model's filterTerm and starts a
 * lookup on the keyboard search action. A picked or newly created code is stored on
 * sellViewModel.promoCode before goBack is called, and used codes are saved to settings as JSON,
 * at most ten.
 */
package com.callevik.organizer.sell.fragments

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.KeyboardUtils
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.common.utilities.nullIfNullOrEmpty
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.components.ui.IStateLayout
import com.callevik.legacy.components.utilities.animateFadeVisibility
import com.callevik.legacy.models.discount.DiscountCode
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.legacy.network.utilities.transport.ArgumentsException
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.viewmodel.NetworkEvent
import com.callevik.legacy.viewmodel.NetworkStatus
import com.callevik.organizer.R
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.common.utilities.EventGroupsNotSupportedException
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.hasPaidTickets
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.databinding.SellDiscountCodesFragmentBinding
import com.callevik.organizer.sell.model.DiscountCodesViewModel
import com.callevik.organizer.sell.model.DiscountCodesViewModelFactory
import com.callevik.organizer.sell.model.NetworkOperation
import com.callevik.organizer.sell.ui.DiscountCodesAdapter
import com.callevik.shared.fragments.ModalFragment
import com.callevik.shared.ui.setMenuIconOpacity
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.CallevikDialogBuilder
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers

@AndroidEntryPoint
@ModalFragment
class DiscountListFragment : SellBaseFragment<SellDiscountCodesFragmentBinding>() {

    companion object {

        /**
         * Returns a builder aimed at this fragment class, which callers use to open the screen.
         */
        fun screenBuilder(): ScreenBuilder {
            return ScreenBuilder(DiscountListFragment::class.java)
        }
    }

    /**
     * Assigned only just before status becomes ERROR, and read only by updateUI's ERROR branch;
     * setting status to ERROR without assigning this first would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var lastError: ConnectionException

    /**
     * Created lazily on first access, with the discount and ticket class services, this fragment
     * and the IO dispatcher handed to the factory.
     */
    private val discountViewModel: DiscountCodesViewModel by viewModels {
        DiscountCodesViewModelFactory(
            OrganizerComponent.component.discountService,
            OrganizerComponent.component.ticketClassService,
            this,
            dispatcher = Dispatchers.IO
        )
    }

    /**
     * Set in onCreate from the EVENT_DISCOUNTS_READ permission and read by createBinding,
     * onCreateOptionsMenu and updateUI, so those only reflect the permission once onCreate has
     * run; when false the screen becomes a single-code lookup form.
     */
    var canReadList = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a context nothing is set up: canReadList stays true and the view model is never
        // initialized.
        val context = this.context ?: return

        val organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)
        // Raw JSON string written by saveHistoricalCodes, passed unparsed to the view model.
        val saveUsedCodes = SettingsUtils.getString(context, SettingsUtils.StringKey.ORGANIZER_CODES_USE_HISTORY)
        canReadList = organizerEvent.hasPermission(PermissionName.EVENT_DISCOUNTS_READ)

        // With no single event the view model is not initialized; the ERROR status and lastError
        // set here stay in place, so the updateUI call in onResume shows the error through the
        // network-error branch with a retry.
        if (organizerEvent.event == null) { // No single event to sell for, show the not-supported error
            requireActivity().runOnUiThread {
                lastError = EventGroupsNotSupportedException("sell")
                status = Status.ERROR
                updateUI()
            }
        } else {
            discountViewModel.init(saveUsedCodes, organizerEvent)
        }
    }

    /**
     * Landscape uses the modal toolbar with its own search field, while portrait uses the regular
     * toolbar whose search lives in the options menu.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SellDiscountCodesFragmentBinding {
        val binding = SellDiscountCodesFragmentBinding.inflate(inflater, container, false)
        // Without a context the binding is returned with no listeners, adapter or visibility rules
        // applied.
        val context = context ?: return binding
        binding.modalMenu.isVisible = isLandscape()
        binding.toolbar.isVisible = !isLandscape()

        if (isLandscape()) {
            binding.modalToolbar.closeButton.setImageResource(R.drawable.ic_arrow_chevron_left_large)
            // While the search field is open, the first tap closes it, clears the filter and hides
            // the keyboard; only a tap with search closed calls goBack.
            binding.modalToolbar.closeButton.setOnClickListener {
                if (binding.modalSearch.isVisible) {
                    binding.modalSearch.isVisible = false
                    binding.modalToolbar.title.animateFadeVisibility(View.VISIBLE)
                    // A null filterTerm clears the filter so the list is shown unfiltered again.
                    discountViewModel.filterTerm = null
                    KeyboardUtils.hideKeyboard(context)
                } else {
                    goBack()
                }
            }
            binding.searchModalMenu.setOnClickListener {
                binding.modalToolbar.title.isVisible = false
                binding.modalSearch.animateFadeVisibility(View.VISIBLE)
                binding.modalSearch.requestFocus()
            }
            binding.searchModalMenu.isVisible = canReadList
            binding.modalSearch.isVisible = false
            initEditSearch(binding.modalSearch)
        } else {
            setToolbar(binding.toolbar)
            setActionBarTitle(R.string.my_events_discount_codes)
        }

        val organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)

        binding.recyclerview.addDivider(afterLast = true)
        binding.recyclerview.adapter = DiscountCodesAdapter(this, discountViewModel, organizerEvent)

        binding.timeRemaining.init(this, sellViewModel)

        // A readable list is filtered through the toolbar search, so the inline box and Apply
        // button are only needed for the manual lookup shown when the list cannot be read.
        if (canReadList) {
            binding.searchView.isVisible = false
            binding.buttonApply.isVisible = false
        } else {
            binding.searchView.isVisible = true
            binding.buttonApply.isVisible = true
            initEditSearch(binding.search)
            binding.buttonApply.setOnClickListener {
                searchDiscountCode(binding.search.text.toString())
            }
        }

        // Creating codes needs both the EVENT_DISCOUNTS permission and paid tickets; the new code
        // comes back through onCommonResultSuccess with RequestCode.PROMO_CODE.
        if (organizerEvent.hasPermission(PermissionName.EVENT_DISCOUNTS) && organizerEvent.hasPaidTickets()) {
            binding.addPromoCode.isVisible = true
            binding.addPromoCode.setOnClickListener {
                DiscountEditFragment.screenBuilder().openForResult(activity, RequestCode.PROMO_CODE)
            }
        } else {
            binding.addPromoCode.isVisible = false
        }

        // start with the keyboard open
        if (!canReadList) {
            KeyboardUtils.showKeyboardSoon(binding.search)
        }

        return binding
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Landscape gets its search from the modal toolbar built in createBinding, so no menu is
        // inflated.
        if (isLandscape()) {
            return
        }

        inflater.inflate(R.menu.spsell_discount_codes_menu, menu)
        menu.setMenuIconOpacity(toolbarContext)

        val searchItem = menu.findItem(R.id.menu_item_search)
        // The menu layout has to supply an EditText as the action view, otherwise this cast throws
        // ClassCastException.
        val editText = searchItem.actionView as EditText

        searchItem.isVisible = canReadList

        searchItem.setOnActionExpandListener(
            object : MenuItem.OnActionExpandListener {

                override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                    // Once the view is gone the expand is refused by returning false.
                    if (view == null) {
                        return false
                    }

                    // Clearing the text fires onTextChanged with an empty string, which resets
                    // filterTerm and brings the state layout back to content.
                    editText.setText(null)
                    KeyboardUtils.showKeyboardSoon(editText)
                    return true
                }

                override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                    // The keyboard hide and filter reset are posted to run after the collapse; if
                    // the view is gone, view?.post skips them.
                    view?.post {
                        KeyboardUtils.hideKeyboard(activity)
                        discountViewModel.filterTerm = null
                    }
                    return true
                }
            }
        )
        initEditSearch(editText)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered once per view against the view lifecycle; updateUI on resume
        // restores the state for the current status.
        discountViewModel.networkLiveEvents.observe(viewLifecycleOwner) {
            onEventNetworkLiveEventsStatusChange(it)
        }

        // Tapping a code in the list stores it as the sale's promo code and calls goBack.
        discountViewModel.selectDiscountLiveEvent.observe(viewLifecycleOwner) {
            sellViewModel.promoCode = it
            goBack()
        }

        // Each history list the view model publishes is written to settings, so it can be passed
        // to init the next time the screen opens.
        discountViewModel.historicalCodesLiveData.observe(viewLifecycleOwner) {
            saveHistoricalCodes(it)
        }
    }

    override fun onResume() {
        super.onResume()

        // Reapplies the current status to the state layout, including an error set in onCreate
        // before the binding existed.
        updateUI()
    }

    /**
     * Matches the status and operation as a Pair, so each case compares both values; for example
     * RUNNING with FETCH_DISCOUNT_CODE gives LOADING. A pair not listed leaves status unchanged,
     * but updateUI still runs.
     */
    private fun onEventNetworkLiveEventsStatusChange(networkEvent: NetworkEvent<NetworkOperation>) {
        when (networkEvent.status to networkEvent.operation) {
            NetworkStatus.RUNNING to NetworkOperation.INITIALIZATION,
            NetworkStatus.RUNNING to NetworkOperation.DELETE_DISCOUNT_CODE,
            NetworkStatus.RUNNING to NetworkOperation.FETCH_DISCOUNT_CODE -> {
                status = Status.LOADING
            }
            NetworkStatus.DONE to NetworkOperation.INITIALIZATION,
            NetworkStatus.DONE to NetworkOperation.DELETE_DISCOUNT_CODE -> {
                status = Status.CONTENT
            }
            NetworkStatus.DONE to NetworkOperation.FETCH_DISCOUNT_CODE -> {
                // A successful lookup hides the keyboard that was opened for typing the code.
                KeyboardUtils.hideKeyboard(context)
                status = Status.CONTENT
            }
            NetworkStatus.ERROR to NetworkOperation.INITIALIZATION,
            NetworkStatus.ERROR to NetworkOperation.FETCH_DISCOUNT_CODE -> {
                // ERROR events for these operations have to carry an exception; a null one would
                // throw here.
                lastError = networkEvent.exception!!
                status = Status.ERROR
            }
            // A failed delete keeps the list in place and shows a dismissable dialog instead, so
            // status returns to content and the existing list stays visible.
            NetworkStatus.ERROR to NetworkOperation.DELETE_DISCOUNT_CODE -> {
                status = Status.CONTENT
                showDialogError()
            }
        }
        updateUI()
    }

    /**
     * Keeps only the first ten entries: with 13 codes, indices 0 to 9 are saved and the last three
     * are dropped. The list is then written to settings as JSON with Gson.
     */
    private fun saveHistoricalCodes(historicalCodes: List<String>) {
        val context = context ?: return
        val type = object : TypeToken<ArrayList<String?>?>() {}.type
        val savedCodes = if (historicalCodes.size > 10) historicalCodes.subList(0, 10) else historicalCodes
        SettingsUtils.setString(context, SettingsUtils.StringKey.ORGANIZER_CODES_USE_HISTORY, Gson().toJson(savedCodes, type))
    }

    private var status = Status.CONTENT

    private enum class Status {
        LOADING,
        CONTENT,
        ERROR
    }

    /**
     * Reads the saved history and current event on each call, but only the retry action of the
     * generic network error uses them.
     */
    private fun updateUI() {
        val context = context ?: return
        val saveUsedCodes = SettingsUtils.getString(context, SettingsUtils.StringKey.ORGANIZER_CODES_USE_HISTORY)
        val organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)

        when (status) {
            Status.LOADING -> {
                // Without read permission the loading and content states both show a bare empty
                // state (no icon, no title), so the lookup form stays uncluttered.
                if (canReadList) {
                    binding?.stateLayout?.showLoadingState(R.drawable.ic_tag_48dp)
                } else {
                    binding?.stateLayout?.showEmptyState(0, null)
                }
            }
            Status.CONTENT -> {
                when {
                    !canReadList -> binding?.stateLayout?.showEmptyState(0, null)
                    // Both a null and an empty code list lead to the empty-state message rather
                    // than an empty list.
                    discountViewModel.discountCodes.isNullOrEmpty() -> binding?.stateLayout?.showEmptyState(
                        R.drawable.ic_tag_48dp,
                        getString(R.string.my_events_discount_codes_empty_state_title)
                    )
                    else -> binding?.stateLayout?.showContentState()
                }
            }
            Status.ERROR -> {
                when {
                    // When the view model has history, the too-large and no-permission errors
                    // change nothing here and the state layout keeps what it showed.
                    lastError.errorCode === ConnectionException.ErrorCode.LIST_TOO_LARGE -> {
                        if (!discountViewModel.hasHistory) {
                            binding?.stateLayout?.showEmptyState(
                                R.drawable.ic_tag_48dp,
                                getString(R.string.my_events_discount_codes_list_too_large)
                            )
                        }
                    }
                    lastError.errorCode === ConnectionException.ErrorCode.INVALID_AUTH -> {
                        if (!discountViewModel.hasHistory) {
                            binding?.stateLayout?.showEmptyState(
                                R.drawable.ic_tag_48dp,
                                getString(R.string.my_events_discount_codes_no_permission)
                            )
                        }
                    }
                    // An argument error on the "code" field means the typed code was rejected, and
                    // the invalid-code message is shown.
                    lastError is ArgumentsException && (lastError as ArgumentsException).isInvalid("code") -> {
                        binding?.stateLayout?.showEmptyState(
                            R.drawable.ic_tag_48dp, getString(R.string.my_events_discount_codes_invalid_promo_code)
                        )
                    }
                    else -> {
                        // Any other error, including the event-group error from onCreate, shows a
                        // network error whose retry reruns init with the saved history.
                        binding?.stateLayout?.showNetworkError(lastError) {
                            discountViewModel.init(saveUsedCodes, organizerEvent)
                        }
                    }
                }
            }
        }
    }

    /**
     * Any typed character forces the content state, which dismisses empty or error screens, and
     * updates the filter; the keyboard search action starts a lookup. Returning false leaves the
     * editor's default handling in place.
     */
    fun initEditSearch(editText: EditText) {
        editText.addTextChangedListener(
            object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    val binding = binding ?: return
                    if (binding.stateLayout.state != IStateLayout.State.CONTENT) {
                        binding.stateLayout.showContentState()
                    }
                    discountViewModel.filterTerm = s.toString()
                }

                override fun afterTextChanged(s: Editable) {
                }
            }
        )
        editText.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchDiscountCode(view.text.toString())
            }
            false
        }
    }

    /**
     * Does nothing without a context or when nullIfNullOrEmpty gives null for the code. Otherwise
     * it logs the search, shows LOADING at once, and asks the view model to fetch the code; the
     * outcome comes back as a FETCH_DISCOUNT_CODE event.
     */
    fun searchDiscountCode(code: String) {
        val context = context
            ?: return
        when (code.nullIfNullOrEmpty()) {
            null -> return
            else -> {
                Analytics.logAnalyticsEvent(
                    context,
                    AnalyticsCategory.SELL,
                    AnalyticsAction.PROMO_CODE,
                    "search"
                )

                status = Status.LOADING
                updateUI()
                val organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)
                discountViewModel.fetchTickets(organizerEvent, code)
            }
        }
    }

    /**
     * Used only for a failed delete; the dialog can be dismissed by back, by touching outside it,
     * or with OK, which has no listener of its own.
     */
    private fun showDialogError() {
        val context = context ?: return

        val dialog = CallevikDialogBuilder(context)
            .setCancelable(true)
            .setTitle(R.string.my_events_discount_code_delete_server_error_dialog_title)
            .setMessage(R.string.my_events_discount_code_delete_server_error__dialog_message)
            .setPositiveButton(R.string.ok, null)
            .create()

        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    /**
     * A PROMO_CODE result holding a DiscountCode adds it to history, makes it the promo code and
     * calls goBack; a result without a code, or any other request code, reloads the list instead.
     */
    override fun onCommonResultSuccess(requestCode: RequestCode, result: Any?) {
        super.onCommonResultSuccess(requestCode, result)
        val context = context ?: return

        val organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)
        if (requestCode == RequestCode.PROMO_CODE) {
            val discountCode = (result as? DiscountCode)?.code
            if (discountCode != null) {
                discountViewModel.addHistoricalCode(discountCode)
                sellViewModel.promoCode = discountCode
                goBack()
            } else {
                discountViewModel.reload(organizerEvent)
            }
        } else {
            discountViewModel.reload(organizerEvent)
        }
    }

    /**
     * Network events arrive through the view model observers registered in onViewCreated, so
     * this hook is left empty.
     */
    override fun processNetworkEvent(event: NetworkEvent<NetworkOperation>) {
    }
}
