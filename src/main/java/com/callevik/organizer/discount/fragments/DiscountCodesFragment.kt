/*
 * Shows a modal list of the current event's discount codes that the organizer can filter, pick,
 * edit, delete or add to. onCreate, onResume and edit results all go through loadDiscountCodes,
 * which checks read permission and then either fetches the codes or reuses the cached list; update
 * then hands them, together with the locally stored history of used codes, to
 * DiscountCodesAdapter. Picking a row or submitting search text calls fetchTickets. It checks the
 * code by requesting ticket classes for sale with it. On success it puts the code at the front of
 * the history (saved as JSON in settings, capped at ten) and returns it with goBackWithResult.
 * Landscape uses the layout's own modal toolbar and search field, while portrait uses the options
 * menu; both share initEditSearch and filterTerm.
 */
package com.callevik.organizer.discount.fragments

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.common.utilities.KeyboardUtils
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.components.ui.IStateLayout
import com.callevik.legacy.components.utilities.animateFadeVisibility
import com.callevik.legacy.models.discount.DiscountCode
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.legacy.network.utilities.networking.executeSuspending
import com.callevik.legacy.network.utilities.networking.getPagesSuspending
import com.callevik.legacy.network.utilities.transport.ArgumentsException
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.common.utilities.EventGroupsNotSupportedException
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.hasPaidTickets
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.databinding.DiscountCodeNoPaidTicketsDialogBinding
import com.callevik.organizer.databinding.DiscountCodesFragmentBinding
import com.callevik.organizer.discount.ui.DiscountCodesAdapter
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.fragments.ModalFragment
import com.callevik.shared.ui.setMenuIconOpacity
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.CallevikDialogBuilder
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@ModalFragment
class DiscountCodesFragment : CommonFragment<DiscountCodesFragmentBinding>() {
    /**
     * Cache of the codes last shown. Null means loadDiscountCodes must fetch them; otherwise it
     * redisplays this list without a request. It is reset to null after a PROMO_CODE result or a
     * delete, so fresh data is fetched.
     */
    @InstanceState
    private var discountCodes: ArrayList<DiscountCode>? = null

    /**
     * Current search text, reapplied to the adapter after every update so a new list keeps the
     * user's filter; null while search is closed.
     */
    @InstanceState
    private var filterTerm: String? = null

