/*
 * Bridges a checkout page in a WebView to Google Pay. The page calls the @JavascriptInterface
 * methods to check the feature flag, initialise payments with a token, ask whether the user can
 * pay and start a payment. Results go back to the page as javascript: URLs, built from callback
 * names the page supplies and handed to the WebView response callback. Plain postMessage strings
 * go to the payment result handler instead. setupInterface must run before any bridge call that
 * uses those handlers, and makePayment must run before the activity result so the stored callback
 * names exist.
 */
package com.callevik.integrations.checkout

import android.content.Intent
import android.webkit.JavascriptInterface
import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.Event
import com.callevik.android.language.core.feature.Feature
import com.callevik.integrations.checkout.model.GooglePayConfiguration
import com.callevik.integrations.checkout.model.Payment
import com.callevik.legacy.models.common.SplitIoFeatureKey
import com.callevik.platform.logger.Logger
import com.callevik.shared.utilities.featureFlagEnabled
import com.google.android.gms.wallet.PaymentData
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import javax.inject.Inject
import javax.net.ssl.SSLException

@Suppress("LongParameterList", "PrintStackTrace")
class CheckoutIntegration @Inject constructor(
    private val logger: Logger,
    private val develytics: Develytics,
    private val googlePayPayments: GooglePayPayments
) : PostMessageReceiver {

    /**
     * Invoked from onDescriptionClicked; it defaults to a no-op, so description clicks do nothing
     * until a host assigns it.
     */
    var onInfoClicked: (mode: String) -> Unit = { }
    private lateinit var paymentResultHandler: (String) -> Unit
    /**
     * Set by makePayment and read in onActivityResult; each new payment overwrites the previous
     * names, and null means no JavaScript is sent back.
     */
    internal var paymentSuccessCallback: String? = null
    internal var paymentErrorCallback: String? = null
    /**
     * Both lateinit handlers are assigned only by setupInterface; a bridge call that reaches one
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var webviewResponseCallback: (String) -> Unit

    fun setupInterface(
        paymentResultHandler: (String) -> Unit,
        webViewResponseCallback: (String) -> Unit
    ) {
        this.paymentResultHandler = paymentResultHandler
        webviewResponseCallback = webViewResponseCallback
    }

    @JavascriptInterface
    override fun postMessage(message: String?) {
        // Null messages are dropped rather than forwarded.
        if (message != null) {
            paymentResultHandler(message)
        }
    }

    @JavascriptInterface
    fun isGooglePayIntegrationSupported(): Boolean {
        // The flag is read on every call, so the page always gets its current value.
        val isGooglePayIntegrationSupported = featureFlagEnabled(
            SplitIoFeatureKey.LAUNCH_ANDROID_ATTENDEE_GOOGLE_PAY_SUPPORT
        )
        logger.w(TAG, "isGooglePayIntegrationSupported: $isGooglePayIntegrationSupported")
        return isGooglePayIntegrationSupported
    }

    @Suppress("TooGenericExceptionThrown")
    @JavascriptInterface
    @Throws(SSLException::class)
    fun initPayment(token: String) {
        logger.w(TAG, "Received token")
        val isGooglePayIntegrationSupported = featureFlagEnabled(
            SplitIoFeatureKey.LAUNCH_ANDROID_ATTENDEE_GOOGLE_PAY_SUPPORT,
        )
        // With the flag off, payments are never initialised and only an analytics event records
        // the attempt.
        if (isGooglePayIntegrationSupported) {
            logger.w(TAG, "Initializing Payments: $isGooglePayIntegrationSupported")
            googlePayPayments.init(
                token = token
            )
        } else {
            develytics.trackEvent(
                Event.UseCase(
                    "BadInitialization",
                    Feature.Checkout,
                    "Google Pay is not initialized"
                )
            )
        }
    }

    @JavascriptInterface
    fun isReadyToPay(
        isExistingPaymentMethodRequired: Boolean,
        successCallback: String,
        errorCallback: String
    ) {
        logger.w(TAG, "Is Ready To Pay: $isExistingPaymentMethodRequired")
        // Success sends the ready flag to successCallback and also tracks false values; errors
        // send the message, or a fallback, to errorCallback. Each reply calls the named function
        // and ends with void(0) so the URL evaluates to undefined.
        val configuration = GooglePayConfiguration(
            isExistingPaymentMethodRequired = isExistingPaymentMethodRequired,
            onSuccessListener = {
                if (it.not()) {
                    develytics.trackEvent(
                        Event.UseCase(
                            "IsReadyToPayError",
                            Feature.Checkout,
                            "isReadyToPay is false"
                        )
                    )
                }

                logger.w(TAG, "Is Ready To Pay: $it")
                webviewResponseCallback("javascript:$successCallback($it);void(0);")
            },
            onErrorListener = {
                logger.w(TAG, "Is Ready To Pay: $it")
                webviewResponseCallback("javascript:$errorCallback('${it.message ?: "Unknown error"}');void(0);")
                develytics.trackEvent(
                    Event.UseCase(
                        "ErrorListener ($isExistingPaymentMethodRequired)",
                        Feature.Checkout,
                        it.message ?: "unknown"
                    )
                )
            }
        )
        googlePayPayments.onReadyToPayReceived(configuration)
    }

    @JavascriptInterface
    fun makePayment(
        price: String,
        currency: String,
        merchantName: String,
        successCallback: String,
        errorCallback: String
    ) {
        logger.w(TAG, "Payment: Price: $price, Currency: $currency")
        // The names are stored rather than used here, because the outcome arrives later through
        // onActivityResult.
        paymentSuccessCallback = successCallback
        paymentErrorCallback = errorCallback
        val payment = Payment(price, currency, merchantName)
        googlePayPayments.pay(payment)
    }

    @JavascriptInterface
    fun onDescriptionClicked(mode: String) {
        onInfoClicked(mode)
    }

    @Suppress("TooGenericExceptionCaught")
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the Google Pay request code is handled; any other request code is ignored.
        when (requestCode) {
            GOOGLE_PAY_RESULT_CODE -> {
                // The JSON is built before dispatch so the success listener can embed it; it is
                // null when the intent or its PaymentData is missing.
                val dataAsJson = getPaymentDataAsJson(data)
                googlePayPayments.onActivityResult(
                    resultCode = resultCode,
                    data = data,
                    successListener = {
                        paymentSuccessCallback?.let { callback ->
                            webviewResponseCallback("javascript:$callback('$dataAsJson');void(0);")
                        }
                    },
                    errorListener = {
                        paymentErrorCallback?.let { callback ->
                            webviewResponseCallback("javascript:$callback('${it.message ?: "Unknown error"}');void(0);")
                            // The error is tracked only when an error callback name was stored.
                            develytics.trackEvent(
                                Event.UseCase(
                                    "PaymentError",
                                    Feature.Checkout,
                                    it.message ?: "unknown"
                                )
                            )
                        }
                    }
                )
            }
        }
    }

    /**
     * Returns the full payment JSON after replacing tokenizationData.token, which is a string,
     * with the object it encodes.
     */
    private fun getPaymentDataAsJson(data: Intent?): String? = data?.let {
        PaymentData.getFromIntent(it)?.toJson()?.let { json ->
            val rootJson: JsonElement = JsonParser.parseString(json)
            val paymentDataAsJson = rootJson.asJsonObject
                .get("paymentMethodData").asJsonObject
                .get("tokenizationData").asJsonObject
            // The token arrives as an escaped JSON string; turn it into a nested JSON object
            val token = paymentDataAsJson.get("token").toString().replace("\\\"", "\"")
                .replace("\"{", "{")
                .dropLast(1)
            // Example: a token value {"a":1} serialises as "{\"a\":1}". Unescaping the quotes
            // gives "{"a":1}", dropping the quote before { gives {"a":1}", and dropLast(1) strips
            // the trailing quote, leaving {"a":1} to parse.
            paymentDataAsJson.add("token", JsonParser.parseString(token))
            rootJson.toString()
        }
    }

    companion object {
        /**
         * onActivityResult matches only this request code, so an activity must be launched with it
         * for its result to be handled.
         */
        const val GOOGLE_PAY_RESULT_CODE = 13593
    }
}

/**
 * Prefix for every log line in this file; all of them are written at warning level.
 */
private const val TAG = "Checkout Integration:"
