/*
 * Builds the payment settings screen as a RecyclerView of rows, where each row switches one
 * payment method on or off or links to card reader setup. createBinding creates MethodsAdapter,
 * whose init builds every row once and may later add a tap to pay row from a coroutine. Holders
 * bind a Row and, on click, call row.onClick with the proposed new checked state. Only a true
 * return flips the row. Rows persist choices through SettingsUtils booleans keyed by
 * PaymentMethod.key. refreshList recomputes the card-details and add-card rows from those stored
 * values and rebinds, and it runs after toggles and after a reader selection result.
 */
package com.callevik.organizer.settings.fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.callevik.android.feature.taptopay.featureflag.IsTapToPayEnabled
import com.callevik.android.features.taptopay.ui.analytics.TapToPayAnalytics
import com.callevik.android.features.taptopay.ui.analytics.model.TTPSource
import com.callevik.android.features.taptopay.ui.presentation.screens.ttpactivate.TTPActivationFragment
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.eventbus.EventBusHelper
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.common.utilities.serializedName
import com.callevik.legacy.components.databinding.SettingsCheckboxHolderBinding
import com.callevik.legacy.components.databinding.SettingsLinkHolderBinding
import com.callevik.legacy.components.databinding.SettingsToggleHolderBinding
import com.callevik.legacy.components.kotlin.addDivider
import com.callevik.legacy.models.sell.PaymentOptions
import com.callevik.organizer.R
import com.callevik.organizer.common.model.CreditCardMethod
import com.callevik.organizer.common.model.PaymentMethod
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.supportsPaymentInstrument
import com.callevik.organizer.databinding.SettingsPaymentFragmentBinding
import com.callevik.organizer.merchant.usecase.CheckTapToPayActivationUseCase
import com.callevik.organizer.merchant.usecase.ShowTapToPayErrorUseCase
import com.callevik.organizer.merchant.usecase.TapToPayVisibilityUseCase
import com.callevik.organizer.sell.model.CreditCardReaderViewModel
import com.callevik.organizer.sell.model.PayPalHereViewModel
import com.callevik.shared.activities.SimpleWrapperActivity
import com.callevik.shared.ui.SnackbarTools
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.viewModels
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class PaymentFragment : Hilt_PaymentFragment<SettingsPaymentFragmentBinding>() {

    companion object {
        /**
         * Other screens open this fragment through this builder, the same way this file opens
         * PayPalHereDetailsFragment and CardReaderFragment.
         */
        fun screenBuilder() = ScreenBuilder(PaymentFragment::class.java)
    }

    /**
     * Activity-scoped, so it holds the same PayPal Here connection state as other fragments in the
     * activity; CreditCardLinkHolder reads isConnected, cardReader and battery from it.
     */
    private val payPalHereViewModel: PayPalHereViewModel by activityViewModels()
    /**
     * Created through the factory lambda, which passes the global event bus; CreditCardLinkHolder
     * reads its connected flag.
     */
    private val creditCardViewModel: CreditCardReaderViewModel by viewModels(
        { CreditCardReaderViewModel(it, EventBusHelper.eventBus) }
    )
    @Inject lateinit var isTapToPayEnabled: IsTapToPayEnabled
    @Inject internal lateinit var analytics: TapToPayAnalytics
    @Inject internal lateinit var tapToPayVisibilityUseCase: TapToPayVisibilityUseCase
    @Inject internal lateinit var checkTapToPayActivationUseCase: CheckTapToPayActivationUseCase
    @Inject internal lateinit var showTapToPayErrorUseCase: ShowTapToPayErrorUseCase
    /**
     * Assigned in createBinding; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var methodsAdapter: MethodsAdapter

    /**
     * Inflates the layout, sets the toolbar, builds the adapter and subscribes to reader status,
     * then returns the same binding from the with block.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SettingsPaymentFragmentBinding {
        return with(SettingsPaymentFragmentBinding.inflate(inflater, container, false)) {
            setToolbar(toolbar)
            setActionBarTitle(R.string.settings_organizer_payment_title)
            // MethodsAdapter's init calls fragment.requireContext() and starts a coroutine on
            // lifecycleScope, so the fragment must be attached when this runs.
            methodsAdapter = MethodsAdapter(
                fragment = this@PaymentFragment,
                isTapToPayEnabled = isTapToPayEnabled,
                analytics = analytics,
                tapToPayVisibilityUseCase = tapToPayVisibilityUseCase,
                checkTapToPayActivationUseCase = checkTapToPayActivationUseCase,
                showTapToPayErrorUseCase = showTapToPayErrorUseCase,
            )
            recyclerview.adapter = methodsAdapter
            recyclerview.addDivider()
            // Any PayPal Here status event rebinds all rows so the reader name and battery text
            // stay current; this only rebinds and does not recompute row visibility or enabled
            // flags as refreshList does.
            payPalHereViewModel.statusLiveEvents.observe(
                this@PaymentFragment.viewLifecycleOwner,
                {
                    recyclerview.adapter?.notifyDataSetChanged()
                },
            )
            // Same rebinding for the card reader view model's connected state; both observers stop
            // with the view lifecycle.
            creditCardViewModel.statusLiveEvents.observe(
                this@PaymentFragment.viewLifecycleOwner,
                {
                    recyclerview.adapter?.notifyDataSetChanged()
                },
            )
            // Called only after both observers are attached.
            creditCardViewModel.init()
            this
        }
    }

    /**
     * Receives results such as the reader picked in CreditCardReaderSelectionFragment, opened with
     * RequestCode.SETTINGS. The request code is not checked, so every successful result refreshes
     * the list. The safe cast skips the refresh when the binding or adapter is absent.
     */
    override fun onCommonResultSuccess(requestCode: RequestCode, result: Any?) {
        super.onCommonResultSuccess(requestCode, result)
        binding?.recyclerview?.let {
            (it.adapter as? MethodsAdapter)?.refreshList()
        }
    }

    /**
     * The ordinal doubles as the RecyclerView view type: getItemViewType returns it and
     * onCreateViewHolder decodes it with values()[viewType]. A new constant therefore needs its
     * own holder branch, which the exhaustive when enforces.
     */
    enum class RowType {
        CHECKBOX,
        CARD_DETAILS,
        ADD_CARD,
        TOGGLE
    }

    /**
     * Row objects are shared and mutated in place: holders flip checked, and refreshList and the
     * tap to pay setup change visible, enabled and showError. onClick receives the proposed new
     * checked state and returns whether it was accepted. Link rows are always passed false and
     * their return value is ignored.
     */
    data class Row(
        val type: RowType,
        var title: String,
        var subtitle: String? = null,
        val paymentMethod: PaymentMethod? = null,
        var checked: Boolean = false,
        var visible: Boolean = true,
        var showError: Boolean = false,
        var enabled: Boolean = true,
        val onClick: ((Boolean) -> Boolean)? = null,
    )

    /**
     * bind receives the fragment so holders can reach its context and view models.
     */
    abstract class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(fragment: PaymentFragment, row: Row)
    }

    /**
     * Owns the full row list and maps RecyclerView positions onto the rows that are currently
     * visible.
     */
    class MethodsAdapter(
        val fragment: PaymentFragment,
        val isTapToPayEnabled: IsTapToPayEnabled,
        val analytics: TapToPayAnalytics,
        val tapToPayVisibilityUseCase: TapToPayVisibilityUseCase,
        val checkTapToPayActivationUseCase: CheckTapToPayActivationUseCase,
        val showTapToPayErrorUseCase: ShowTapToPayErrorUseCase,
    ) : RecyclerView.Adapter<RowHolder>() {

        /**
         * Holds every row, hidden ones included, in display order; adapter positions index
         * visibleData, not this list.
         */
        private val data: MutableList<Row> = mutableListOf()
        /**
         * Same instance as the row stored in data, kept so refreshList can update it without
         * searching.
         */
        private var cardDetailsRow: Row? = null
        private var addCardRow: Row? = null

        /**
         * A new filtered list on every access. For example, with the tap to pay and card-details
         * rows hidden out of ten, there are eight items and position 2 is the third visible row.
         */
        val visibleData: List<Row> get() = data.filter { it.visible }

        /**
         * Does nothing when the fragment has no context. The initial checked state comes from the
         * stored boolean for method.key. TAP_TO_PAY starts hidden until init decides its
         * visibility.
         */
        fun addRow(method: PaymentMethod, rowType: RowType) {
            fragment.context?.let { context ->
                data.add(
                    Row(
                        type = rowType,
                        title = fragment.getString(method.titleResId),
                        subtitle = method.subtitleResId?.let { fragment.getString(it) },
                        paymentMethod = method,
                        checked = SettingsUtils.getBoolean(context, method.key),
                        visible = method != PaymentMethod.TAP_TO_PAY,
                        onClick = { isChecked ->
                            if (!isChecked && availablePaymentMethods() <= 1) {
                                (fragment.activity as SimpleWrapperActivity).let { activity ->
                                    SnackbarTools.newInstance(
                                        activity,
                                        context.getString(R.string.settings_organizer_payment_methods_remove_last),
                                        duration = Snackbar.LENGTH_SHORT
                                    )
                                }.show()
                                // Rejecting an uncheck that would leave no method enabled. For
                                // example, with only CASH stored true, availablePaymentMethods()
                                // is 1, so unchecking CASH shows the snackbar and returns false,
                                // and the holder keeps the box checked.
                                refreshList()
                                false
                            } else {
                                // Checking is always accepted; the setting is written or tap to
                                // pay activation is started before refreshList, so the card rows
                                // see the new value.
                                enableOrDisablePaymentMethod(context, method, isChecked)
                                refreshList()
                                true
                            }
                        }
                    )
                )
            }
        }

        /**
         * Reads the stored reader on each call, so it reflects a selection made after the adapter
         * was built.
         */
        fun selectedCardReader(context: Context): CreditCardMethod? {
            return findCreditCardMethod(context)
        }

        /**
         * Adds rows in this order: cash, credit card, card details, add card, check, PayPal,
         * voucher, optional Mercado Pago POS, other. The tap to pay row is added later by the
         * coroutine and inserted at index 0.
         */
        init {
            val context = fragment.requireContext()
            fragment.lifecycleScope.launch {
                if (isTapToPayEnabled()) {
                    withContext(Dispatchers.Main) {
                        analytics.trackEventTTPView(AnalyticsAction.TAP_TO_PAY_TOGGLE_VIEW)
                        // addRow appends at the end, and removeLast runs in the same main-thread
                        // block right after it, so it takes back the tap to pay row just added.
                        addRow(
                            method = PaymentMethod.TAP_TO_PAY,
                            rowType = RowType.TOGGLE,
                        )
                        // Move the tap to pay row to the top of the list
                        val row = data.removeLast().apply {
                            // The three use cases decide whether the row shows, whether the error
                            // text shows, and whether ToggleHolder attaches a click listener.
                            visible = tapToPayVisibilityUseCase.invoke(context)
                            showError = showTapToPayErrorUseCase.invoke(context)
                            enabled = checkTapToPayActivationUseCase.invoke(context)
                        }
                        data.add(0, row)
                        // The row was added after the RecyclerView may already have bound the
                        // list, so a full refresh makes it appear.
                        refreshList()
                    }
                }
            }
            addRow(
                method = PaymentMethod.CASH,
                rowType = RowType.CHECKBOX,
            )
            addRow(
                PaymentMethod.CREDIT_CARD,
                RowType.CHECKBOX
            )
            // The title is a placeholder, because CreditCardLinkHolder writes its own text.
            // Visibility is set now and recomputed by every refreshList. The click opens the
            // details screen for the reader type that is currently stored.
            data.add(
                Row(
                    type = RowType.CARD_DETAILS,
                    title = fragment.getString(R.string.settings_organizer_payment_methods_add_card),
                    visible = isCardDetailsVisible(),
                    onClick = {
                        when (selectedCardReader(context)) {
                            CreditCardMethod.PAYPAL_HERE -> PayPalHereDetailsFragment.screenBuilder().open(fragment.activity)
                            CreditCardMethod.CALLEVIK -> CardReaderFragment.screenBuilder().open(fragment.activity)
                            CreditCardMethod.MANUAL -> throw NotImplementedError()
                            null -> throw NotImplementedError()
                        }
                        true
                    }
                ).also {
                    cardDetailsRow = it
                }
            )
            // Opens reader selection for a result; the result arrives in onCommonResultSuccess,
            // which refreshes these rows.
            data.add(
                Row(
                    type = RowType.ADD_CARD,
                    title = fragment.getString(R.string.settings_organizer_payment_methods_add_card),
                    onClick = {
                        CreditCardReaderSelectionFragment.screenBuilder().openForResult(fragment.activity, RequestCode.SETTINGS)
                        true
                    }
                ).also {
                    addCardRow = it
                }
            )
            addRow(
                method = PaymentMethod.CHECK,
                rowType = RowType.CHECKBOX,
            )
            addRow(
                method = PaymentMethod.PAYPAL,
                rowType = RowType.CHECKBOX,
            )
            addRow(
                method = PaymentMethod.VOUCHER,
                rowType = RowType.CHECKBOX,
            )
            // The MERCADO_PAGO_POS row exists only when the current organizer event supports that
            // Callevik instrument; with no current event it is left out.
            OrganizerEventDao.getCurrentOrganizerEvent(context)?.let {
                if (it.supportsPaymentInstrument(
                        PaymentOptions.Type.CALLEVIK,
                        PaymentOptions.Instrument.MERCADO_PAGO_POS
                    ))
                    addRow(
                        method = PaymentMethod.MERCADO_PAGO_POS,
                        rowType = RowType.CHECKBOX,
                    )
            }
            addRow(
                method = PaymentMethod.OTHER,
                rowType = RowType.CHECKBOX,
            )
        }

        /**
         * Tap to pay and the other methods are stored differently.
         */
        private fun enableOrDisablePaymentMethod(context: Context, paymentMethod: PaymentMethod, isEnabled: Boolean) {
            when (paymentMethod) {
                PaymentMethod.TAP_TO_PAY -> {
                    analytics.trackEventTTPView(AnalyticsAction.TAP_TO_PAY_TOGGLE_CLICK)
                    // Enabling does not write the setting here; it only opens the activation
                    // screen. onClick still returns true, so the row flips, but ToggleHolder shows
                    // the stored ORGANIZER_PAYMENT_METHODS_TAP_TO_PAY value on the next bind.
                    if (isEnabled) {
                        analytics.logEvent(
                            eventAction = AnalyticsAction.TAPTOPAY_ENABLE_DISABLE_ACTION,
                            source = "Settings",
                            label = "enable_tap_to_pay",
                        )
                        TTPActivationFragment.screenBuilder(TTPSource.TOGGLE).open(fragment.activity)
                    } else {
                        analytics.logEvent(
                            eventAction = AnalyticsAction.TAPTOPAY_ENABLE_DISABLE_ACTION,
                            source = "Settings",
                            label = "disable_tap_to_pay",
                        )
                        // Disabling writes false directly, with no activation step.
                        SettingsUtils.setBoolean(context, paymentMethod.key, isEnabled)
                    }
                }
                else -> {
                    // Every other method persists immediately and logs an add or remove event with
                    // the enum name as label.
                    SettingsUtils.setBoolean(context, paymentMethod.key, isEnabled)
                    Analytics.logAnalyticsEvent(
                        context,
                        AnalyticsCategory.SETTINGS,
                        if (isEnabled) AnalyticsAction.ADD_PAYMENT_METHOD else AnalyticsAction.REMOVE_PAYMENT_METHOD,
                        paymentMethod.name
                    )
                }
            }
        }

        /**
         * Hidden rows are not counted, so the count matches the positions used in
         * onBindViewHolder.
         */
        override fun getItemCount(): Int {
            return visibleData.size
        }

        override fun getItemViewType(position: Int): Int {
            // The view type is derived from the row at the same visible position, so it stays
            // consistent with onBindViewHolder.
            return visibleData[position].type.ordinal
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
            // Reverses getItemViewType's ordinal; link rows share one layout but get different
            // holders.
            return when (RowType.values()[viewType]) {
                RowType.CHECKBOX -> {
                    CheckHolder(
                        SettingsCheckboxHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    )
                }
                RowType.CARD_DETAILS -> {
                    CreditCardLinkHolder(
                        SettingsLinkHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    )
                }
                RowType.ADD_CARD -> {
                    AddLinkHolder(
                        SettingsLinkHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    )
                }
                RowType.TOGGLE -> {
                    ToggleHolder(
                        SettingsToggleHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    )
                }
            }
        }

        /**
         * Indexes the same filtered list as getItemCount; data must not change without a notify
         * call, or the positions drift.
         */
        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            val row = visibleData[position]
            holder.bind(fragment, row)
        }

        /**
         * Counts every PaymentMethod whose stored flag is true, including methods with no visible
         * row, such as a hidden TAP_TO_PAY. For example, CASH plus TAP_TO_PAY stored true gives 2,
         * so CASH may be unchecked. It is 0 when detached.
         */
        private fun availablePaymentMethods(): Int {
            return fragment.context?.let { context ->
                PaymentMethod.values().filter { paymentMethod ->
                    SettingsUtils.getBoolean(context, paymentMethod.key)
                }.size
            } ?: 0
        }

        /**
         * Recomputes only the two credit-card-dependent rows, then rebinds everything; the
         * checkbox rows keep their in-memory checked values.
         */
        fun refreshList() {
            cardDetailsRow?.visible = isCardDetailsVisible()
            addCardRow?.enabled = isAddCardEnabled()
            notifyDataSetChanged()
        }

        /**
         * True only when the credit card method is on and the stored reader resolves to a type
         * other than MANUAL. For example, credit card on with a MANUAL reader gives false, and
         * credit card off with PAYPAL_HERE also gives false. The return inside the inline let
         * returns from this function.
         */
        private fun isCardDetailsVisible(): Boolean {
            return fragment.context?.let { context ->
                val isCreditCardEnabled = SettingsUtils.getBoolean(context, PaymentMethod.CREDIT_CARD.key)
                val creditCardMethod = findCreditCardMethod(context)
                return isCreditCardEnabled && creditCardMethod != null && creditCardMethod != CreditCardMethod.MANUAL
            } ?: false
        }

        /**
         * Follows the credit card checkbox alone; AddLinkHolder greys out and ignores clicks when
         * this is false.
         */
        private fun isAddCardEnabled(): Boolean {
            return fragment.context?.let { context ->
                SettingsUtils.getBoolean(context, PaymentMethod.CREDIT_CARD.key)
            } ?: false
        }
    }

    /**
     * Each bind installs a new listener that captures the current row, so a recycled holder acts
     * on the row it now shows.
     */
    class CheckHolder(val binding: SettingsCheckboxHolderBinding) : RowHolder(binding.root) {
        override fun bind(fragment: PaymentFragment, row: Row) {
            binding.text1.text = row.title
            row.subtitle?.let {
                binding.text2.text = it
            }
            // Text from a previous row may remain in text2, but it is hidden whenever this row has
            // no subtitle.
            binding.text2.visibility = if (row.subtitle != null) View.VISIBLE else View.GONE
            binding.root.setOnClickListener {
                // The checkbox only changes when onClick accepts the proposed state; otherwise it
                // keeps showing the old value.
                if (row.onClick?.invoke(!row.checked) == true) {
                    row.checked = !row.checked
                    binding.checkbox.isChecked = row.checked
                }
            }
            // Reflects the row's in-memory state, which addRow seeded from settings.
            binding.checkbox.isChecked = row.checked
        }
    }

    class ToggleHolder(val binding: SettingsToggleHolderBinding) : RowHolder(binding.root) {
        override fun bind(fragment: PaymentFragment, row: Row) {
            // Nothing is bound while the fragment is detached.
            fragment.context?.let { context ->
                binding.text1.text = row.title
                row.subtitle?.let {
                    binding.text2.text = it
                }
                binding.text2.visibility = if (row.subtitle != null) View.VISIBLE else View.GONE
                // When enabled is false, this bind sets no click listener.
                if (row.enabled) {
                    binding.root.setOnClickListener {
                        if (row.onClick?.invoke(!row.checked) == true) {
                            row.checked = !row.checked
                            binding.toggle.isChecked = row.checked
                        }
                    }
                }
                // Shows the stored tap to pay setting, not row.checked, so after the activation
                // screen the toggle matches what was actually saved.
                binding.toggle.isChecked = SettingsUtils.getBoolean(context, SettingsUtils.BooleanKey.ORGANIZER_PAYMENT_METHODS_TAP_TO_PAY)
                binding.layoutPaymentsIcons.visibility = View.VISIBLE
                binding.errorText.text = context.getString(R.string.tap_to_pay_activation_disabled)
                // The error text is fixed and shows only when showTapToPayErrorUseCase reported an
                // error in init.
                binding.errorText.visibility = if (row.showError) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Shows the stored reader's type and connection state, or the add-card label when there is no
     * usable reader.
     */
    class CreditCardLinkHolder(val binding: SettingsLinkHolderBinding) : RowHolder(binding.root) {
        override fun bind(fragment: PaymentFragment, row: Row) {
            val context = binding.root.context
            if (isCardSelected(context)) {
                val creditCardMethod = findCreditCardMethod(context) ?: return
                when (creditCardMethod) {
                    CreditCardMethod.PAYPAL_HERE -> {
                        if (!fragment.payPalHereViewModel.isConnected) {
                            binding.text1.text = binding.root.context.getString(creditCardMethod.titleResId)
                            binding.text2.text = binding.root.context.getString(R.string.my_events_pay_credit_card_connect_reader)
                        } else {
                            // Falls back from the reader name to its id, and to an empty string
                            // when no reader is known.
                            binding.text1.text = fragment.payPalHereViewModel.cardReader?.let { it.name ?: it.id } ?: ""
                            binding.text2.text = fragment.payPalHereViewModel.getBatteryText(binding.root.context)
                            // The color is set on every connected bind, so a recycled view does
                            // not keep red text after the battery recovers.
                            binding.text2.setTextColor(
                                if (fragment.payPalHereViewModel.isLowBattery) {
                                    ContextCompat.getColor(binding.root.context, R.color.ui_red_text)
                                } else {
                                    ContextCompat.getColor(binding.root.context, R.color.body_text)
                                }
                            )
                        }
                        binding.text2.visibility = View.VISIBLE
                    }
                    CreditCardMethod.CALLEVIK -> {
                        val textColor = ContextCompat.getColor(binding.root.context, R.color.body_text)
                        binding.text1.text = binding.root.context.getString(creditCardMethod.titleResId)
                        binding.text2.visibility = View.VISIBLE
                        // Reflects the card reader view model's connected flag at bind time; the
                        // status observer rebinds when it changes.
                        binding.text2.text = if (!fragment.creditCardViewModel.connected) {
                            binding.root.context.getString(R.string.my_events_pay_credit_card_connect_reader)
                        } else {
                            binding.root.context.getString(R.string.connected)
                        }
                    }
                    CreditCardMethod.MANUAL -> {
                        val textColor = ContextCompat.getColor(binding.root.context, R.color.body_text)
                        binding.text1.text = binding.root.context.getString(creditCardMethod.titleResId)
                        binding.text2.visibility = View.GONE
                    }
                }
            } else {
                // Reached when no reader is stored or it is MANUAL; the subtitle is cleared on the
                // shared Row as well.
                binding.text1.text = binding.root.context.getString(R.string.settings_organizer_payment_methods_add_card)
                row.subtitle = null
                binding.text2.visibility = View.GONE
            }
            binding.root.setOnClickListener {
                // The argument and the return value are ignored; the row's handler opens the
                // screen for the stored reader.
                row.onClick?.invoke(false)
            }
        }

        /**
         * The same rule that isCardDetailsVisible applies to the reader, without the credit card
         * flag.
         */
        fun isCardSelected(context: Context): Boolean {
            val method = findCreditCardMethod(context)
            return method != null && method != CreditCardMethod.MANUAL
        }
    }

    class AddLinkHolder(val binding: SettingsLinkHolderBinding) : RowHolder(binding.root) {
        override fun bind(fragment: PaymentFragment, row: Row) {
            // The label depends on whether a reader is stored, and the color on row.enabled. For
            // example, with credit card turned off, refreshList sets enabled false, so the text
            // uses disabled_text and clicks do nothing.
            val textColor = if (isCardSelected(binding.root.context)) {
                binding.text1.text = binding.root.context.getString(R.string.settings_organizer_payment_methods_switch_card)
                if (row.enabled) R.color.body_text else R.color.disabled_text
            } else {
                binding.text1.text = binding.root.context.getString(R.string.settings_organizer_payment_methods_add_card)
                if (row.enabled) R.color.body_text else R.color.disabled_text
            }
            binding.text2.visibility = View.GONE
            binding.text1.setTextColor(ContextCompat.getColor(binding.root.context, textColor))
            binding.root.setOnClickListener {
                if (row.enabled) row.onClick?.invoke(false)
            }
        }

        /**
         * Same rule as CreditCardLinkHolder.isCardSelected; MANUAL counts as no reader.
         */
        fun isCardSelected(context: Context): Boolean {
            val method = findCreditCardMethod(context)
            return method != null && method != CreditCardMethod.MANUAL
        }
    }
}

/**
 * Resolves the stored reader string by matching each CreditCardMethod's serializedName. It returns
 * null when nothing is stored, or logs and returns null when no constant matches. In both cases
 * the card-details row stays hidden and the add link shows the add label.
 */
private fun findCreditCardMethod(context: Context): CreditCardMethod? {
    return SettingsUtils.getString(context, SettingsUtils.StringKey.CREDIT_CARD_READER)?.let { serializedName ->
        CreditCardMethod.values().find {
            it.serializedName == serializedName
        } ?: run {
            ELog.i("Failed to deserialize $serializedName as instance of ${CreditCardMethod.values().firstOrNull()?.javaClass?.name}")
            null
        }
    }
}
