package com.callevik.organizer.sell.model

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.callevik.auth.Authentication
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.LiveEvent
import com.callevik.legacy.common.utilities.NumberUtils
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.common.utilities.runOnUI
import com.callevik.legacy.common.viewmodel.launch
import com.callevik.legacy.models.common.Price
import com.callevik.legacy.models.common.SplitIoFeatureKey
import com.callevik.legacy.models.sell.PaymentOptions
import com.callevik.legacy.network.payment.PaymentService
import com.callevik.legacy.network.utilities.networking.synchronizeInBackground
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.organizer.database.supportsPaymentInstrument
import com.callevik.organizer.sell.utilities.OrganizerEventDaoWrapper
import com.callevik.organizer.sell.utilities.PayPalHereUtils
import com.callevik.organizer.sell.utilities.RetailSDKWrapper
import com.callevik.shared.utilities.featureFlagEnabled
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.gms.safetynet.SafetyNetApi
import com.paypal.paypalretailsdk.AppInfo
import com.paypal.paypalretailsdk.PaymentDevice
import com.paypal.paypalretailsdk.RetailSDK
import com.paypal.paypalretailsdk.TransactionContext
import java.math.BigDecimal
import java.util.Timer
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.schedule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Battery threshold; 15 would mean fifteen units on the device's reported scale.
 */
const val LOW_BATTERY = 15

/**
 * A base [ViewModel] that deals with the life cycle elements of the integration with the PayPalHere SDK.
 *
 * The following documentation outlines the expected lifecycle of a typical integration:
 *
 * 1. initializePayPalLibrary - starts up library
 *
 * 2. initializePayPalMerchant - this should be called after the SDK is initialized, in order to associate an organizer
 *      with an EB account.
 *
 * 3. scheduleAutoConnect - after the merchant is initialized, if auto connect needs to occur, then this will
 *      kick_off the connection.
 *
 * 4. autoConnectReceiver - if the above does not kick off a connection, call this to determine if a connection needs to
 *      happen.
 *
 * 5. searchAndConnectReceiver - this looks and connects to a PayPal Here device.
 *
 * 6. manualDisconnect - this disconnects the current active PayPal Here device.
 *
 * 7. invoice - capture a payment for the current active order.
 */
