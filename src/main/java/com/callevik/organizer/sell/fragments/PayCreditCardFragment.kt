/*
 * Collects card details for paying an order, either typed into four fields (number, expiry, CVV,
 * ZIP) or swiped on a card reader, and hands them to the shared sell view model as a payment
 * instrument. createBinding wires validation on focus loss and, after the view is posted, picks
 * reader observers or manual mode from the stored reader setting. onViewStateRestored adds
 * per-field watchers that clear errors, move focus when a field looks complete, and show the pay
 * buttons only while all four validators pass. Typed and swiped cards both end in
 * sellViewModel.addPaymentInstrument, whose progress comes back through processNetworkEvent.
 */
package com.callevik.organizer.sell.fragments

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.callevik.android.configuration.tweaks.testCardMenu
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.eventbus.EventBusHelper
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.KeyboardUtils
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.common.utilities.serializedName
import com.callevik.legacy.components.utilities.SimpleTextWatcher
import com.callevik.legacy.models.common.Country
import com.callevik.legacy.models.sell.PaymentCardType
import com.callevik.legacy.models.sell.PaymentInstrument
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.viewmodel.NetworkEvent
import com.callevik.legacy.viewmodel.NetworkStatus
import com.callevik.organizer.R
import com.callevik.organizer.application.activities.OrganizerActivity
import com.callevik.organizer.common.model.CreditCardMethod
import com.callevik.organizer.databinding.SellPayCreditCardFragmentBinding
import com.callevik.organizer.sell.model.CreditCardReaderViewModel
import com.callevik.organizer.sell.model.CreditCardStatus
import com.callevik.organizer.sell.model.NetworkOperation
import com.callevik.organizer.sell.utilities.CreditCardUtils
import com.callevik.organizer.sell.utilities.CreditCardUtils.CCExpiryWatcher
import com.callevik.organizer.sell.utilities.CreditCardUtils.CCNumberSpacingWatcher
import com.callevik.organizer.sell.utilities.CreditCardUtils.CVVSpacingWatcher
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.DialogUtils
import com.callevik.shared.utilities.ScreenBuilder
import com.callevik.shared.utilities.createLazyViewModel
import com.callevik.shared.utilities.tweaks
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PayCreditCardFragment : Hilt_PayCreditCardFragment<SellPayCreditCardFragmentBinding>() {
    /**
     * Built lazily on first access, with the fragment passed by both lambdas, and given the
     * saved-state handle and the shared event bus. It supplies reader status events, swiped data,
     * the connected flag, and init/stopReading control.
     */
    private val creditCardViewModel by createLazyViewModel(CreditCardReaderViewModel::class, { this }, { this }) { handle ->
        CreditCardReaderViewModel(
            handle,
            EventBusHelper.eventBus
        )
    }
    /**
     * Null when the host is not an OrganizerActivity or the fragment is detached; callers then
     * skip reader initialization.
     */
    private val organizerActivity: OrganizerActivity? get() = (activity as? OrganizerActivity)

    @InstanceState
    private var externalReference: String? = null
    /**
     * True when the card must be typed. It is set when the stored reader setting is MANUAL or the
     * reader reports ERROR, and nothing in this class sets it back to false.
     */
    private var manualEntryOnly = false

    /**
     * Drives ZIP validation and the US five-character limit in the ZIP watcher; internal and a
     * plain Java field so other code can assign the country.
     */
    @JvmField
    internal var selectedCountry: Country = Country.getDefault()

    /**
     * Each validator reads live field text on every access. With a null binding the text is null,
     * and Kotlin's toString on null yields "null", so the validators receive that string rather
     * than a null.
     */
    val isValidCardNumber: Boolean
        get() = CreditCardUtils.isValidCardNumber(binding?.textCardNumber?.text.toString())

    val isValidExpiryDate: Boolean
        get() = CreditCardUtils.isValidExpiry(binding?.textExpiry?.text.toString())

    /**
     * The card number is passed too, because the card type decides the expected CVV length (see
     * the cvvLength check in the CVV watcher).
     */
    val isValidCVV: Boolean
        get() {
            val cardNumber = binding?.textCardNumber?.text.toString()
            val cvvNumber = binding?.textCvv?.text.toString()
            return CreditCardUtils.isValidCVV(cardNumber, cvvNumber)
        }

    val isValidZip: Boolean
        get() = CreditCardUtils.isValidZip(
            selectedCountry,
            binding?.textZip?.text.toString()
        )

    /**
     * Re-read from settings on every access. No context or no stored value gives MANUAL; otherwise
     * the stored string is matched against each constant's serializedName, and a value matching no
     * constant is logged and also falls back to MANUAL.
     */
    private val selectedCardReader: CreditCardMethod
        get() {
            val context = context ?: return CreditCardMethod.MANUAL
            val serializedCardReader =
                SettingsUtils.getString(context, SettingsUtils.StringKey.CREDIT_CARD_READER)
            if (serializedCardReader != null) {
                val cardMethod = CreditCardMethod.values().find {
                    it.serializedName == serializedCardReader
                }
                if (cardMethod == null) {
                    // The first constant's class name is used only to name the type in the log
                    // message; it is null if the enum has no constants.
                    val cardMethodName = CreditCardMethod.values().firstOrNull()?.javaClass?.name
                    ELog.i("Failed to deserialize $serializedCardReader as instance of $cardMethodName")
                    return CreditCardMethod.MANUAL
                }
                return cardMethod
            }
            return CreditCardMethod.MANUAL // default credit card reader value if nothing is selected
        }

    private val isReaderConnected: Boolean
        get() = creditCardViewModel.connected

    public override fun orderExpired() {
        super.orderExpired()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Stored in the companion object, so the value is shared by every instance of this
        // fragment.
        minDistanceForFlingInPixels =
            resources.getDimensionPixelOffset(R.dimen.min_distance_for_a_fling)

        // Manual mode is fixed here from the setting at creation; the post block in createBinding
        // reads the setting again to decide reader setup.
        if (selectedCardReader == CreditCardMethod.MANUAL) {
            manualEntryOnly = true
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SellPayCreditCardFragmentBinding? {
        val binding = SellPayCreditCardFragmentBinding.inflate(inflater, container, false)

        setToolbar(binding.toolbar)
        setActionBarTitle("")
        // The total is filled immediately and filled again on every order change observed for the
        // view's lifecycle.
        binding.totalView.init(sellViewModel.totalCosts)
        sellViewModel.orderLiveData.observe(viewLifecycleOwner) {
            this.binding?.totalView?.init(sellViewModel.totalCosts)
        }
        binding.myEventsPayCreditCardPayButton.setOnClickListener { pay() }
        // Acts only when an EditText loses focus: it trims the text, then flags the field when it
        // is non-empty and invalid, so leaving a blank field never shows an error. A non-null
        // error marks the field, and null clears it. Identity checks against the binding decide
        // which validator applies.
        val focusChangedListener = OnFocusChangeListener { v, hasFocus ->
            ELog.i("focus change on $v")
            if (v !is EditText) return@OnFocusChangeListener
            if (hasFocus) return@OnFocusChangeListener

            // Strip out whitespace
            v.setText(v.text.toString().trim())
            val isEmpty = TextUtils.isEmpty(v.text.toString())

            if (v === binding.textCardNumber) {
                binding.textCardNumber.error =
                    if (isEmpty || isValidCardNumber) null else " "
            } else if (v === binding.textExpiry) {
                binding.textExpiry.error =
                    if (isEmpty || isValidExpiryDate) null else " "
            } else if (v === binding.textCvv) {
                binding.textCvv.error = if (isEmpty || isValidCVV) null else " "
            } else if (v === binding.textZip) {
                binding.textZip.error = if (isEmpty || isValidZip) null else " "
            }
        }

        binding.textCardNumber.onFocusChangeListener = focusChangedListener
        binding.textExpiry.onFocusChangeListener = focusChangedListener
        binding.textCvv.onFocusChangeListener = focusChangedListener
        binding.textZip.onFocusChangeListener = focusChangedListener

        // The icon starts from whatever text the number field holds when the binding is created.
        val paymentCardType =
            CreditCardUtils.getPaymentCardTypeFromCCNumber(binding.textCardNumber.text.toString())
        updateCreditCardImage(paymentCardType)

        // Deferred until the view is attached; the activity or the view may already be gone by
        // then, so the check below skips reader setup for a detached fragment or destroyed view.
        binding.root.post {
            if (activity == null || view == null) return@post

            // Only CALLEVIK registers observers and starts the reader. MANUAL switches to typed
            // entry, and any other method gets no setup but still has its hint text refreshed
            // below.
            when (selectedCardReader) {
                CreditCardMethod.CALLEVIK -> {
                    val creditCardStatusLiveData = creditCardViewModel.statusLiveEvents
                    // Observed with viewLifecycleOwner, so these observers follow the view's
                    // lifecycle rather than the fragment's.
                    creditCardStatusLiveData.observe(viewLifecycleOwner) { status ->
                        processCreditCardEvent(status)
                    }
                    val creditCardDataLiveData = creditCardViewModel.readData
                    creditCardDataLiveData.observe(viewLifecycleOwner) { data ->
                        processCreditCardData(data)
                    }
                    // The view model is initialized only when the activity exposes a helper;
                    // without one the observers are registered but the reader is never started.
                    organizerActivity?.cardReaderHelper?.let {
                        it.initialize()
                        creditCardViewModel.init()
                    }
                }

                CreditCardMethod.MANUAL -> setManualOnly()
                else -> {}
            }
            updateCreditCardText()
        }
        return binding
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.common_cancel_menu, menu)

        // The test-card menu appears only when the tweak exists and is enabled; a missing tweak
        // counts as disabled.
        if (requireActivity().tweaks.get(testCardMenu)?.isEnabled() == true) {
            inflater.inflate(R.menu.sell_pay_creadit_card_fragment_menu, menu)
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning here when the host has no reader helper also skips the pay-button refresh and
        // the keyboard below.
        val helper = organizerActivity?.cardReaderHelper ?: return
        helper.initialize()
        creditCardViewModel.init()

        val binding = this.binding ?: return
        updatePayButtonState()

        // The keyboard is opened on the number field only in manual mode.
        if (manualEntryOnly) {
            KeyboardUtils.showKeyboard(binding.textCardNumber)
        }
    }

    override fun onPause() {
        creditCardViewModel.stopReading()
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        creditCardViewModel.stopReading()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val binding = this.binding ?: return
        // Each listener captures this binding. The spacing watcher reports spacingDiff, and the
        // field counts as complete when the digit count of s equals it. For example, "4111 1111
        // 1111 1111" strips to 16 digits, so focus moves to expiry only when spacingDiff is 16 and
        // the number is valid; an invalid complete number is flagged instead.
        binding.textCardNumber.addTextChangedListener(
            CCNumberSpacingWatcher { s, spacingDiff ->
                binding.textCardNumber.error = null
                val paymentCardType = CreditCardUtils.getPaymentCardTypeFromCCNumber(
                    binding.textCardNumber.text.toString()
                )
                updateCreditCardImage(paymentCardType)
                if (Regex("\\D").replace(s.toString(), "").length == spacingDiff) {
                    if (isValidCardNumber) {
                        binding.textExpiry.requestFocus()
                    } else {
                        binding.textCardNumber.error = " "
                    }
                }
                updatePayButtonState()
            }
        )
        binding.textExpiry.addTextChangedListener(
            CCExpiryWatcher { s, spacingDiff ->
                binding.textExpiry.error = null
                // The same completeness rule applies: "11/22" strips to 4 digits, so it is checked
                // once spacingDiff reaches 4.
                if (Regex("\\D").replace(s.toString(), "").length == spacingDiff) {
                    if (isValidExpiryDate) {
                        binding.textCvv.requestFocus()
                    } else {
                        binding.textExpiry.error = " "
                    }
                }
                updatePayButtonState()
            }
        )
        binding.textCvv.addTextChangedListener(
            CVVSpacingWatcher(
                { s, spacingDiff ->
                    binding.textCvv.error = null
                    val paymentCardType = CreditCardUtils.getPaymentCardTypeFromCCNumber(
                        binding.textCardNumber.text.toString()
                    )
                    // Unlike the other watchers, this compares the raw text length with the card
                    // type's cvvLength. For a type whose cvvLength is 4, the fourth character
                    // triggers validation and moves focus to ZIP if the CVV is valid.
                    if (s.length == paymentCardType.cvvLength) {
                        if (isValidCVV) {
                            binding.textZip.requestFocus()
                        } else {
                            binding.textCvv.error = " "
                        }
                    }
                    updatePayButtonState()
                }
            )
        )

        binding.textZip.addTextChangedListener(
            object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    binding.textZip.error = null
                    // Only a US country gets truncation and live errors. "123456" is cut to
                    // "12345", and editing the Editable inside afterTextChanged runs this watcher
                    // again on the shortened text. Other countries get no error while typing, only
                    // on focus loss.
                    if ("US" == selectedCountry.code) {
                        if (s.toString().length > 5) {
                            s.replace(5, s.length, "")
                        }
                        if (s.length == 5 && !isValidZip) {
                            binding.textZip.error = " "
                        }
                    }
                    updatePayButtonState()
                }
            }
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Each test-card item fills all four fields and pays at once; cancel opens the order
        // cancellation prompt.
        when (item.itemId) {
            R.id.menu_item_test_card_amex -> {
                enterTestCard("378282246310005", "1234")
                return true
            }

            R.id.menu_item_test_card_mastercard -> {
                enterTestCard("5555555555554444", "123")
                return true
            }

            R.id.menu_item_test_card_visa -> {
                enterTestCard("4111111111111111", "123")
                return true
            }

            R.id.menu_item_cancel -> {
                showCancelOrder()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setManualOnly() {
        manualEntryOnly = true
        updateCreditCardText()
    }

    override fun processNetworkEvent(event: NetworkEvent<NetworkOperation>) {
        val context = this.context ?: return
        when (event.operation) {
            // Only ADD_PAYMENT_INSTRUMENT is handled. RUNNING shows the spinner, and DONE and
            // ERROR both dismiss it (DONE through onPaymentInstrumentAdded).
            NetworkOperation.ADD_PAYMENT_INSTRUMENT -> when (event.status) {
                NetworkStatus.RUNNING -> {
                    errorDialogs.showSpinnerDialog(
                        context,
                        R.string.my_events_pay_credit_card_instrument_spinner
                    )
                }

                NetworkStatus.DONE -> onPaymentInstrumentAdded()
                NetworkStatus.ERROR -> {
                    errorDialogs.dismiss()
                    onPaymentInstrumentFailed(event)
                }

                else -> {}
            }

            else -> {}
        }
    }

    /**
     * After the instrument is accepted, the spinner closes and the order-placing screen opens.
     */
    fun onPaymentInstrumentAdded() {
        errorDialogs.dismiss()
        PlaceOrderFragment.screenBuilder().open(activity)
    }

    fun onPaymentInstrumentFailed(event: NetworkEvent<NetworkOperation>) {
        val context = this.context ?: return
        // Reader reset is skipped when the host activity has no card reader helper.
        organizerActivity?.cardReaderHelper?.let { helper ->
            helper.initialize()
            creditCardViewModel.init()
        }
        // For SIGNATURE_REQUIRED the instrument is rebuilt from the current fields and the
        // signature screen opens; nothing opens if the view or context is already gone.
        if (event.errorCode === ConnectionException.ErrorCode.SIGNATURE_REQUIRED) {
            val paymentInstrument: PaymentInstrument? = createPaymentInstrument()
            if (paymentInstrument != null) {
                PayCCSignatureFragment.screenBuilder(paymentInstrument).open(activity)
            }
        } else if (event.errorCode === ConnectionException.ErrorCode.DECRYPTION_ERROR) {
            // No error dialog for decryption errors
        } else {
            errorDialogs.showNetworkError(
                context,
                sellViewModel,
                NetworkOperation.ADD_PAYMENT_INSTRUMENT,
                event
            )
        }
    }

    /**
     * Each setText fires that field's watcher, which may move focus and toggle the pay buttons;
     * pay then reads the fields without rechecking them.
     */
    private fun enterTestCard(card: String, cvv: String) {
        val binding = this.binding ?: return
        binding.textCardNumber.setText(card)
        binding.textExpiry.setText("11/22")
        binding.textCvv.setText(cvv)
        binding.textZip.setText("12345")

        pay()
    }

    /**
     * Returns null when the view or context is gone. The number and CVV are encrypted before being
     * added, while the expiry and ZIP are added as typed. No validator is consulted here.
     */
    private fun createPaymentInstrument(): PaymentInstrument? {
        val binding = this.binding ?: return null
        val context = this.context ?: return null
        val cardNumber = binding.textCardNumber.text.toString()
        val cvv = binding.textCvv.text.toString()
        val expiry = binding.textExpiry.text.toString()
        val zip = binding.textZip.text.toString()

        val paymentInstrument = PaymentInstrument(PaymentInstrument.Type.CREDIT)
        paymentInstrument.addEncryptedCardNumber(
            CreditCardUtils.encryptPaymentData(context, cardNumber)
        )
        paymentInstrument.addEncryptedCVV(
            CreditCardUtils.encryptPaymentData(context, cvv)
        )
        paymentInstrument.addExpirationDate(expiry)
        paymentInstrument.addPostalCode(zip)
        return paymentInstrument
    }

    /**
     * Tagged "manual" for analytics. pay itself does not check the validators; the pay buttons are
     * shown only when they all pass.
     */
    private fun pay() {
        Analytics.logAnalyticsEvent(
            activity,
            AnalyticsCategory.SELL,
            AnalyticsAction.ADD_CARD,
            "manual"
        )

        val paymentInstrument = createPaymentInstrument()
        if (paymentInstrument != null) {
            sellViewModel.addPaymentInstrument(paymentInstrument)
        }
    }

    /**
     * Events are dropped while the context or view is gone or the fragment is not resumed.
     * Connection changes refresh the hint text, and ERROR switches to typed entry for the rest of
     * this fragment's life.
     */
    fun processCreditCardEvent(state: CreditCardStatus) {
        val context = this.context ?: return
        if (binding == null) return
        if (!isResumed) return

        when (state) {
            CreditCardStatus.CONNECTING -> updateCreditCardText()
            CreditCardStatus.PROCESSING_SWIPE -> DialogUtils.makeSpinnerDialog(
                context,
                R.string.my_events_pay_credit_card_instrument_spinner
            )

            CreditCardStatus.CONNECTED -> updateCreditCardText()
            CreditCardStatus.DISCONNECTED -> {
                errorDialogs.dismiss()
                updateCreditCardText()
            }

            CreditCardStatus.ERROR -> setManualOnly()
            else -> {}
        }
    }

    /**
     * Swiped bytes are wrapped unchanged and sent through the same view-model call as typed cards,
     * so the outcome also arrives in processNetworkEvent. Null data, or data arriving while not
     * resumed, is dropped.
     */
    fun processCreditCardData(data: ByteArray?) {
        if (data == null) return
        if (!isResumed) return

        Analytics.logAnalyticsEvent(
            activity,
            AnalyticsCategory.SELL,
            AnalyticsAction.ADD_CARD,
            "swipe"
        )

        sellViewModel.addPaymentInstrument(PaymentInstrument.swipeData(data))
    }

    /**
     * Branch order matters: manual mode wins over reader state, then a disconnected reader shows
     * the connect hint, and only a connected reader shows the swipe hint.
     */
    private fun updateCreditCardText() {
        val binding = this.binding ?: return
        if (manualEntryOnly) {
            binding.creditCardProgress.setText(R.string.sell_credit_card_manual_enter)
        } else if (!manualEntryOnly && !isReaderConnected) {
            binding.creditCardProgress.setText(R.string.sell_credit_card_reader_connect)
        } else if (isReaderConnected) {
            binding.creditCardProgress.setText(R.string.sell_credit_card_reader_swipe)
        }
    }

    fun updatePayButtonState() {
        val binding = this.binding ?: return
        // All four must pass; for example, valid number, expiry and CVV with a bad ZIP hides the
        // buttons.
        val visible = (
            isValidCardNumber &&
                isValidExpiryDate &&
                isValidCVV &&
                isValidZip
            )

        binding.payButtons.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun updateCreditCardImage(cardType: PaymentCardType) {
        val binding = this.binding ?: return
        val context = this.context ?: return

        // The four known types get their brand images. Any other type gets the default image,
        // mutated before tinting so the tint does not spread to other users of that drawable; the
        // !! throws if that resource cannot be loaded.
        val drawable = when (cardType) {
            PaymentCardType.VISA -> ContextCompat.getDrawable(
                context,
                R.drawable.img_credit_card_visa
            )

            PaymentCardType.AMEX -> ContextCompat.getDrawable(
                context,
                R.drawable.img_credit_card_amex
            )

            PaymentCardType.MASTERCARD -> ContextCompat.getDrawable(
                context,
                R.drawable.img_credit_card_mastercard
            )

            PaymentCardType.DISCOVER -> ContextCompat.getDrawable(
                context,
                R.drawable.img_credit_card_discover
            )

            else -> ContextCompat.getDrawable(
                context,
                R.drawable.img_credit_card_default
            )!!.let {
                DrawableCompat.wrap(it.mutate()).also { wrapped ->
                    DrawableCompat.setTint(
                        wrapped,
                        ContextCompat.getColor(context, R.color.ui_500)
                    )
                }
            }
        }

        // The card icon is placed at the end edge of the number field, and any other compound
        // drawables are cleared.
        binding.textCardNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(
            /* start = */
            null,
            /* top = */
            null,
            /* end = */
            drawable,
            /* bottom = */
            null
        )
    }

    companion object {
        private var minDistanceForFlingInPixels = 0

        /**
         * Builds the navigation entry that opens this fragment.
         */
        fun screenBuilder(): ScreenBuilder {
            return ScreenBuilder(
                PayCreditCardFragment::class.java
            )
        }
    }
}
