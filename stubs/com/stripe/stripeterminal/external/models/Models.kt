// Stand-in for the Stripe Terminal Android SDK (not served by any registry): only the members this project calls.
package com.stripe.stripeterminal.external.models

import com.stripe.stripeterminal.external.callable.InternetReaderListener
import com.stripe.stripeterminal.external.callable.MobileReaderListener
import com.stripe.stripeterminal.external.callable.TapToPayReaderListener

enum class DeviceType {
    UNKNOWN,
    CHIPPER_1X,
    CHIPPER_2X,
    STRIPE_M2,
    WISECUBE,
    WISEPAD_3,
    WISEPAD_3S,
    WISEPOS_E,
    WISEPOS_E_DEVKIT,
    ETNA,
    VERIFONE_P400,
    VERIFONE_V660P,
    VERIFONE_M425,
    VERIFONE_M450,
    VERIFONE_P630,
    VERIFONE_UX700,
    VERIFONE_UX700_DEVKIT,
    VERIFONE_V660P_DEVKIT,
    TAP_TO_PAY_DEVICE,
    STRIPE_T600,
    STRIPE_T600_DEVKIT,
    STRIPE_T610,
    STRIPE_T610_DEVKIT,
    STRIPE_S700,
    STRIPE_S700_DEVKIT,
    STRIPE_S710,
    STRIPE_S710_DEVKIT,
}

enum class ConnectionStatus { NOT_CONNECTED, DISCOVERING, CONNECTING, CONNECTED }

enum class PaymentStatus { NOT_READY, READY, WAITING_FOR_INPUT, PROCESSING }

enum class DisconnectReason { UNKNOWN, DISCONNECT_REQUESTED }

enum class BatteryStatus { UNKNOWN, CRITICAL, LOW, NOMINAL }

enum class ReaderDisplayMessage {
    CHECK_MOBILE_DEVICE,
    RETRY_CARD,
    INSERT_CARD,
    INSERT_OR_SWIPE_CARD,
    SWIPE_CARD,
    REMOVE_CARD,
    MULTIPLE_CONTACTLESS_CARDS_DETECTED,
    TRY_ANOTHER_READ_METHOD,
    TRY_ANOTHER_CARD,
    CARD_REMOVED_TOO_EARLY,
}

/** The ways a reader accepts a card; toString gives e.g. "Swipe / Insert / Tap". */
class ReaderInputOptions(val options: List<ReaderInputOption>) {
    enum class ReaderInputOption(private val text: String) {
        NONE("None"),
        INSERT_CARD("Insert"),
        SWIPE_CARD("Swipe"),
        TAP_CARD("Tap"),
        MANUAL_ENTRY("Manual Entry");

        override fun toString(): String = text
    }

    override fun toString(): String = options.joinToString(" / ")
}

class ReaderSoftwareUpdate(
    val version: String,
    val durationEstimate: UpdateDurationEstimate,
) {
    enum class UpdateDurationEstimate(val description: String) {
        LESS_THAN_ONE_MINUTE("Less than 1 minute"),
        ONE_TO_TWO_MINUTES("1 - 2 minutes"),
        TWO_TO_FIVE_MINUTES("2 - 5 minutes"),
        FIVE_TO_FIFTEEN_MINUTES("5 - 15 minutes"),
    }
}

class Reader(
    val id: String?,
    val serialNumber: String?,
    val deviceType: DeviceType,
    val label: String? = null,
    val softwareVersion: String? = null,
    val locationId: String? = null,
    val isSimulated: Boolean = false,
) {
    override fun toString(): String =
        "Reader(id=$id, serialNumber=$serialNumber, deviceType=$deviceType, label=$label)"
}

enum class TerminalErrorCode {
    CANCEL_FAILED,
    NOT_CONNECTED_TO_READER,
    ALREADY_CONNECTED_TO_READER,
    CONNECTION_TOKEN_PROVIDER_ERROR,
    INVALID_REQUIRED_PARAMETER,
    LOCATION_SERVICES_DISABLED,
    READER_BUSY,
    CANCELED,
    UNEXPECTED_SDK_ERROR,
}

open class TerminalException(
    val errorCode: TerminalErrorCode,
    val errorMessage: String,
    cause: Throwable? = null,
) : Exception(errorMessage, cause)

class ConnectionTokenException(message: String, cause: Throwable? = null) : Exception(message, cause)

