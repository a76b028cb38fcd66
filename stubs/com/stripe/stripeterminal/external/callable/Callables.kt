// Stand-in for the Stripe Terminal Android SDK (not served by any registry): only the members this project calls.
package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.BatteryStatus
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.ConnectionTokenException
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentStatus
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderDisplayMessage
import com.stripe.stripeterminal.external.models.ReaderInputOptions
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate
import com.stripe.stripeterminal.external.models.TerminalException

interface Callback {
    fun onSuccess()
    fun onFailure(e: TerminalException)
}

interface ReaderCallback {
    fun onSuccess(reader: Reader)
    fun onFailure(e: TerminalException)
}

interface PaymentIntentCallback {
    fun onSuccess(paymentIntent: PaymentIntent)
    fun onFailure(e: TerminalException)
}

/** Handle of a running operation (discovery, collection); cancel reports through the callback. */
interface Cancelable {
    val isCompleted: Boolean
    fun cancel(callback: Callback)
}

interface ConnectionTokenCallback {
    fun onSuccess(token: String)
    fun onFailure(e: ConnectionTokenException)
}

fun interface ConnectionTokenProvider {
    fun fetchConnectionToken(callback: ConnectionTokenCallback)
}

fun interface DiscoveryListener {
    fun onUpdateDiscoveredReaders(readers: List<Reader>)
}

interface TerminalListener {
    fun onConnectionStatusChange(status: ConnectionStatus) {}
    fun onPaymentStatusChange(status: PaymentStatus) {}
}

/** Events a reader reports while it is connected. */
interface ReaderListener {
    fun onRequestReaderInput(options: ReaderInputOptions) {}
    fun onRequestReaderDisplayMessage(message: ReaderDisplayMessage) {}
    fun onReportAvailableUpdate(update: ReaderSoftwareUpdate) {}
    fun onStartInstallingUpdate(update: ReaderSoftwareUpdate, cancelable: Cancelable?) {}
    fun onReportReaderSoftwareUpdateProgress(progress: Float) {}
    fun onFinishInstallingUpdate(update: ReaderSoftwareUpdate?, e: TerminalException?) {}
    fun onReportLowBatteryWarning() {}
    fun onBatteryLevelUpdate(batteryLevel: Float, batteryStatus: BatteryStatus, isCharging: Boolean) {}
}

/** Listener of a reader carried by the phone (Bluetooth or USB). */
interface MobileReaderListener : ReaderListener {
    fun onDisconnect(reason: DisconnectReason) {}
    fun onReaderReconnectFailed(reader: Reader) {}
}

interface InternetReaderListener {
    fun onDisconnect(reason: DisconnectReason) {}
}

interface TapToPayReaderListener {
    fun onDisconnect(reason: DisconnectReason) {}
}
