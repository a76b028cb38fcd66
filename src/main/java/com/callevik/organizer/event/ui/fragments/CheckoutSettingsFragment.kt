/*
 * Lets an organizer pick the country, currency and, for PayPal, the payout email used for an
 * event's online checkout, then saves them to the server. onCreate seeds viewState from the
 * event's stored settings, and onResume loads the supported countries, currencies and default
 * currencies through getCountries. getCountries ends by calling checkPaymentMethods, and so does
 * every picker result in onActivityResult. checkPaymentMethods asks the server which checkout
 * method fits the pair and stores it in checkoutMethod, which enables the accept item. Accepting
 * runs saveCheckoutMethod, which creates or reuses settings, sends them with any offline ones,
 * then re-fetches the event and stores it locally.
 */
package com.callevik.organizer.event.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.validateEmail
import com.callevik.legacy.components.kotlin.dispatchInsetsToAllChildren
import com.callevik.legacy.components.utilities.SimpleTextWatcher
import com.callevik.legacy.components.utilities.ToolbarFadeInOutNestedScrollViewOnScrollChangeListener
import com.callevik.legacy.models.checkout.CheckoutSettings
import com.callevik.legacy.models.checkout.CheckoutSettingsViewState
import com.callevik.legacy.models.common.CountriesCurrenciesResponse
import com.callevik.legacy.models.common.Country
import com.callevik.legacy.models.common.ParcelableCurrency
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.network.event.CheckoutSettingsResult
import com.callevik.legacy.network.system.CheckoutMethodList
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.common.fragments.CountryPickerFragment
import com.callevik.organizer.common.utilities.DialogUtils
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.databinding.EventCheckoutSettingsFragmentBinding
import com.callevik.organizer.event.domain.GetEventById
import com.callevik.organizer.organization.database.OrganizationDao
import com.callevik.organizer.sync.barcodes.OrganizerEventSyncService
import com.callevik.shared.database.CountryDao
import com.callevik.shared.ui.setMenuIconOpacity
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.CurrencyUtils
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject

/**
 * This fragment controls the settings for the event checkout process.
 */