enum class CaptureMethod { Automatic, Manual }

class PaymentIntentParameters private constructor(
    val amount: Long,
    val currency: String,
    val captureMethod: CaptureMethod,
) {
    class Builder {
        private var amount: Long = 0
        private var currency: String = "usd"
        private var captureMethod: CaptureMethod = CaptureMethod.Automatic

        fun setAmount(amount: Long): Builder = apply { this.amount = amount }
        fun setCurrency(currency: String): Builder = apply { this.currency = currency }
        fun setCaptureMethod(captureMethod: CaptureMethod): Builder = apply { this.captureMethod = captureMethod }
        fun build(): PaymentIntentParameters = PaymentIntentParameters(amount, currency, captureMethod)
    }
}

enum class PaymentIntentStatus {
    REQUIRES_PAYMENT_METHOD,
    REQUIRES_CONFIRMATION,
    REQUIRES_CAPTURE,
    PROCESSING,
    CANCELED,
    SUCCEEDED,
}

class PaymentIntent(
    val id: String?,
    val amount: Long,
    val currency: String,
    val captureMethod: CaptureMethod,
    status: PaymentIntentStatus,
) {
    var status: PaymentIntentStatus = status
        internal set

    override fun toString(): String =
        "PaymentIntent(id=$id, amount=$amount, currency=$currency, status=$status)"
}

class CollectConfiguration private constructor(val enableCustomerCancellation: Boolean) {
    class Builder {
        private var enableCustomerCancellation = false

        fun setEnableCustomerCancellation(enable: Boolean): Builder =
            apply { enableCustomerCancellation = enable }

        fun build(): CollectConfiguration = CollectConfiguration(enableCustomerCancellation)
    }
}

class TapToPayUxConfiguration private constructor(val darkMode: DarkMode) {
    enum class DarkMode { DARK, LIGHT, SYSTEM }

    class Builder {
        private var darkMode = DarkMode.SYSTEM

        fun darkMode(darkMode: DarkMode): Builder = apply { this.darkMode = darkMode }
        fun build(): TapToPayUxConfiguration = TapToPayUxConfiguration(darkMode)
    }
}

sealed class DiscoveryConfiguration(val isSimulated: Boolean) {
    class InternetDiscoveryConfiguration(
        val location: String? = null,
        isSimulated: Boolean = false,
    ) : DiscoveryConfiguration(isSimulated)

    open class TapToPayDiscoveryConfiguration(isSimulated: Boolean = false) :
        DiscoveryConfiguration(isSimulated)

    /** The 3.x name of [TapToPayDiscoveryConfiguration]. */
    class LocalMobileDiscoveryConfiguration(isSimulated: Boolean = false) :
        TapToPayDiscoveryConfiguration(isSimulated)

    class BluetoothDiscoveryConfiguration(
        val discoveryTimeoutInSeconds: Int = 0,
        isSimulated: Boolean = false,
    ) : DiscoveryConfiguration(isSimulated)
}

sealed class ConnectionConfiguration(val locationId: String?) {
    class BluetoothConnectionConfiguration(
        locationId: String?,
        val autoReconnectOnUnexpectedDisconnect: Boolean = true,
        val bluetoothReaderListener: MobileReaderListener,
    ) : ConnectionConfiguration(locationId)

    class UsbConnectionConfiguration(
        locationId: String?,
        val autoReconnectOnUnexpectedDisconnect: Boolean = true,
        val usbReaderListener: MobileReaderListener,
    ) : ConnectionConfiguration(locationId)

    open class TapToPayConnectionConfiguration(
        locationId: String,
        val autoReconnectOnUnexpectedDisconnect: Boolean = true,
        val tapToPayReaderListener: TapToPayReaderListener? = null,
    ) : ConnectionConfiguration(locationId)

    /** The 3.x name of [TapToPayConnectionConfiguration]. */
    class LocalMobileConnectionConfiguration(locationId: String) :
        TapToPayConnectionConfiguration(locationId)

    class InternetConnectionConfiguration(
        val failIfInUse: Boolean = false,
        val internetReaderListener: InternetReaderListener? = null,
    ) : ConnectionConfiguration(null)

    class HandoffConnectionConfiguration : ConnectionConfiguration(null)

    class EmbeddedConnectionConfiguration : ConnectionConfiguration(null)

    class ExternalUsbChannelConfiguration(locationId: String?) : ConnectionConfiguration(locationId)
}
