/*
 * Adapts Stripe Terminal's MobileReaderListener into replaceable Kotlin lambdas. The SDK calls an
 * override, which runs the interface's default body through super and then passes the same
 * arguments to the matching lambda, if one is set. Callers register lambdas with the setters and
 * drop them with clearCallbacks. An event that arrives while its slot is empty reaches only the
 * super call.
 */
package com.callevik.android.integrations.stripe.data.domain

import com.stripe.stripeterminal.external.callable.Cancelable
import com.stripe.stripeterminal.external.callable.MobileReaderListener
import com.stripe.stripeterminal.external.models.BatteryStatus
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderDisplayMessage
import com.stripe.stripeterminal.external.models.ReaderInputOptions
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate
import com.stripe.stripeterminal.external.models.TerminalException

import javax.inject.Inject

/**
 * Created through the inject constructor with no state but the ten nullable slots below.
 */
class StripeM2ReaderCallback @Inject constructor() : MobileReaderListener {

    /**
     * Each slot holds at most one lambda. A second setter call replaces the first rather than
     * adding a listener.
     */
    private var onBatteryLevelUpdateCallback: ((Float, BatteryStatus, Boolean) -> Unit)? = null
    private var onReaderReconnectFailedCallback: ((Reader) -> Unit)? = null
    private var onDisconnectCallback: ((DisconnectReason) -> Unit)? = null
    private var onStartInstallingUpdateCallback: ((ReaderSoftwareUpdate, Cancelable?) -> Unit)? = null
    private var onRequestReaderInputCallback: ((ReaderInputOptions) -> Unit)? = null
    private var onRequestReaderDisplayMessageCallback: ((ReaderDisplayMessage) -> Unit)? = null
    private var onReportReaderSoftwareUpdateProgressCallback: ((Float) -> Unit)? = null
    private var onReportLowBatteryWarningCallback: (() -> Unit)? = null
    private var onReportAvailableUpdateCallback: ((ReaderSoftwareUpdate) -> Unit)? = null
    /**
     * Both parameters are nullable here, matching the SDK signature, so receivers must handle
     * either being null.
     */
    private var onFinishInstallingUpdateCallback: ((ReaderSoftwareUpdate?, TerminalException?) -> Unit)? = null

    /**
     * Registration order does not matter. A lambda set after an event has fired does not see that
     * event.
     */
    fun setOnBatteryLevelUpdateCallback(callback: (Float, BatteryStatus, Boolean) -> Unit) {
        onBatteryLevelUpdateCallback = callback
    }

    fun setOnReaderReconnectFailedCallback(callback: (Reader) -> Unit) {
        onReaderReconnectFailedCallback = callback
    }

    fun setOnDisconnectCallback(callback: (DisconnectReason) -> Unit) {
        onDisconnectCallback = callback
    }

    fun setOnStartInstallingUpdateCallback(callback: (ReaderSoftwareUpdate, Cancelable?) -> Unit) {
        onStartInstallingUpdateCallback = callback
    }

    fun setOnRequestReaderInputCallback(callback: (ReaderInputOptions) -> Unit) {
        onRequestReaderInputCallback = callback
    }

    fun setOnRequestReaderDisplayMessageCallback(callback: (ReaderDisplayMessage) -> Unit) {
        onRequestReaderDisplayMessageCallback = callback
    }

    fun setOnReportReaderSoftwareUpdateProgressCallback(callback: (Float) -> Unit) {
        onReportReaderSoftwareUpdateProgressCallback = callback
    }

    fun setOnReportLowBatteryWarningCallback(callback: () -> Unit) {
        onReportLowBatteryWarningCallback = callback
    }

    fun setOnReportAvailableUpdateCallback(callback: (ReaderSoftwareUpdate) -> Unit) {
        onReportAvailableUpdateCallback = callback
    }

    fun setOnFinishInstallingUpdateCallback(callback: (ReaderSoftwareUpdate?, TerminalException?) -> Unit) {
        onFinishInstallingUpdateCallback = callback
    }

    /**
     * Nulls all ten slots, releasing the lambdas and anything they capture. Until the setters are
     * called again, SDK events run only the super implementations.
     */
    fun clearCallbacks() {
        onBatteryLevelUpdateCallback = null
        onReaderReconnectFailedCallback = null
        onDisconnectCallback = null
        onStartInstallingUpdateCallback = null
        onRequestReaderInputCallback = null
        onRequestReaderDisplayMessageCallback = null
        onReportReaderSoftwareUpdateProgressCallback = null
        onReportLowBatteryWarningCallback = null
        onReportAvailableUpdateCallback = null
        onFinishInstallingUpdateCallback = null
    }

    override fun onBatteryLevelUpdate(
        batteryLevel: Float,
        batteryStatus: BatteryStatus,
        isCharging: Boolean
    ) {
        // super runs before the lambda, so the interface's default behaviour happens whether or
        // not a lambda is set.
        super.onBatteryLevelUpdate(batteryLevel, batteryStatus, isCharging)
        onBatteryLevelUpdateCallback?.invoke(batteryLevel, batteryStatus, isCharging)
    }

    override fun onReaderReconnectFailed(reader: Reader) {
        super.onReaderReconnectFailed(reader)
        onReaderReconnectFailedCallback?.invoke(reader)
    }

    override fun onDisconnect(reason: DisconnectReason) {
        super.onDisconnect(reason)
        // The reason is forwarded as the same DisconnectReason value the SDK passed.
        onDisconnectCallback?.invoke(reason)
    }

    override fun onStartInstallingUpdate(
        update: ReaderSoftwareUpdate,
        cancelable: Cancelable?
    ) {
        super.onStartInstallingUpdate(update, cancelable)
        // cancelable may be null. It is passed through untouched, so the receiver can keep it to
        // cancel the install only when one is given.
        onStartInstallingUpdateCallback?.invoke(update, cancelable)
    }

    override fun onRequestReaderInput(options: ReaderInputOptions) {
        super.onRequestReaderInput(options)
        onRequestReaderInputCallback?.invoke(options)
    }

    override fun onRequestReaderDisplayMessage(message: ReaderDisplayMessage) {
        super.onRequestReaderDisplayMessage(message)
        onRequestReaderDisplayMessageCallback?.invoke(message)
    }

    override fun onReportReaderSoftwareUpdateProgress(progress: Float) {
        super.onReportReaderSoftwareUpdateProgress(progress)
        onReportReaderSoftwareUpdateProgressCallback?.invoke(progress)
    }

    override fun onReportLowBatteryWarning() {
        super.onReportLowBatteryWarning()
        // This event carries no data, so the lambda only signals that it happened.
        onReportLowBatteryWarningCallback?.invoke()
    }

    override fun onReportAvailableUpdate(update: ReaderSoftwareUpdate) {
        super.onReportAvailableUpdate(update)
        onReportAvailableUpdateCallback?.invoke(update)
    }

    override fun onFinishInstallingUpdate(update: ReaderSoftwareUpdate?, e: TerminalException?) {
        super.onFinishInstallingUpdate(update, e)
        // The lambda receives update and e exactly as given, including nulls.
        onFinishInstallingUpdateCallback?.invoke(update, e)
    }
}
