/*
 * Maps each connection configuration subtype to the flags and labels the connection code reads:
 * whether activation is needed, whether automatic reconnect is on, the connectivity logging mode
 * and a connection-type tag. Each property is a when expression over the subtypes with no else
 * branch, so adding a configuration subtype fails to compile until every mapping here gives it a
 * value. The getters hold no state and are computed on each access, so callers may read them in
 * any order.
 */
package com.stripe.stripeterminal.internal.common.extensions

import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.PosConnectivityEvent.ConnectionMode
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration.BluetoothConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration.EmbeddedConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration.ExternalUsbChannelConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration.HandoffConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration.InternetConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration.TapToPayConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration.UsbConnectionConfiguration

/**
 * Determines if the current [ConnectionConfiguration] requires activation.
 */
internal val ConnectionConfiguration.requiresActivation: Boolean
    get() = when (this) {
        is BluetoothConnectionConfiguration -> true
        is UsbConnectionConfiguration -> true
        is TapToPayConnectionConfiguration -> true
        is InternetConnectionConfiguration -> true
        is HandoffConnectionConfiguration -> true
        is ExternalUsbChannelConfiguration -> true
        is EmbeddedConnectionConfiguration -> false
    }

/**
 * Only the Bluetooth, USB and Tap to Pay configurations carry their own
 * autoReconnectOnUnexpectedDisconnect choice, which is passed through unchanged; every other
 * subtype reports false whatever the caller set elsewhere.
 */
internal val ConnectionConfiguration.supportsAutoReconnect: Boolean
    get() = when (this) {
        is BluetoothConnectionConfiguration -> this.autoReconnectOnUnexpectedDisconnect
        is UsbConnectionConfiguration -> this.autoReconnectOnUnexpectedDisconnect
        is TapToPayConnectionConfiguration -> this.autoReconnectOnUnexpectedDisconnect
        is InternetConnectionConfiguration -> false
        is HandoffConnectionConfiguration -> false
        is ExternalUsbChannelConfiguration -> false
        is EmbeddedConnectionConfiguration -> false
    }

/**
 * Unlike connectionTypeTagValue, every subtype gets a logging mode here, so Embedded, Handoff and
 * Tap to Pay connections are still told apart in logs.
 */
internal val ConnectionConfiguration.loggingConnectionMode: ConnectionMode
    get() = when (this) {
        is InternetConnectionConfiguration -> ConnectionMode.INTERNET
        is BluetoothConnectionConfiguration -> ConnectionMode.BLUETOOTH
        is UsbConnectionConfiguration -> ConnectionMode.USB
        is TapToPayConnectionConfiguration -> ConnectionMode.TAP_TO_PAY
        is HandoffConnectionConfiguration -> ConnectionMode.HANDOFF
        is EmbeddedConnectionConfiguration -> ConnectionMode.EMBEDDED
        is ExternalUsbChannelConfiguration -> ConnectionMode.EXTERNAL_CHANNEL
    }

/**
 * Only Internet ("ip"), Bluetooth, USB and external channel configurations yield a tag; Embedded,
 * Handoff and Tap to Pay yield null, so a TapToPayConnectionConfiguration gives no tag and callers
 * must handle the null.
 */
internal val ConnectionConfiguration.connectionTypeTagValue: String?
    get() = when (this) {
        is InternetConnectionConfiguration -> "ip"
        is BluetoothConnectionConfiguration -> "bluetooth"
        is UsbConnectionConfiguration -> "usb"
        is ExternalUsbChannelConfiguration -> "external_channel"
        is EmbeddedConnectionConfiguration -> null
        is HandoffConnectionConfiguration -> null
        is TapToPayConnectionConfiguration -> null
    }

/**
 * Determines if the current [ConnectionConfiguration] is a [ExternalUsbChannelConfiguration].
 */
internal fun ConnectionConfiguration.isExternalUsbChannelConfiguration(): Boolean {
    return this is ExternalUsbChannelConfiguration
}