@AndroidEntryPoint
class CheckoutSettingsFragment :
    Hilt_CheckoutSettingsFragment<EventCheckoutSettingsFragmentBinding>() {
    /**
     * Body
     */
    @InstanceState
    var viewState: CheckoutSettingsViewState? = null

    /**
     * Used by saveCheckoutMethod and createCheckoutSettings to look up, create and attach checkout
     * settings.
     */
    @Inject
    lateinit var eventSyncService: OrganizerEventSyncService

    /**
     * Called after a successful save so the locally stored event matches the server's copy.
     */
    @Inject
    internal lateinit var getEventById: GetEventById

    /**
     * Extras
     */
    @InstanceState(SHOW_HEADER_IMAGE)
    var showHeaderImage = false

    /**
     * Transients
     *
     *
     * Don't save, definitely don't save.
     */
    var checkoutMethod: CheckoutSettings.CheckoutMethod? = null
    /**
     * countries, currencies and defaults are filled together only by getCountries; while any is
     * null, onResume starts another load.
     */
    var countries: List<Country>? = null
    /**
     * Passed to the currency picker as its full list of choices.
     */
    var currencies: List<ParcelableCurrency>? = null
    /**
     * Default currency per supported country, used when a country is picked or when no currency is
     * chosen yet; onActivityResult drops a country pick while this is null.
     */
    var defaults: Map<Country, ParcelableCurrency>? = null

    /**
     * Seeds the form only when no view state was restored. If the stored country code is unknown
     * to CountryDao, viewState stays null and getCountries later builds one from the device
     * locale.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val context = requireContext()
        // Read even when viewState was restored, but used only in the branch below.
        val checkoutSettings = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context).nonOfflineCheckoutSettings
        if (viewState == null) {
            checkoutSettings?.let {
                val country = CountryDao.get().getCountryFromCode(it.countryCode)
                val currency = ParcelableCurrency.getCurrency(it.currencyCode)
                if (country != null) {
                    val email = checkoutSettings.userInstrument?.email
                    // checkoutMethod is set only here and in checkPaymentMethods, so after a
                    // restore it stays null until the server lookup runs.
                    viewState = CheckoutSettingsViewState(country, currency, email, true)
                    checkoutMethod = it.checkoutMethod
                }
            }
        }
    }

    /**
     * Wires the pickers and the email field, then picks the plain layout or the header-image
     * layout from showHeaderImage.
     */
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
    ): EventCheckoutSettingsFragmentBinding {
        val binding = EventCheckoutSettingsFragmentBinding.inflate(layoutInflater, parent, false)

        setToolbar(binding.toolbar)
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootView, View::dispatchInsetsToAllChildren)

        // Does nothing until viewState has a country; the picked country comes back through
        // onActivityResult as EDIT_EVENT_PICK_COUNTRY.
        binding.country.setOnClickListener {
            viewState?.country?.let {
                Analytics.logAnalyticsEvent(activity, analyticsCategory, AnalyticsAction.TAP_PAYMENT_COUNTRY)

                val builder = CountryPickerFragment.screenBuilder(it, countries)
                builder.openForResult(activity, RequestCode.EDIT_EVENT_PICK_COUNTRY)
            }
        }

        // Does nothing while no currency is set, for example when the chosen country has no entry
        // in defaults.
        binding.currency.setOnClickListener {
            viewState?.currency?.let {
                Analytics.logAnalyticsEvent(activity, analyticsCategory, AnalyticsAction.TAP_PAYMENT_CURRENCY)

                // Provide the currency picker all the available currencies
                val builder = CurrencyFragmentOverlay.screenBuilder(it, currencies)
                builder.openForResult(activity, RequestCode.EDIT_EVENT_PICK_CURRENCY)
            }
        }

        // In the case of paypal, we want to automatically scroll down while the email field is in focus
        binding.email.addTextChangedListener(object : SimpleTextWatcher() {
            // Blank input is stored as null, so accepting with PAYPAL fails validation and shows
            // the error.
            override fun afterTextChanged(s: Editable) {
                // Any edit updates the view state email and clears the previous validation error.
                viewState?.email = s.toString().takeIf { it.isNotEmpty() }
                binding.email.setError(null as CharSequence?)
            }
        })

        // On focus, waits 400 ms and then scrolls down by 100000 px so the scroll view ends up at
        // its lower end.
        binding.email.setOnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (hasFocus) {
                // Scroll to the bottom after a short delay
                binding.scrollview.postDelayed(
                    { binding.scrollview.scrollBy(0, 100000) },
                    400.toLong(),
                )
            }
        }

        // Plain mode hides the header image and the change-warning overlay and shows a fixed
        // title.
        if (!showHeaderImage) {
            // Simple settings fragment.
            setActionBarTitle(R.string.my_events_settings_checkout_settings_title)

            binding.changeWarningOverlay.visibility = View.GONE
            binding.imageWrapper.visibility = View.GONE
        } else {
            // Header mode starts with an empty title, and the scroll listener fades the toolbar in
            // and out against the header.
            setActionBarTitle("")
            binding.currency.infoText = null

            // Convoluted header stuff
            binding.scrollview.setOnScrollChangeListener(
                ToolbarFadeInOutNestedScrollViewOnScrollChangeListener(
                    binding.toolbar,
                    binding.header,
                ),
            )
        }

        return binding
    }

    /**
     * Reloads lookup data on each resume until all three collections exist, then redraws or shows
     * the error state.
     */
    override fun onResume() {
        super.onResume()

        if (countries == null || currencies == null || defaults == null) {
            // Runs asynchronously, so the refreshUI call below may draw before any data or view
            // state exists.
            getCountries()
        }

        // A stored method other than CALLEVIK or PAYPAL cannot be edited here, so an error state
        // is shown instead of the form.
        if (checkoutMethod != null &&
            checkoutMethod != CheckoutSettings.CheckoutMethod.CALLEVIK &&
            checkoutMethod != CheckoutSettings.CheckoutMethod.PAYPAL
        ) {
            // The form is left unshown and the accept path is never offered for such a method.
            ELog.e("Unknown checkout method $checkoutMethod", Exception())
            binding?.stateLayout?.showErrorState(null)
        } else {
            refreshUI()
        }
    }

    /**
     * Copies viewState into the three fields; returns early without a view, and null values are
     * set as-is.
     */
    fun refreshUI() {
        val binding = binding ?: return

        binding.country.setText(viewState?.country?.localizedTitle)
        binding.currency.setText(CurrencyUtils.formatCurrencyName(viewState?.currency))
        binding.email.setText(viewState?.email)
    }

    /**
     * Handles both picker results; any later step that needs the view state is skipped when
     * viewState is null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data == null) {
            return
        }

        viewState?.let { viewState ->
            if (resultCode == Activity.RESULT_OK) {
                when (RequestCode.fromInt(requestCode)) {
                    RequestCode.EDIT_EVENT_PICK_COUNTRY -> {
                        val country = data.getParcelableExtra<Country>("common_result")
                        // Returning here also skips the super call, the method check and the
                        // redraw.
                        val defaults = defaults ?: return
                        if (country != null) {
                            viewState.country = country
                            val currency = defaults[country]
                            // Example: picking a country whose default currency differs replaces
                            // the currency only while it is still a guess; after a manual currency
                            // pick, country changes keep that currency.
                            if (viewState.isCurrencyGuess && currency != null) {
                                viewState.currency = currency
                            }
                        }
                    }
                    RequestCode.EDIT_EVENT_PICK_CURRENCY -> {
                        val currency = data.getParcelableExtra<ParcelableCurrency>("common_result")
                        if (currency != null) {
                            viewState.currency = currency
                            // A manual pick stops country changes from overwriting the currency.
                            viewState.isCurrencyGuess = false
                        }
                    }
                    else -> {
                    }
                }
            }

            // Runs for every result with data, including cancelled ones, so the method check
            // repeats even when nothing changed.
            super.onActivityResult(requestCode, resultCode, data)
            checkPaymentMethods(viewState.country, viewState.currency)
            refreshUI()
        }
    }

    /**
     * Accept is enabled only once checkPaymentMethods has found a method; that method calls
     * invalidateOptionsMenu to rebuild the menu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.common_navigation_accept_fragment, menu)
        menu.findItem(R.id.navigation_accept).isEnabled = checkoutMethod != null
        menu.setMenuIconOpacity(toolbarContext)
    }

    /**
     * Validates, then saves. PAYPAL needs a valid email, CALLEVIK needs nothing, and any other
     * value, null included, throws.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val binding = binding ?: return false
        val vs = viewState ?: return false
        when (item.itemId) {
            R.id.navigation_accept -> {
                when (checkoutMethod) {
                    CheckoutSettings.CheckoutMethod.PAYPAL ->
                        if (vs.email?.validateEmail() != true) {
                            binding.email.setError(R.string.checkout_settings_paypal_error)
                            return true
                        }
                    CheckoutSettings.CheckoutMethod.CALLEVIK -> {
                    }
                    else ->
                        throw AssertionError("Can't save checkout method $checkoutMethod ")
                }
                saveCheckoutMethod()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Get Countries / Currencies
     */
    internal fun getCountries(): Job = launch {
        binding?.stateLayout?.showLoadingState()

        try {
            val call = OrganizerComponent.component.systemService.getPaymentCountriesCurrencies()
                ?: throw RuntimeException("SimpleCall<${CountriesCurrenciesResponse::class.java.simpleName}> is null. Did you mock it properly? ")

            val response = suspendingNetworkCall { call.execute() }

            // Codes unknown to CountryDao are skipped, so the list can be shorter than the
            // response.
            val countries = ArrayList<Country>(response.countries.size)
            val countryDao = CountryDao.get()
            for (code in response.countries) {
                val country = countryDao.getCountryFromCode(code)
                if (country != null) {
                    countries.add(country)
                }
            }

            val currencies = ArrayList<ParcelableCurrency>(response.countries.size)
            for (code in response.currencies) {
                currencies.add(ParcelableCurrency.getCurrency(code))
            }

            // An entry is kept only when its country code resolves and it has a currency code.
            val defaults = HashMap<Country, ParcelableCurrency>()
            for (countryCode in response.defaults.keys) {
                val currencyCode = response.defaults[countryCode]
                val country = countryDao.getCountryFromCode(countryCode)
                if (country != null && currencyCode != null) {
                    defaults[country] = ParcelableCurrency.getCurrency(currencyCode)
                }
            }

            this@CheckoutSettingsFragment.countries = countries
            this@CheckoutSettingsFragment.currencies = currencies
            this@CheckoutSettingsFragment.defaults = defaults

            // Default to the locale's country if it is supported.
            val viewState = viewState
            // Only without a view state: the locale's country is used if it is in the supported
            // list, otherwise Country.getDefault(). Example: a locale country missing from
            // countries falls back to Country.getDefault().
            if (viewState == null) {
                val country = CountryDao
                    .get()
                    .getCountryFromCode(Locale.getDefault().country)
                    ?.takeIf(countries::contains)
                    ?: Country.getDefault()

                // The currency is that country's default and may be null; the email starts empty.
                this@CheckoutSettingsFragment.viewState = CheckoutSettingsViewState(
                    country,
                    defaults[country],
                    null,
                    true,
                )
            }

            refreshUI()

            binding?.stateLayout?.showContentState()

            // Reads the property again because the local copy above stays null when a view state
            // was just created.
            this@CheckoutSettingsFragment.viewState?.let {
                // Go ahead and check the payment methods after we've updated the UI
                checkPaymentMethods(it.country, it.currency)
            }
        } catch (exception: ConnectionException) {
            onGetCountriesError(exception)
        }
    }

    /**
     * The retry action runs the whole load again.
     */
    fun onGetCountriesError(exception: ConnectionException) {
        binding?.let { binding ->
            binding.stateLayout.showNetworkError(exception) { getCountries() }
            binding.toolbar.setBackgroundResource(R.drawable.toolbar_background)
        }
    }

    /**
     * Check Payment methods
     */
    internal fun checkPaymentMethods(country: Country, currencyOrNull: ParcelableCurrency?): Job = launch {
        val defaults = defaults ?: return@launch
        val currency = currencyOrNull ?: defaults[country] ?: return@launch
        val binding = binding ?: return@launch
        val viewState = viewState ?: return@launch
        val context = context ?: return@launch

        binding.progressBar.visibility = View.VISIBLE
        binding.paypalWrapper.visibility = View.GONE
        binding.errorWrapper.visibility = View.GONE
        // The method is cleared before the lookup so the accept item is disabled while the request
        // is in flight; it is set again only if the server offers CALLEVIK or PAYPAL.
        checkoutMethod = null
        invalidateOptionsMenu()

        try {
            val organizationId = OrganizationDao.getCurrentNonNullOrganizationId(context)
            val call = OrganizerComponent.component.systemService.getCheckoutMethods(organizationId, country, currency)
                ?: throw RuntimeException("SimpleCall<${CheckoutMethodList::class.java.simpleName}> is null. Did you mock it properly? ")

            val methodList = suspendingNetworkCall { call.execute() }

            // If the server sends no method list, this returns with the progress bar still visible
            // and checkoutMethod null.
            val checkoutMethods = methodList.checkoutMethods ?: return@launch

            // Stop loading
            binding.progressBar.visibility = View.GONE

            // CALLEVIK wins when both methods are offered, and its PayPal email is dropped so a
            // stale address is never saved with it.
            if (checkoutMethods.contains(CheckoutSettings.CheckoutMethod.CALLEVIK)) {
                checkoutMethod = CheckoutSettings.CheckoutMethod.CALLEVIK
                binding.paypalWrapper.visibility = View.GONE
                viewState.email = null
            } else if (checkoutMethods.contains(CheckoutSettings.CheckoutMethod.PAYPAL)) {
                checkoutMethod = CheckoutSettings.CheckoutMethod.PAYPAL
                binding.paypalWrapper.visibility = View.VISIBLE
                binding.email.setError(null as CharSequence?)
                binding.email.infoText =
                    getString(
                        R.string.checkout_settings_paypal_message,
                        currency.name,
                        country.localizedTitle,
                    )
            } else {
                checkoutMethod = null
                binding.errorWrapper.visibility = View.VISIBLE
                binding.errorWrapper.text = getString(
                    R.string.checkout_settings_error_message,
                    currency.name,
                    country.localizedTitle,
                )
            }
            invalidateOptionsMenu()
            refreshUI()
        } catch (exception: ConnectionException) {
            // Passes the original nullable currency so a retry repeats the same default fallback.
            onCheckPaymentMethodsError(exception, country, currencyOrNull)
        }
    }

    /**
     * Clears the spinner and shows a retry screen that runs the check again for the same pair.
     */
    fun onCheckPaymentMethodsError(exception: ConnectionException, country: Country, currency: ParcelableCurrency?) {
        // Set the progress bar back to gone first
        binding?.let { binding ->
            binding.progressBar.visibility = View.GONE

            binding.stateLayout.showNetworkError(exception) { checkPaymentMethods(country, currency) }

            binding.toolbar.setBackgroundResource(R.drawable.toolbar_background)
        }
    }

    /**
     * Save or edit!
     */
    fun saveCheckoutMethod(): Job = launch {
        val context = context ?: return@launch
        val viewState = viewState ?: return@launch

        val checkoutMethod = checkoutMethod ?: return@launch
        var checkoutSettings = CheckoutSettings(viewState.country.code, viewState.currency!!.code, checkoutMethod, viewState.email)
        binding?.stateLayout?.showSavingState()

        // Do save / edit
        val event = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)
        val organizerEvent = event.event!!
        val organizationId = event.organizationId!!

        try {
            val eventSyncService = eventSyncService

            // Create the checkout settings if they don't already exist
            if (checkoutSettings.id == null) {
                checkoutSettings = createCheckoutSettings(organizationId, checkoutSettings)
            }

            val checkoutSettingsList = arrayListOf(checkoutSettings)

            // Keep the existing offline checkout settings alongside the new one
            organizerEvent.checkoutSettings?.forEach {
                if (it.checkoutMethod == CheckoutSettings.CheckoutMethod.OFFLINE) {
                    checkoutSettingsList.add(it)
                }
            }

            val setCheckoutSettingsCall = eventSyncService.setCheckoutSettings(organizerEvent, checkoutSettingsList)
                ?: throw RuntimeException("SimpleCall<${Unit::class.java.simpleName}> is null. Did you mock it properly? ")

            suspendingNetworkCall { setCheckoutSettingsCall.execute() }

            // Re-fetches the event so the local copy holds the server's updated settings.
            val getEventCall = getEventById(organizerEvent.eventId)
                ?: throw RuntimeException("SimpleCall<${Event::class.java.simpleName}> is null. Did you mock it properly? ")

            val newEvent = suspendingNetworkCall { getEventCall.execute() }

            event.setNonNullEvent(newEvent)
            OrganizerEventDao.saveCurrentOrganizerEvent()

            // Callers opened with these request codes get a result; any other caller just returns.
            if (targetRequestCode == RequestCode.PACKAGE_UPGRADE_COUNTRY_CURRENCY.intCode ||
                targetRequestCode == RequestCode.EDIT_CHECKOUT_SETTINGS.intCode
            ) {
                goBackWithResult(true)
            } else {
                goBack()
            }
        } catch (exception: ConnectionException) {
            val binding = binding ?: return@launch
            val activity = activity ?: return@launch
            // The two payment-change errors and NOT_AUTHORIZED restore the form and show a dialog
            // so the user can change the values. Any other error shows a retry screen.
            when (exception.errorCode) {
                ConnectionException.ErrorCode.CANNOT_CHANGE_EVENT_PAYMENT_COUNTRY, ConnectionException.ErrorCode.CANNOT_UPDATE_CURRENCY -> {
                    binding.stateLayout.showContentState()
                    DialogUtils.showInformationDialog(
                        activity,
                        R.drawable.ic_cross_48dp,
                        R.string.checkout_settings_cannot_change_currency,
                        R.string.ok,
                        null,
                    )
                }
                ConnectionException.ErrorCode.NOT_AUTHORIZED -> {
                    binding.stateLayout.showContentState()
                    DialogUtils.showInformationDialog(
                        activity,
                        R.drawable.ic_cross_48dp,
                        R.string.checkout_settings_cannot_create_intrument,
                        R.string.ok,
                        null,
                    )
                }
                else -> onSaveCheckoutMethodError(exception)
            }
        }
    }

    /**
     * The retry action runs the whole save again with the values as they are at that moment.
     */
    private fun onSaveCheckoutMethodError(exception: ConnectionException) {
        binding?.let {
            it.stateLayout.showNetworkError(exception) { saveCheckoutMethod() }
            it.toolbar.setBackgroundResource(R.drawable.toolbar_background)
        }
    }

    /**
     * Finds settings the organization already has for the same country, currency and method. It
     * returns the first match, or creates new settings when nothing matches.
     */
    private suspend fun createCheckoutSettings(organizationId: String, checkoutSettings: CheckoutSettings): CheckoutSettings {
        val eventSyncService = eventSyncService

        val result: CheckoutSettingsResult = run {
            val call = eventSyncService.getCheckoutSettings(organizationId, checkoutSettings.countryCode, checkoutSettings.currencyCode, checkoutSettings.checkoutMethod)
                ?: throw RuntimeException("SimpleCall<${CheckoutSettingsResult::class.java.simpleName}> is null. Did you mock it properly? ")

            suspendingNetworkCall { call.execute() }
        }

        val instrument = checkoutSettings.userInstrument
        for (otherCheckoutSettings in result.checkoutSettings) {
            val otherInstrument = otherCheckoutSettings.userInstrument
            // Without an email, the first existing entry matches. With an email, only an entry
            // with the same instrument email matches. Example: email a, existing [b, a] returns
            // the second; an empty list falls through to creation.
            if (instrument == null || instrument.email.isNullOrEmpty() || (otherInstrument != null && instrument.email == otherInstrument.email)) {
                return otherCheckoutSettings
            }
        }

        val call = eventSyncService.createCheckoutSettings(organizationId, checkoutSettings)
            ?: throw RuntimeException("SimpleCall<${CheckoutSettings::class.java.simpleName}> is null. Did you mock it properly? ")

        return suspendingNetworkCall { call.execute() }
    }

    companion object {
        /**
         * The extra key shared with the showHeaderImage field's annotation.
         */
        const val SHOW_HEADER_IMAGE = "show_header_image"

        /**
         * Builds the screen with the header-image flag, which chooses between plain and header
         * mode in createBinding.
         */
        @JvmStatic
        fun screenBuilder(showHeaderImage: Boolean, analyticsCategory: AnalyticsCategory) = ScreenBuilder(CheckoutSettingsFragment::class.java)
            .putExtra(SHOW_HEADER_IMAGE, showHeaderImage)
            .setAnalyticsCategory(analyticsCategory)
    }
}
