/*
 * Lets an organizer pick the payment country, currency and, for PayPal, a payout email for the
 * current event, and then saves them as the event's checkout settings. onCreate seeds viewState
 * from the event's stored non-offline settings. onResume loads the country and currency lists and
 * the per-country default currencies through getCountries when any of them is missing.
 * checkPaymentMethods then asks the server which checkout method fits the selection and stores it
 * in checkoutMethod, which is what enables the accept menu item. Picker results come back through
 * onActivityResult, and accepting runs saveCheckoutMethod, which finds or creates the settings,
 * sends them, reloads the event and stores it locally.
 */
package com.callevik.organizer.event.fragments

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
import com.callevik.legacy.models.common.Country
import com.callevik.legacy.models.common.ParcelableCurrency
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.common.fragments.CountryPickerFragment
import com.callevik.organizer.common.utilities.DialogUtils
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.databinding.EventCheckoutSettingsFragmentBinding
import com.callevik.organizer.organization.database.OrganizationDao
import com.callevik.shared.database.CountryDao
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.ui.setMenuIconOpacity
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.CurrencyUtils
import com.callevik.shared.utilities.RequestCode
import com.callevik.shared.utilities.ScreenBuilder
import java.util.Locale

/**
 * @see CheckoutSettings
 */
class CheckoutSettingsFragment : CommonFragment<EventCheckoutSettingsFragmentBinding>() {

    /**
     * Holds the current selection of country, currency and email, plus the isCurrencyGuess flag.
     * It stays null until onCreate seeds it from stored settings or getCountries seeds it from the
     * device locale. Most handlers return early while it is null.
     */
    @InstanceState
    var viewState: CheckoutSettingsViewState? = null