class PayPalHereViewModel(
    val savedState: SavedStateHandle,
    val retailSDK: RetailSDKWrapper,
    val organizerEventDao: OrganizerEventDaoWrapper,
    val payPalHereUtils: PayPalHereUtils,
    val paymentService: PaymentService,
    val authentication: Authentication
) : ViewModel() {

    var autoconnectTimer: Timer? = null

    val activeTransactionLiveData: MutableLiveData<TransactionContext?> = savedState.getLiveData(
        "activeTransaction"
    )

    var libraryInitialized: Boolean
        get() = savedState.get<Boolean>("libraryInitialized") ?: false
        set(value) = savedState.set("libraryInitialized", value)

    var merchantRegistered: Boolean
        get() = savedState.get<Boolean>("merchantRegistered") ?: false
        set(value) = savedState.set("merchantRegistered", value)

    internal var accessToken: String?
        get() = savedState.get<String>("accessToken")
        set(value) = savedState.set("accessToken", value)

    internal var currency: String
        get() = savedState.get<String>("currency") ?: ""
        private set(value) = savedState.set("currency", value)

    var activeTransaction: TransactionContext?
        get() = activeTransactionLiveData.value
        internal set(value) { activeTransactionLiveData.value = value }

    val statusLiveEvents: LiveEvent<StatusEvent> = LiveEvent()

    val connecting = AtomicBoolean(false)

    val payPalHereDeviceUrl: String = "https://us.paypal-here.com/card-readers/"

    /**
     * Whether the [PaymentDevice] is ready to be used.
     */
    val isConnected: Boolean
        get() = libraryInitialized && retailSDK.deviceManager?.activeReader != null

    /**
     * Get the active card reader if one is connected.
     */
    val cardReader: PaymentDevice?
        get() = if (isConnected) retailSDK.deviceManager?.activeReader else null

    /**
     * Whether the last recorded battery level of the attached [PaymentDevice] is low.
     */
    val isLowBattery: Boolean
        get() = (this.cardReader?.lastKnownBatteryInfo?.percentage ?: 100) < LOW_BATTERY

    /**
     * The last battery percentage for the card reader.
     */
    val lastBatteryLevel: Int?
        get() = this.cardReader?.lastKnownBatteryInfo?.percentage

    /**
     * Initializes a PayPal Here device.
     * Performs the following steps:
     * - Initializes PayPal SDK Library
     * - Ensures the API Key is up to date and the merchant is associated with the Organizer.
     *
     * @param activity The [Activity] used to perform initialization.
     */
    fun initializePayPalDevice(activity: Activity) {
        if (!isAvailableForConnection) {
            statusLiveEvents.emit(StatusEvent(PayPalHereStatus.UNAVAILABLE))
            return
        }

        statusLiveEvents.emit(StatusEvent(PayPalHereStatus.INITIALIZING))

        // clean up any outstanding transaction state, set up the library, then
        // begin the merchant registration process
        activeTransaction?.apply {
            cleanup()
        }

        // The guard runs after the transaction cleanup, so a call that loses the race still clears
        // any active transaction. The flag is reset in connectionReady or connectionFailed, and
        // also when library or merchant setup fails, so a later call can initialize again.
        if (!connecting.compareAndSet(false, true)) {
            // already connecting, don't initialize again.
            return
        }

        // Library setup is skipped when the flag restored from saved state is already true, so the
        // SDK is initialized at most once per saved state. A failed attempt leaves the flag false
        // and is retried on the next call.
        if (!libraryInitialized) {
            initializePayPalLibrary(activity)
        }

        initializePayPalMerchant(activity)
    }

    internal fun initializePayPalLibrary(activity: Activity) {
        val applicationContext = activity.applicationContext
        ELog.d("Beginning PayPal Here library initialization.")
        try {
            this.retailSDK.initialize(
                applicationContext,
                object : RetailSDK.AppState {
                    override fun getCurrentActivity(): Activity = activity

                    override fun getIsTabletMode(): Boolean = false
                },
                getAppInfo(activity)
            )
            this.retailSDK.addUntrustedNetworkObserver {
                statusLiveEvents.emit(StatusEvent(PayPalHereStatus.ERROR_UNTRUSTED_NETWORK))
                ELog.e("PayPal UntrustedNetwork Error", it)
            }
            this.libraryInitialized = true
            ELog.d("Finished PayPal Here library initialization.")
        } catch (e: ConnectionException) {
            statusLiveEvents.emit(StatusEvent(PayPalHereStatus.ERROR_ACCESS_TOKEN))
            connecting.set(false)
        } catch (e: Exception) {
            ELog.e("Unknown PayPal Initialization Error", e)
            statusLiveEvents.emit(StatusEvent(PayPalHereStatus.ERROR_CONNECTING))
            connecting.set(false)
        }
    }

    /**
     * Check if merchant needs to be initialized. Merchants are currency specific,
     * so we check the current organizer event currency against the organizer event that
     * we are last registered with. If they are the same and the merchant is registered
     * then we just fire the `MERCHANT_READY` event.
     *
     * @param activity the instance of the activity that is backing this VM.
     */
    internal fun initializePayPalMerchant(activity: Activity) {
        // check to see if currency of merchant has changed based on organizer event.
        val organizerEvent = organizerEventDao.getCurrentOrganizerEventOrGoBack(activity)
        // When there is no current event or it has no currency, "USD" is used, so the comparison
        // below still has a concrete value.
        val newCurrency = organizerEvent?.event?.currency ?: "USD"

        // if we have currency change or the merchant isn't registered yet, then we will make new merchant.
        if (newCurrency != currency || merchantRegistered != true) {
            // The currency is stored before the token is fetched, so initializeMerchant registers
            // with this value. If registration fails, merchantRegistered becomes false and the
            // next call registers again.
            merchantRegistered = false
            currency = newCurrency
            fetchAccessToken(activity) { initializeMerchant(activity.applicationContext, it) }
        } else {
            statusLiveEvents.emit(StatusEvent(PayPalHereStatus.MERCHANT_READY))
        }
    }

    private fun performLocalSafetyNetAttestation(
        activity: Activity,
        onSuccess: (SafetyNetApi.AttestationResponse) -> Unit,
        onFailure: () -> Unit
    ) {
        // A true result from this check is treated as "Play Services need an update", and
        // attestation is skipped. In that case neither onSuccess nor onFailure is called, so no
        // token is fetched.
        if (payPalHereUtils.isGooglePlayServicesAvailable(activity)) {
            statusLiveEvents.emit(StatusEvent(PayPalHereStatus.NEEDS_PLAY_STORE_UPDATE))
            connecting.set(false)
        } else {
            authentication.onLogged { userData ->
                val sdTag = userData?.sdTag
                ELog.d("Performing local SafetyNet attestation for PayPal Here auth.")
                // Attestation needs the user's sdTag as its nonce. Without it the failure path
                // runs, which reports ERROR_ACCESS_TOKEN.
                if (sdTag != null) {
                    val apiKey = activity.getString(R.string.afpApiKey)
                    SafetyNet.getClient(activity).attest(sdTag.toByteArray(), apiKey)
                            .addOnSuccessListener { onSuccess(it) }
                            .addOnFailureListener { onFailure() }
                } else {
                    ELog.e("Failed to verify auth prior to getting an access token for PayPal Here.")
                    onFailure()
                }
            }
        }
    }

    /**
     * Attestation runs first, and its JWS result is exchanged for a PayPal client token. A missing
     * token or a failed request emits ERROR_CONNECTING; a failed attestation emits
     * ERROR_ACCESS_TOKEN.
     */
    internal fun fetchAccessToken(activity: Activity, onSuccess: (String) -> Unit): Job {
        return launch {
            performLocalSafetyNetAttestation(
                activity,
                { response ->
                    paymentService.getPaypalOauthToken(response.jwsResult)
                        .onSuccess {
                            val token = it.paypal?.clientToken

                            if (token != null) {
                                onSuccess(token)
                            } else {
                                ELog.e("Failed to pull valid token from response from server.")
                                statusLiveEvents.emit(StatusEvent(PayPalHereStatus.ERROR_CONNECTING))
                                connecting.set(false)
                            }
                        }
                        .onFailure {
                            ELog.e("Failed to pull valid accesstoken prior to connecting to PayPal Here.", it)
                            statusLiveEvents.emit(StatusEvent(PayPalHereStatus.ERROR_CONNECTING))
                            connecting.set(false)
                        }
                },
                {
                    ELog.d("Safety Net failure")
                    statusLiveEvents.emit(StatusEvent(PayPalHereStatus.ERROR_ACCESS_TOKEN))
                    connecting.set(false)
                })
        }
    }

    /**
     * Initialize the PayPal Here merchant associated with the property PayPal Here events.
     * Organizers are mapped with currencies so if we have a change in event or currency,
     * this will need to be called to properly register a new merchant for proper currency.
     *
     * @param context the [Context] used to re-authenticate against PayPal SDK
     * @param newAccessToken the accessToken used to register a new PayPal merchant.
     */
    private fun initializeMerchant(context: Context, newAccessToken: String): Job = launch {
        try {
            // Registration uses the stored currency. The registered flag and the token are written
            // only after this call returns without throwing.
            retailSDK.registerMerchant(context, newAccessToken, currency)
            merchantRegistered = true
            accessToken = newAccessToken
            statusLiveEvents.emit(StatusEvent(PayPalHereStatus.MERCHANT_READY))
        } catch (e: Exception) {
            ELog.e(
                "Failure register new PayPal Here merchant with currency of $currency",
                e
            )
            statusLiveEvents.emit(StatusEvent(PayPalHereStatus.ERROR_MISSING_MERCHANT))
            merchantRegistered = false
            connecting.set(false)
        }
    }

    /**
     * Schedule an auto connect, if the user has opted in.
     * Generally this would be called after calling initialize to setup the integrated card reader.
     */
    fun scheduleAutoConnect(activity: Activity): Job = launch {
        val enableAutoConnect = isAvailableForConnection &&
            SettingsUtils.getBoolean(
                activity,
                SettingsUtils.BooleanKey.ORGANIZER_PAYPAL_HERE_DEVICE_SHOULD_AUTOCONNECT
            )

        if (!enableAutoConnect) {
            // return if we don't have access to auto connecting
            return@launch
        }

        statusLiveEvents.emit(StatusEvent(PayPalHereStatus.INITIALIZING))

        // The reference is kept on the view model so the pending timer can be reached later.
        this@PayPalHereViewModel.autoconnectTimer = Timer().apply {
            // After a 750 ms delay, connection state is checked again, and auto connect is skipped
            // if a reader connected in the meantime.
            schedule(750L) {
                if (isConnected) {
                    // the card reader is already connected
                    return@schedule
                }
                autoConnectReceiver()
            }
        }
    }

    /**
     * Connect to the last used PayPal Here receiver unless one is already connected.
     */
    fun autoConnectReceiver(): Job = launch {
        if (isConnected) {
            statusLiveEvents.emit(StatusEvent(PayPalHereStatus.CONNECTED))
            return@launch
        }

        synchronizeInBackground {
            // Only the reader used last is tried; no search is made. A callback that has an error
            // or no reader counts as a failure.
            retailSDK.deviceManager?.connectToLastActiveReader { error, reader ->
                if (error == null && reader != null) {
                    connectionReady(reader)
                } else {
                    connectionFailed()
                }
            }
        }
    }

    /**
     * Search for available PayPal Here receivers and connect to them if they are available.
     */
    fun searchAndConnectReceiver(context: Context): Job = launch {
        // The SDK must be initialized before the device manager can search. This returns silently
        // and emits no status.
        if (!libraryInitialized) {
            // we are not initialized
            return@launch
        }

        if (isConnected) {
            // we are already connected
            statusLiveEvents.emit(StatusEvent(PayPalHereStatus.CONNECTED))
            return@launch
        }

        if (payPalHereUtils.isGooglePlayServicesAvailable(context)) {
            ELog.d("Play Services need update for PayPal Here.")
            statusLiveEvents.emit(StatusEvent(PayPalHereStatus.NEEDS_PLAY_STORE_UPDATE))
            return@launch
        }

        synchronizeInBackground {
            retailSDK.deviceManager?.searchAndConnect { error, reader ->
                if (error == null && reader != null) {
                    // The auto-connect preference is set to true only after a successful
                    // search-and-connect, so later sessions reconnect through scheduleAutoConnect.
                    SettingsUtils.setBoolean(
                        context,
                        SettingsUtils.BooleanKey.ORGANIZER_PAYPAL_HERE_DEVICE_SHOULD_AUTOCONNECT,
                        true
                    )
                    connectionReady(reader)
                } else {
                    connectionFailed()
                }
            }
        }
    }

    /**
     * Called once a connection is made to the card reader.
     *
     * 1. Check for any required firmware updates and install them.
     * 2. Installs any observers to this reader that we can.
     * 3. Reports the reader as connected.
     *
     * @param reader the instantiated [PaymentDevice] to be connected to
     */
    internal fun connectionReady(reader: PaymentDevice) {
        // Observers, the CONNECTED status and the reset of the connecting flag all wait for any
        // required firmware update to finish. If that update fails, only ERROR_FIRMWARE_UPDATE is
        // emitted.
        updateFirmWareIfRequired(reader) { selectedAPI ->
            addCardReaderObservers(selectedAPI)
            ELog.d("Successfully connected to PayPal Here card reader.")
            statusLiveEvents.emit(StatusEvent(PayPalHereStatus.CONNECTED))
            connecting.set(false)
        }
    }

    /**
     * Triggered when connecting to the requested [PaymentDevice] has failed.
     */
    internal fun connectionFailed() {
        statusLiveEvents.emit(StatusEvent(PayPalHereStatus.ERROR_CONNECTING))
        connecting.set(false)
    }

    private fun addCardReaderObservers(card: PaymentDevice) {
        card.addBatteryStatusUpdateObserver { percentInfo ->
            statusLiveEvents.emit(StatusEvent(PayPalHereStatus.BATTERY_UPDATE))

            // The low-battery event needs both a level under 15 percent and no charging;
            // BATTERY_UPDATE is emitted on every report. For example, 10 percent while charging
            // produces BATTERY_UPDATE only.
            if (percentInfo.percentage < LOW_BATTERY &&
                !percentInfo.isCharging
            ) {
                statusLiveEvents.emit(StatusEvent(PayPalHereStatus.LOW_BATTERY))
            }
        }

        card.addDisconnectedObserver {
            statusLiveEvents.emit(StatusEvent(PayPalHereStatus.DISCONNECTED))
            // cleanup writes LiveData through its value setter, so it runs on the main thread.
            runOnUI {
                cleanup()
            }
        }
    }

    private fun updateFirmWareIfRequired(
        card: PaymentDevice,
        success: (reader: PaymentDevice) -> Unit
    ) {
        val pendingUpdate = card.pendingUpdate
        if (pendingUpdate == null) {
            // no pending updates, go ahead and call on the reader
            success(card)
            return
        }

        // Optional firmware updates are not installed, so connecting is not delayed by them.
        if (!pendingUpdate.isRequired) {
            // no updates required, so go ahead and call the success operation
            success(card)
            return
        }

        pendingUpdate.begin { exception, _ ->
            if (exception != null) {
                statusLiveEvents.emit(StatusEvent(PayPalHereStatus.ERROR_FIRMWARE_UPDATE))
            } else {
                success(card)
            }
        }
    }

    /**
     * Manually disconnect the connected card reader.
     */
    fun manualDisconnect(context: Context) {
        statusLiveEvents.emit(StatusEvent(PayPalHereStatus.DISCONNECTING))
        // The preference is cleared even when no reader is connected, so auto connect stays off
        // until the next successful search.
        cardReader?.disconnect(null)
        SettingsUtils.setBoolean(
            context,
            SettingsUtils.BooleanKey.ORGANIZER_PAYPAL_HERE_DEVICE_SHOULD_AUTOCONNECT,
            false
        )
    }

    /**
     * Capture a payment with the currently connected device and active transaction state.
     *
     * @param description the desription of items being sold.
     * @param price the total price of the invoice
     * @param refId the reference id attached to the invoice
     */
    fun invoice(activity: Activity, description: String, price: Price, refId: String): Job = launch {
        if (!isConnected) {
            return@launch
        }

        // Only one transaction at a time: a new invoice is refused until cleanup clears the active
        // one.
        if (activeTransaction != null) {
            return@launch
        }

        synchronizeInBackground {
            try {
                val invoice = retailSDK.getInvoiceFactory().createInvoice()
                invoice.setCurrency(this@PayPalHereViewModel.currency)
                // One line item is added with quantity one at the full price, using the major-unit
                // value of the price.
                invoice.addItem(description, BigDecimal.ONE, BigDecimal(price.majorValue), 1, refId)

                // Setting the reader, collecting payment and assigning activeTransaction all
                // happen on the main thread, because the LiveData value setter must run there.
                val transactionContext = withContext(Dispatchers.Main) {
                    // make sure we have an active reader when performing request or else set one.
                    retailSDK.deviceManager?.setActiveReader(cardReader)

                    val transactionContext = retailSDK.collectPayment(
                        invoice,
                        retailSDK.deviceManager?.activeReader,
                        activity
                    )
                    activeTransaction = transactionContext
                    transactionContext
                }
                statusLiveEvents.emit(
                    StatusEvent(
                        PayPalHereStatus.INVOICE,
                        transactionContext = transactionContext
                    )
                )
            } catch (e: Exception) {
                ELog.e("Transaction Status Exception", e)
                statusLiveEvents.emit(
                    StatusEvent(
                        PayPalHereStatus.ERROR_ORDER,
                        transactionContext = activeTransaction
                    )
                )
            }
        }
    }

    /**
     * Clean up any outstanding transactions.
     */
    fun cleanup() {
        try {
            // Exceptions from clear are swallowed so that activeTransaction is always reset to
            // null, and a new invoice can then be started.
            activeTransaction?.clear(null)
        } catch (e: Exception) {
            // this should be totally safe to swallow here
        }
        activeTransaction = null
    }

    private fun getAppInfo(activity: Activity): AppInfo {
        val packageManager = activity.packageManager
        val packageInfo = packageManager.getPackageInfo(activity.packageName, 0)
        // The version name is passed for both version fields of AppInfo.
        return AppInfo(packageInfo.packageName, packageInfo.versionName, packageInfo.versionName)
    }

    fun getBatteryText(context: Context): String =
        this.cardReader?.let { reader ->
            reader.lastKnownBatteryInfo?.let { batteryInfo ->
                val textId = when {
                    batteryInfo.isCharging -> R.string.sell_tickets_fragment_paypal_charging
                    isLowBattery -> {
                        ELog.d("Low battery for PayPal Here device.")
                        R.string.sell_tickets_fragment_paypal_low_battery
                    }
                    else -> R.string.sell_tickets_fragment_paypal_battery
                }
                context.getString(
                    textId,
                    NumberUtils.formatNumber(batteryInfo.percentage) + "%"
                )
            }
        } ?: ""

    val isAvailableForConnection: Boolean
        get() = featureFlagEnabled(SplitIoFeatureKey.LAUNCH_ORG_APP_PAYPAL_HERE_ANDROID)

    /**
     * Check if PayPalHere is available for connection for current event the organizer is using.
     *
     * @see isAvailableForConnection
     */
    fun isAvailableForEvent(context: Context): Boolean {
        val organizerEvent = organizerEventDao.getCurrentOrganizerEvent(context)
        // A missing current event counts as unsupported.
        return if (organizerEvent != null) organizerEvent.supportsPaymentInstrument(
            PaymentOptions.Type.CALLEVIK,
            PaymentOptions.Instrument.PAYPAL_POS
        )
        else false
    }
}