    /**
     * Codes already applied, newest first, read from settings in createBinding. It is not instance
     * state. When it is non-empty, the list can still be shown without read permission or after
     * list-too-large errors.
     */
    private var historicalCodes: MutableList<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a single event there are no codes to load, so the screen goes straight to the
        // error path and loadDiscountCodes is skipped.
        val organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context!!)
        if (organizerEvent.event == null) {
            activity!!.runOnUiThread {
                onError(EventGroupsNotSupportedException("sell"))
            }
        } else {
            loadDiscountCodes()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DiscountCodesFragmentBinding {
        val binding = DiscountCodesFragmentBinding.inflate(inflater, container, false)

        // In landscape the layout's modal menu replaces the regular toolbar, and
        // onCreateOptionsMenu returns early, so the two never show together.
        binding.modalMenu.visibility = if (isLandscape()) View.VISIBLE else View.GONE
        binding.toolbar.visibility = if (isLandscape().not()) View.VISIBLE else View.GONE
        if (isLandscape()) {
            binding.modalToolbar.closeButton.setImageResource(com.callevik.organizer.R.drawable.ic_arrow_chevron_left_large)
            // The close button does two jobs: while the search field is open it closes search,
            // restores the title and add button and clears the filter; otherwise it leaves the
            // screen.
            binding.modalToolbar.closeButton.setOnClickListener {
                if (binding.modalSearch.visibility == View.VISIBLE) {
                    binding.modalSearch.visibility = View.GONE
                    binding.addModalMenu.visibility = View.VISIBLE
                    binding.modalToolbar.title.animateFadeVisibility(View.VISIBLE)
                    filterTerm = null
                    (binding.recyclerview.adapter as DiscountCodesAdapter).setFilter(filterTerm)
                    KeyboardUtils.hideKeyboard(context)
                } else {
                    goBack()
                }
            }
            // Opening search hides the title and add button so the field can take their place in
            // the modal toolbar.
            binding.searchModalMenu.setOnClickListener {
                binding.modalToolbar.title.visibility = View.GONE
                binding.addModalMenu.visibility = View.GONE
                binding.modalSearch.animateFadeVisibility(View.VISIBLE)
                binding.modalSearch.requestFocus()
            }

            binding.addModalMenu.setOnClickListener {
                addPromoCode()
            }
            binding.modalToolbar.title.setText(com.callevik.organizer.R.string.my_events_discount_codes)
            binding.modalSearch.visibility = View.GONE
            initEditSearch(binding.modalSearch)
        } else {
            setToolbar(binding.toolbar)
            setActionBarTitle(com.callevik.organizer.R.string.my_events_discount_codes)
        }
        binding.recyclerview.addDivider(true)
        // Row callbacks: selecting a row checks the code like a typed search does. Editing opens
        // DetailsFragment with clonewithGson's result instead of the listed object, and its result
        // comes back through onActivityResult as PROMO_CODE.
        binding.recyclerview.adapter = DiscountCodesAdapter(object : DiscountCodesAdapter.OnRowClickListener {
            override fun onClick(code: String) {
                Analytics.logAnalyticsEvent(context, AnalyticsCategory.SELL, AnalyticsAction.PROMO_CODE, "select")
                showApplyingPromoState()
                fetchTickets(code)
            }

            override fun onEdit(code: DiscountCode) {
                Analytics.logAnalyticsEvent(context, AnalyticsCategory.SELL, AnalyticsAction.PROMO_CODE, "edit")
                DetailsFragment
                    .screenBuilder(code.clonewithGson())
                    .openForResult(activity, RequestCode.PROMO_CODE)
            }

            override fun onDelete(code: DiscountCode) {
                context?.let {
                    val dialog = CallevikDialogBuilder(it)
                        .setCancelable(true)
                        .setTitle(com.callevik.organizer.R.string.my_events_discount_codes_delete_title)
                        .setMessage(com.callevik.organizer.R.string.my_events_discount_codes_delete_message)
                        .setNegativeButton(com.callevik.organizer.R.string.cancel, null)
                        .setPositiveButton(com.callevik.organizer.R.string.my_events_discount_codes_delete_confirm) { _ ->
                            Analytics.logAnalyticsEvent(it, AnalyticsCategory.SELL, AnalyticsAction.PROMO_CODE, "remove")
                            deleteDiscountCode(code)
                        }
                        .create()

                    dialog.setCanceledOnTouchOutside(true)
                    dialog.show()
                }
            }
        })

        // Loaded here because it needs a context. hasHistory and update depend on this list being
        // set.
        historicalCodes = getHistoricalCodes()

        return binding
    }


    /**
     * Decision table: with EVENT_DISCOUNTS_READ it fetches when nothing is cached, or else
     * redisplays the cache. Without it, the screen shows the history-only list if there is
     * history, or else the no-permission state. The method returns without doing anything when
     * there is no context or no event.
     */
    private fun loadDiscountCodes() {
        val context = context ?: return

        val organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)
        val event = organizerEvent.event ?: return
        val eventId = event.eventId

        if (organizerEvent.hasPermission(PermissionName.EVENT_DISCOUNTS_READ)) {
            if (discountCodes == null) {
                // The non-null assertion assumes an organization id is always set when the event
                // is present.
                val organizationId = organizerEvent.organizationId!!
                fetchDiscountCodes(organizationId, eventId)
            } else {
                update(discountCodes)
            }
        } else {
            if (hasHistory()) {
                update(null)
            } else {
                showNoPermissionState()
            }
        }
    }

    /**
     * getPagesSuspending gathers the paged results of fetchDiscountCodes into one list. Only
     * ConnectionException is caught, and onError maps it to a screen state.
     */
    private fun fetchDiscountCodes(organizationId: String, eventId: String) = launch {
        showLoadingState()

        try {
            val discountCodes = getPagesSuspending(2) { page -> OrganizerComponent.component.discountService.fetchDiscountCodes(organizationId, eventId, page) }
            // Only access and coded discounts are listed
            val discountsToShow = discountCodes.filter {
                it.type == DiscountCode.Type.ACCESS || it.type == DiscountCode.Type.CODED
            }

            // If the filter leaves nothing, update shows the empty state rather than an empty
            // list.
            update(discountsToShow)
        } catch (exception: ConnectionException) {
            onError(exception)
        }
    }

    override fun onResume() {
        super.onResume()
        // With a cached list this just redraws it; a network fetch happens only when discountCodes
        // is null.
        loadDiscountCodes()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Landscape has its own search and add buttons in the layout, so the menu is not inflated.
        if (isLandscape()) {
            return
        }

        inflater.inflate(com.callevik.organizer.R.menu.discount_discount_codes_menu, menu)
        menu.setMenuIconOpacity(toolbarContext)

        val searchItem = menu.findItem(com.callevik.organizer.R.id.menu_item_search)
        val editText = searchItem.actionView as EditText

        searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                // Returning false when the view is gone keeps the search item from expanding on a
                // destroyed screen.
                if (view == null) {
                    return false
                }

                // The field starts empty on each expand, so an old term is not shown while the
                // filter was cleared on collapse.
                editText.setText(null)
                KeyboardUtils.showKeyboardSoon(editText)

                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                // Posted so the keyboard is hidden and the filter cleared after the collapse
                // finishes; the safe cast skips the work if the binding is gone.
                view?.post {
                    KeyboardUtils.hideKeyboard(activity)
                    filterTerm = null
                    (binding?.recyclerview?.adapter as? DiscountCodesAdapter)?.setFilter(filterTerm)
                }

                return true
            }
        })

        initEditSearch(editText)
    }

    /**
     * Used for both the portrait action view and the landscape modal field. Typing filters the
     * list locally, and the search action instead checks the typed text as a promo code.
     */
    fun initEditSearch(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val binding = binding ?: return

                // Typing replaces any empty, error or invalid-code state with the list, so the
                // filter results are visible.
                if (binding.stateLayout.state != IStateLayout.State.CONTENT) {
                    binding.stateLayout.showContentState()
                }

                filterTerm = s.toString()
                (binding.recyclerview.adapter as DiscountCodesAdapter).setFilter(filterTerm)
            }

            override fun afterTextChanged(s: Editable) {}
        })

        editText.setOnEditorActionListener { editText, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(editText.text.toString())) {
                Analytics.logAnalyticsEvent(context, AnalyticsCategory.SELL, AnalyticsAction.PROMO_CODE, "search")
                showLoadingState()
                fetchTickets(editText.text.toString())
            }
            false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == com.callevik.organizer.R.id.menu_item_add) {
            addPromoCode()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Checks run in order: edit permission first, then paid tickets, and only then DetailsFragment
     * opens with null to create a new code.
     */
    private fun addPromoCode() {
        val context = context ?: return
        val organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)
        if (!organizerEvent.hasPermission(PermissionName.EVENT_DISCOUNTS)) {
            showNoPermissionDialog()
        } else if (!organizerEvent.hasPaidTickets()) {
            showNoPaidTicketsDialog()
        } else {
            DetailsFragment.screenBuilder(null).openForResult(activity, RequestCode.PROMO_CODE)
        }
    }

    private fun showNoPermissionDialog() {
        val dialog = CallevikDialogBuilder(context ?: return)
            .setCancelable(true)
            .setTitle(com.callevik.organizer.R.string.my_events_discount_codes_no_permission_dialog_title)
            .setMessage(com.callevik.organizer.R.string.my_events_discount_codes_no_permission_dialog_message)
            .setPositiveButton(com.callevik.organizer.R.string.ok, null)
            .create()

        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    private fun showNoPaidTicketsDialog() {
        // A custom layout and a plain AlertDialog are used here instead of CallevikDialogBuilder;
        // the accept button only dismisses it.
        val binding = DiscountCodeNoPaidTicketsDialogBinding.inflate(LayoutInflater.from(context), null, false)

        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .setCustomTitle(null)
            .create()

        binding.acceptButton.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any PROMO_CODE result, whatever resultCode holds, drops the cache and reloads, so
        // created or edited codes appear.
        when (RequestCode.fromInt(requestCode)) {
            RequestCode.PROMO_CODE -> {
                discountCodes = null
                loadDiscountCodes()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Maps the input to a state. A non-empty list is cached and shown, and an empty list shows the
     * empty state and leaves the cache unchanged. A null list is treated as no codes, so only the
     * history rows appear. Example: update(null) with history ["A"] caches an empty list and shows
     * the content state.
     */
    private fun update(organizerCodes: List<DiscountCode>?) {
        val binding = binding ?: return

        if (organizerCodes != null && organizerCodes.isEmpty()) {
            showEmptyState()
            return
        }

        val codes = organizerCodes ?: emptyList()
        discountCodes = ArrayList(codes)

        (binding.recyclerview.adapter as? DiscountCodesAdapter)?.apply {
            setCodes(codes, historicalCodes)
            // Reapplied after setCodes so the visible rows still match the current search term.
            setFilter(filterTerm)
        }

        binding.stateLayout.showContentState()
    }

    /**
     * These state helpers do nothing once the binding is gone, so async callers can use them after
     * the view is destroyed.
     */
    private fun showLoadingState() {
        binding?.stateLayout?.showLoadingState(com.callevik.organizer.R.drawable.ic_tag_48dp)
    }

    private fun showApplyingPromoState() {
        // Same icon as the plain loading state, with a message saying a promo code is being
        // applied; used when a row is selected.
        binding?.stateLayout?.showLoadingState(com.callevik.organizer.R.drawable.ic_tag_48dp, com.callevik.organizer.R.string.my_events_discount_codes_applying_promo_code)
    }

    private fun showErrorState(exception: ConnectionException, listener: () -> Unit) {
        binding?.stateLayout?.showNetworkError(exception, listener)
    }

    private fun showInvalidPromoState() {
        binding?.stateLayout?.showEmptyState(com.callevik.organizer.R.drawable.ic_tag_48dp, getString(com.callevik.organizer.R.string.my_events_discount_codes_invalid_promo_code))
    }

    private fun showListTooLargeState() {
        binding?.stateLayout?.showEmptyState(com.callevik.organizer.R.drawable.ic_tag_48dp, getString(com.callevik.organizer.R.string.my_events_discount_codes_list_too_large))
    }

    private fun showNoPermissionState() {
        binding?.stateLayout?.showEmptyState(com.callevik.organizer.R.drawable.ic_tag_48dp, getString(com.callevik.organizer.R.string.my_events_discount_codes_no_permission))
    }

    private fun showEmptyState() {
        binding?.stateLayout?.showEmptyState(com.callevik.organizer.R.drawable.ic_tag_48dp, getString(com.callevik.organizer.R.string.my_events_discount_codes_empty_state_title))
    }

    /**
     * Moves the code to the front and removes any earlier copy of it. Example: history [B, A] plus
     * A gives [A, B], and a new C gives [C, A, B]. A missing list is created first, then the whole
     * list is saved.
     */
    private fun addToHistoricalCodes(code: String) {
        val codes = historicalCodes
        if (codes == null) {
            historicalCodes = ArrayList(1)
        } else {
            codes.remove(code)
        }
        historicalCodes!!.add(0, code)

        saveHistoricalCodes()
    }

    private fun hasHistory(): Boolean {
        return !historicalCodes.isNullOrEmpty()
    }

    private fun onError(exception: ConnectionException) {
        // A list that is too large, or missing authorization, falls back to the history-only list
        // when there is one, or else to a matching empty state. Any other error shows a network
        // error whose retry runs loadDiscountCodes again.
        when (exception.errorCode) {
            ConnectionException.ErrorCode.LIST_TOO_LARGE -> {
                if (hasHistory()) {
                    update(null)
                } else {
                    showListTooLargeState()
                }
            }
            ConnectionException.ErrorCode.INVALID_AUTH -> {
                if (hasHistory()) {
                    update(null)
                } else {
                    showNoPermissionState()
                }
            }
            else -> {
                showErrorState(exception) {
                    loadDiscountCodes()
                }
            }
        }
    }

    /**
     * Checks the code by asking for ticket classes for sale with it; the response itself is not
     * used, only whether the call succeeds. On success the code is added to history and returned
     * to the caller through goBackWithResult.
     */
    private fun fetchTickets(code: String) = launch {
        val context = context ?: return@launch
        val organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)

        try {
            val ticketClass = OrganizerComponent.component.ticketClassService.getTicketClassesForSale(organizerEvent.event!!.eventId, code, false, null)
            ticketClass.executeSuspending()
            KeyboardUtils.hideKeyboard(activity)

            addToHistoricalCodes(code)
            goBackWithResult(code)
        } catch (e: ConnectionException) {
            val argumentException = e as? ArgumentsException
            // Only a validation error on the "code" argument counts as an invalid code. Other
            // failures show a retryable network error.
            if (argumentException?.isInvalid("code") == true) {
                showInvalidPromoState()
            } else {
                onFetchTicketsFailed(code, e)
            }
        }
    }

    private fun onFetchTicketsFailed(code: String, exception: ConnectionException) {
        KeyboardUtils.hideKeyboard(activity)
        // The retry repeats the same code check, showing the plain loading state instead of the
        // applying-promo message.
        showErrorState(exception) {
            showLoadingState()
            fetchTickets(code)
        }
    }

    private fun deleteDiscountCode(code: DiscountCode) = launch {
        // Codes without a non-empty id are skipped silently, because there is nothing to address
        // on the server.
        val discountId = code.id ?: return@launch
        if (TextUtils.isEmpty(discountId)) {
            return@launch
        }

        try {
            val deleteDiscountCode = OrganizerComponent.component.discountService.deleteDiscountCode(discountId)
            deleteDiscountCode.executeSuspending()
            // After a successful delete the cache is dropped so the list is fetched again instead
            // of edited locally.
            discountCodes = null
            loadDiscountCodes()
        } catch (e: ConnectionException) {
            // The error dialog needs an activity; if the fragment is detached, the failure is
            // dropped silently.
            val context = activity ?: return@launch

            val dialog = CallevikDialogBuilder(context)
                .setCancelable(true)
                .setTitle(com.callevik.organizer.R.string.my_events_discount_code_delete_server_error_dialog_title)
                .setMessage(com.callevik.organizer.R.string.my_events_discount_code_delete_server_error__dialog_message)
                .setPositiveButton(com.callevik.organizer.R.string.ok, null)
                .create()

            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
        }
    }

    private fun getHistoricalCodes(): MutableList<String>? {
        val context = context ?: return null
        // History is stored as a JSON array of strings under one settings key; when no value is
        // stored the method returns null and hasHistory is false.
        val json = SettingsUtils.getString(context, SettingsUtils.StringKey.ORGANIZER_CODES_USE_HISTORY) ?: return null
        val type = object : TypeToken<ArrayList<String>>() {}.type
        // Copied into a mutable list so addToHistoricalCodes can reorder and insert into it.
        return Gson().fromJson<List<String>>(json, type).toMutableList()
    }

    private fun saveHistoricalCodes() {
        val context = context ?: return
        val codes = historicalCodes ?: return
        val type = object : TypeToken<ArrayList<String>>() {}.type
        val maxSize = 10
        // Only the ten newest entries are saved; the in-memory list keeps all of them. Example:
        // twelve codes save entries 0 through 9, dropping the two oldest.
        val list = if (codes.size > maxSize) {
            codes.subList(0, maxSize)
        } else {
            codes
        }

        val json = Gson().toJson(list, type)
        SettingsUtils.setString(context, SettingsUtils.StringKey.ORGANIZER_CODES_USE_HISTORY, json)
    }

    companion object {
        /**
         * Used by callers to open this screen.
         */
        fun screenBuilder() = ScreenBuilder(DiscountCodesFragment::class.java)
    }
}