    /**
     * Uses the same SHOW_HEADER_IMAGE key that screenBuilder puts as an extra. createBinding reads
     * it to choose between the header layout, where the toolbar fades on scroll, and a plain
     * titled toolbar.
     */
    @InstanceState(SHOW_HEADER_IMAGE)
    var showHeaderImage = false
    /**
     * Set only by onCreate and checkPaymentMethods. It is null while a method check is running or
     * when the server offers no supported method, and the accept item is disabled in that state.
     */
    var checkoutMethod: CheckoutSettings.CheckoutMethod? = null
    /**
     * Filled only by getCountries and passed to the country picker. It can still be null if the
     * picker is opened before loading finishes.
     */
    var countries: List<Country>? = null
    var currencies: List<ParcelableCurrency>? = null
    /**
     * Maps each country to its default currency. It is used to replace a guessed currency when the
     * country changes, and as a fallback currency in checkPaymentMethods.
     */
    var defaults: Map<Country, ParcelableCurrency>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires an attached context: the !! throws if onCreate runs without one.
        val dao = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context!!)
        val checkoutSettings = dao.nonOfflineCheckoutSettings

        // Seeds the state only when none was restored. If the stored country code is unknown,
        // viewState stays null and getCountries later falls back to the locale country.
        if (viewState == null && checkoutSettings != null) {
            val country = CountryDao.get().getCountryFromCode(checkoutSettings.countryCode)
            val currency = ParcelableCurrency.getCurrency(checkoutSettings.currencyCode)
            if (country != null) {
                viewState = CheckoutSettingsViewState(country, currency, checkoutSettings.userInstrument?.email, true)
                checkoutMethod = checkoutSettings.checkoutMethod
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): EventCheckoutSettingsFragmentBinding {
        return EventCheckoutSettingsFragmentBinding.inflate(inflater, container, false).apply {
            setToolbar(toolbar)

            // Passes window insets on to every child view instead of letting a single child
            // consume them.
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
                v.dispatchInsetsToAllChildren(insets)
            }
            // Taps are ignored until viewState has a country. The picker's result returns through
            // onActivityResult under EDIT_EVENT_PICK_COUNTRY.
            country.setOnClickListener {
                viewState?.country?.let { country ->
                    Analytics.logAnalyticsEvent(
                        activity,
                        analyticsCategory,
                        AnalyticsAction.TAP_PAYMENT_COUNTRY
                    )
                    CountryPickerFragment.screenBuilder(
                        defaultValue = country,
                        countries = countries
                    ).openForResult(activity, RequestCode.EDIT_EVENT_PICK_COUNTRY)
                }
            }

            currency.setOnClickListener {
                // Mirrors the country picker: taps are ignored without a selected currency, and
                // the result arrives under EDIT_EVENT_PICK_CURRENCY.
                viewState?.currency?.let { currency ->
                    Analytics.logAnalyticsEvent(
                        activity,
                        analyticsCategory,
                        AnalyticsAction.TAP_PAYMENT_CURRENCY
                    )
                    CurrencyFragmentOverlay.screenBuilder(
                        selectedCurrency = currency,
                        currencies = currencies
                    ).openForResult(activity, RequestCode.EDIT_EVENT_PICK_CURRENCY)
                }
            }

            // Clears the PayPal validation error set on accept as soon as the user edits the
            // field.
            email.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    email.error = null
                }
            })

            email.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // After a 400 ms delay, scrolls by a large offset to bring the end of the
                    // form, where the email field sits, into view.
                    scrollview.postDelayed({
                        // Scroll to bottom
                        scrollview.scrollBy(0, 100000)
                    }, 400)
                }
            }

            // In header mode the title is left empty and the scroll listener fades the toolbar
            // against the header. Otherwise a fixed title is set and the warning overlay and image
            // are hidden.
            if (showHeaderImage) {
                setActionBarTitle("")
                currency.infoText = null
                scrollview.setOnScrollChangeListener(
                    ToolbarFadeInOutNestedScrollViewOnScrollChangeListener(toolbar,
                        header
                    )
                )
            } else {
                setActionBarTitle(R.string.my_events_settings_checkout_settings_title)
                changeWarningOverlay.visibility = View.GONE
                imageWrapper.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Refetches whenever any cache is missing, for example on the first resume or after a
        // failed load that was left without retrying.
        if (countries == null || currencies == null || defaults == null) {
            getCountries()
        }

        // Only CALLEVIK and PAYPAL can be edited here; any other saved method shows the error
        // state and skips the UI refresh.
        if (checkoutMethod != null &&
            checkoutMethod != CheckoutSettings.CheckoutMethod.CALLEVIK &&
            checkoutMethod != CheckoutSettings.CheckoutMethod.PAYPAL
        ) {
            // Passes a new Exception only so that the log carries a stack trace.
            ELog.e(
                "Unknown checkout method $checkoutMethod",
                Exception()
            )
            getBinding()?.stateLayout?.showErrorState(null)
            return
        }

        refreshUI()
    }

    /**
     * Copies viewState into the views, and a null state blanks them. Because the email field is
     * rewritten from state.email, text typed but not yet accepted is replaced on each refresh.
     */
    fun refreshUI() {
        val binding = getBinding() ?: return

        binding.country.text = viewState?.country?.getLocalizedTitle()
        binding.currency.text = CurrencyUtils.formatCurrencyName(viewState?.currency)
        binding.email.setText(viewState?.email)
    }

    /**
     * Returns without data or state, so a picker that closes without data triggers no recheck. Any
     * result that does carry data rechecks methods and refreshes, even when it was not RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data == null) return
        val state = viewState ?: return

        if (resultCode == Activity.RESULT_OK) {
            val requestCodeEnum = RequestCode.fromInt(requestCode)
            when (requestCodeEnum) {
                RequestCode.EDIT_EVENT_PICK_COUNTRY -> {
                    val result = data.getParcelableExtra<Country>("common_result")
                    // If the defaults are not loaded yet, the picked country is dropped and no
                    // recheck or refresh runs.
                    val currencyMap = defaults ?: return
                    if (result != null) {
                        state.country = result
                        val currency = currencyMap[result]
                        // Example: with defaults mapping country A to currency X, picking A while
                        // the currency is still a guess switches the currency to X. Once a
                        // currency has been picked by hand, or if A has no default, the currency
                        // stays as it is.
                        if (state.isCurrencyGuess && currency != null) {
                            state.currency = currency
                        }
                    }
                }

                RequestCode.EDIT_EVENT_PICK_CURRENCY -> {
                    val result =
                        data.getParcelableExtra<ParcelableCurrency>("common_result")
                    if (result != null) {
                        state.currency = result
                        // Marks the currency as an explicit choice so that later country picks
                        // keep it.
                        state.isCurrencyGuess = false
                    }
                }
                else -> {  }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
        // Rechecks methods for the new selection. A null currency falls back to the country's
        // default inside checkPaymentMethods.
        checkPaymentMethods(state.country, state.currency)
        refreshUI()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.common_navigation_accept_fragment, menu)
        // Accept stays disabled until a method is known, and checkPaymentMethods invalidates the
        // menu to re-evaluate this.
        menu.findItem(R.id.navigation_accept).isEnabled = checkoutMethod != null

        setMenuIconOpacity(menu, toolbarContext)
    }

    /**
     * Returns false, so the item is not consumed, when the views or the state are not ready.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val binding = getBinding() ?: return false
        val state = viewState ?: return false

        if (item.itemId == R.id.navigation_accept) {
            if (checkoutMethod == CheckoutSettings.CheckoutMethod.PAYPAL) {
                // The trimmed email is stored even when it is invalid, so refreshUI shows what was
                // typed rather than an older value.
                val trimmed = binding.email.text?.toString()?.trim()
                state.email = trimmed

                if (!validateEmail(trimmed)) {
                    binding.email.setError(R.string.checkout_settings_paypal_error)
                    return true
                }
            } else if (checkoutMethod != CheckoutSettings.CheckoutMethod.CALLEVIK) {
                // The accept item is enabled only when a method is set, and methods other than
                // CALLEVIK and PAYPAL are rejected in onResume, so this is not reached in normal
                // flow.
                throw AssertionError("Can't save checkout method $checkoutMethod ")
            }
            saveCheckoutMethod()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Shows the loading state, fetches the supported countries, currencies and defaults, and maps
     * the codes through the local country table. Network failures go to onGetCountriesError, which
     * offers a retry.
     */
    internal fun getCountries() = launch {
        getBinding()?.stateLayout?.showLoadingState()

        try {
            val call = OrganizerComponent.getComponent().systemService
                .getPaymentCountriesCurrencies() ?: throw RuntimeException(
                    "SimpleCall<CountriesCurrenciesResponse> is null. Did you mock it properly? "
            )
            val list = suspendingNetworkCall { call.execute() }
            val countriesList = ArrayList<Country>(list.countries.size)
            val dao = CountryDao.get()
            // Country codes that the local table does not know are skipped.
            for (code in list.countries) {
                val country = dao.getCountryFromCode(code)
                country?.let { countriesList.add(it) }
            }
            val currenciesList = ArrayList<ParcelableCurrency>(list.countries.size)
            for (code in list.currencies) {
                currenciesList.add(ParcelableCurrency.getCurrency(code))
            }
            val defaultsMap = HashMap<Country, ParcelableCurrency>()
            // Default entries are kept only when both the country is known and a currency code is
            // present.
            for (countryCode in list.defaults.keys) {
                val currencyCode = list.defaults[countryCode]
                val country = dao.getCountryFromCode(countryCode)
                if (country != null && currencyCode != null) {
                    defaultsMap[country] = ParcelableCurrency.getCurrency(currencyCode)
                }
            }

            countries = countriesList
            currencies = currenciesList
            defaults = defaultsMap

            // Example: if the locale country is missing from the table or from the served list,
            // Country.getDefault() is used. If that country has no default currency, the currency
            // is null, checkPaymentMethods returns at its currency fallback, and checkoutMethod
            // stays null, so accept remains disabled.
            if (viewState == null) {
                val counryCood = Locale.getDefault().country
                var country = CountryDao.get().getCountryFromCode(counryCood)
                if (country == null || !countriesList.contains(country)) {
                    country = Country.getDefault()
                }
                viewState = CheckoutSettingsViewState(country, defaultsMap[country], null, true)
            }
            refreshUI()
            getBinding()?.stateLayout?.showContentState()
            // Runs after the content is shown so that the method check can toggle the PayPal and
            // error sections.
            viewState?.let { checkPaymentMethods(it.country, it.currency) }
        } catch (e: ConnectionException) {
            onGetCountriesError(e)
        }
    }

    fun onGetCountriesError(exception: ConnectionException) {
        val binding = getBinding() ?: return
        // The retry action reruns the whole load.
        binding.stateLayout.showNetworkError(exception) { getCountries() }
        binding.toolbar.setBackgroundResource(R.drawable.toolbar_background)
    }

    /**
     * Returns silently if the defaults, a currency (given or the country's default), the views,
     * the state or the context are missing. Otherwise it clears checkoutMethod and disables accept
     * before querying the server for the methods available to this organization, country and
     * currency.
     */
    internal fun checkPaymentMethods(country: Country, currencyParam: ParcelableCurrency?) = launch {
        val defaults = defaults ?: return@launch
        val currency = currencyParam ?: defaults[country] ?: return@launch
        val binding = getBinding() ?: return@launch
        val state = viewState ?: return@launch
        val appContext = context ?: return@launch

        binding.progressBar.visibility = View.VISIBLE
        binding.paypalWrapper.visibility = View.GONE
        binding.errorWrapper.visibility = View.GONE
        checkoutMethod = null
        invalidateOptionsMenu()
        try {
            val organizationId =
                OrganizationDao.getCurrentNonNullOrganizationId(appContext)
            val call = OrganizerComponent.getComponent().systemService.getCheckoutMethods(
                organizationId,
                country,
                currency
            ) ?: throw RuntimeException(
                "SimpleCall<CheckoutMethodList> is null. Did you mock it properly? "
            )
            val list = suspendingNetworkCall { call.execute() }
            // A null method list returns here, leaving the progress bar visible and checkoutMethod
            // null.
            val methods = list.checkoutMethods ?: return@launch
            binding.progressBar.visibility = View.GONE
            // CALLEVIK wins when the server offers both; the PayPal email is then cleared so it
            // is not sent with the saved settings.
            if (methods.contains(CheckoutSettings.CheckoutMethod.CALLEVIK)) {
                checkoutMethod = CheckoutSettings.CheckoutMethod.CALLEVIK
                binding.paypalWrapper.visibility = View.GONE
                state.email = null
            } else if (methods.contains(CheckoutSettings.CheckoutMethod.PAYPAL)) {
                checkoutMethod = CheckoutSettings.CheckoutMethod.PAYPAL
                // PayPal needs a payout email, so the email section is shown with a message naming
                // the currency and country.
                binding.paypalWrapper.visibility = View.VISIBLE
                binding.email.error = null
                binding.email.infoText = getString(
                    R.string.checkout_settings_paypal_message,
                    currency.name,
                    country.getLocalizedTitle()
                )
            } else {
                // Neither supported method is offered. The error text names the combination, and
                // accept stays disabled.
                checkoutMethod = null
                binding.errorWrapper.visibility = View.VISIBLE
                binding.errorWrapper.text = getString(
                    R.string.checkout_settings_error_message,
                    currency.name,
                    country.getLocalizedTitle()
                )
            }
            invalidateOptionsMenu()
            refreshUI()
        } catch (e: ConnectionException) {
            // Passes the original currencyParam, so a retry derives the fallback currency again.
            onCheckPaymentMethodsError(e, country, currencyParam)
        }
    }

    fun onCheckPaymentMethodsError(
        exception: ConnectionException,
        country: Country,
        currency: ParcelableCurrency?
                                         ) {
        val binding = getBinding() ?: return

        binding.progressBar.visibility = View.GONE
        binding.stateLayout.showNetworkError(exception) { checkPaymentMethods(country, currency) }
        binding.toolbar.setBackgroundResource(R.drawable.toolbar_background)
    }

    /**
     * Builds settings from the current selection and method. This requires state.currency to be
     * set, since the !! throws otherwise. Server rejections for currency or country changes and
     * for instrument creation show a dialog and keep the form, and other network errors show a
     * retry.
     */
    fun saveCheckoutMethod() = launch {
        val appContext = context ?: return@launch
        val state = viewState ?: return@launch
        val method = checkoutMethod ?: return@launch
        val settingsCopy = CheckoutSettings(
            state.country.code,
            state.currency!!.code,
            method,
            state.email
        )

        getBinding()?.stateLayout?.showSavingState()
        val organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(appContext)
        val organizerEventCopy = organizerEvent.event!!
        val organizationId = organizerEvent.organizationId!!
        try {
            val eventSyncService = OrganizerComponent.getComponent().eventSyncService
            // Settings without an id are matched against, or created on, the server through
            // createCheckoutSettings before they are attached to the event.
            val savedCheckoutSettings = if (settingsCopy.id == null) {
                createCheckoutSettings(organizationId, settingsCopy)
            } else {
                settingsCopy
            }
            // The list holds the chosen settings first, then only the event's existing OFFLINE
            // settings. Any other non-offline settings on the event are therefore replaced.
            val checkoutSettingsList = ArrayList<CheckoutSettings>().apply {
                add(savedCheckoutSettings)
                (organizerEventCopy.checkoutSettings?: emptyList()).run {
                    forEach { checkoutSetting ->
                        if (checkoutSetting.checkoutMethod == CheckoutSettings.CheckoutMethod.OFFLINE) {
                            add(checkoutSetting)
                        }
                    }
                }
            }
            val call =
                eventSyncService.setCheckoutSettings(organizerEventCopy, checkoutSettingsList)
                    ?: throw RuntimeException(
                    "SimpleCall<Unit> is null. Did you mock it properly? "
                                                                                                           )
            suspendingNetworkCall { call.execute() }
            // Reloads the event after saving so that the locally stored copy matches the server.
            val call2 =
                OrganizerComponent.getComponent().eventService.getEventAsOrganizer(organizerEventCopy.eventId)
                    ?: throw RuntimeException(
                    "SimpleCall<Event> is null. Did you mock it properly? "
                                                                                        )
            val eventCopy = suspendingNetworkCall { call2.execute() }
            organizerEvent.nonNullEvent = eventCopy
            OrganizerEventDao.saveCurrentOrganizerEvent()
            // Callers that opened this screen with either of these request codes receive a true
            // result; any other caller simply gets a back navigation.
            if (targetRequestCode == RequestCode.PACKAGE_UPGRADE_COUNTRY_CURRENCY.intCode ||
                targetRequestCode == RequestCode.EDIT_CHECKOUT_SETTINGS.intCode
            ) {
                goBackWithResult(true)
            } else {
                goBack()
            }
        } catch (e: ConnectionException) {
            val binding = getBinding() ?: return@launch
            val activity = activity ?: return@launch
            when (e.errorCode) {
                // The server refused to change the currency or country. Restoring the content
                // state lets the user adjust the selection after the dialog.
                ConnectionException.ErrorCode.CANNOT_CHANGE_EVENT_PAYMENT_COUNTRY,
                ConnectionException.ErrorCode.CANNOT_UPDATE_CURRENCY -> {
                    binding.stateLayout.showContentState()
                    DialogUtils.showInformationDialog(
                        activity,
                        R.drawable.ic_cross_48dp,
                        R.string.checkout_settings_cannot_change_currency,
                        R.string.ok,
                        null
                                                     )
                }
                ConnectionException.ErrorCode.NOT_AUTHORIZED -> {
                    binding.stateLayout.showContentState()
                    DialogUtils.showInformationDialog(
                        activity,
                        R.drawable.ic_cross_48dp,
                        R.string.checkout_settings_cannot_create_intrument,
                        R.string.ok,
                        null
                                                     )
                }
                else -> onSaveCheckoutMethodError(e)
            }
        }
    }

    private fun onSaveCheckoutMethodError(exception: ConnectionException) {
        val binding = getBinding() ?: return

        binding.stateLayout.showNetworkError(exception) { saveCheckoutMethod() }
        binding.toolbar.setBackgroundResource(R.drawable.toolbar_background)
    }

    /**
     * Asks the server for existing settings with the same organization, country, currency and
     * method. Without a local email, the first returned entry is reused. With an email, the first
     * entry whose instrument has that email is reused; for example, with local a@x and server
     * entries b@x and a@x, the second entry is returned. If nothing matches, or the list is empty,
     * new settings are created.
     */
    @Throws(ConnectionException::class)
    private suspend fun createCheckoutSettings(
        organizationId: String,
        checkoutSettings: CheckoutSettings
                                              ): CheckoutSettings {
        val eventSyncService = OrganizerComponent.getComponent().eventSyncService
        val call = eventSyncService.getCheckoutSettings(
            organizationId,
            checkoutSettings.countryCode,
            checkoutSettings.currencyCode,
            checkoutSettings.checkoutMethod
                                                       ) ?: throw RuntimeException(
            "SimpleCall<CheckoutSettingsResult> is null. Did you mock it properly? " +
                    ""
                                                                                  )
        // Checking if this PayPal instrument has already been created
        val result = suspendingNetworkCall { call.execute() }
        val serverCheckoutSettingsList = result.checkoutSettings
        val externalUserInstrument = checkoutSettings.userInstrument
        for (serverCheckoutSettings in serverCheckoutSettingsList) {
            val serverUserInstrument = serverCheckoutSettings.userInstrument
            // This test does not depend on the loop entry, so an empty local email always returns
            // the first server entry.
            if (externalUserInstrument?.email.isNullOrEmpty()) {
                return serverCheckoutSettings
            }
            if (serverUserInstrument != null &&
                externalUserInstrument?.email == serverUserInstrument.email
            ) {
                // This instrument already exists, so its settings are reused
                return serverCheckoutSettings
            }
        }
        // No checkout settings with that email, we will create it
        val createCall = eventSyncService.createCheckoutSettings(
            organizationId,
            checkoutSettings
                                                                ) ?: throw RuntimeException(
            "SimpleCall<CheckoutSettings> is null. Did you mock " + "it properly? "
                                                                                  )
        val call2 = createCall
        return suspendingNetworkCall { call2.execute() }
    }

    companion object {

        const val SHOW_HEADER_IMAGE = "show_header_image"

        /**
         * Builds the screen with the header-mode flag and the analytics category used by the tap
         * events.
         */
        @JvmStatic
        fun screenBuilder(
            showHeaderImage: Boolean,
            analyticsCategory: AnalyticsCategory
                         ): ScreenBuilder {
            return ScreenBuilder(
                CheckoutSettingsFragment::class.java
                                                          )
                .putExtra(SHOW_HEADER_IMAGE, showHeaderImage)
                .setAnalyticsCategory(analyticsCategory)
        }
    }
}
