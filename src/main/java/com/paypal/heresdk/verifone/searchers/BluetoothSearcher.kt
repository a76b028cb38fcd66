/*
 * Finds paired Bluetooth readers by listening on an RFCOMM server socket and accepting incoming
 * connections, rather than dialing out. A flow loops on accept with a one-second timeout, stores
 * the latest socket for each remote device name, and emits each socket once. It keeps only devices
 * with a UUID in VerifoneConstants.BT_UUID. It stops after as many sockets as there are bonded
 * devices of that kind. Both search overloads collect this flow on an IO coroutine and report each
 * socket to the subscriber as a BluetoothVipaDevice. The server socket and the socket map are
 * shared by every search on this instance.
 */
package com.paypal.heresdk.verifone.searchers

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothServerSocket
import android.bluetooth.BluetoothSocket
import android.content.Context
import android.util.Log
import com.paypal.heresdk.device.providers.events.DeviceSubscriber
import com.paypal.heresdk.device.providers.model.Device
import com.paypal.heresdk.device.providers.model.ReaderConfiguration
import com.paypal.heresdk.verifone.VipaDevice
import com.paypal.heresdk.verifone.common.VerifoneConstants
import com.paypal.heresdk.verifone.devices.BluetoothVipaDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Returns false when the UUID list is null or when no entry matches.
 */
fun BluetoothDevice.isVerifone() = uuids?.any {
	it.uuid in VerifoneConstants.BT_UUID
} ?: false

/**
 * Serves both as the condition for starting a search and as the count that ends the flow.
 */
internal fun BluetoothAdapter.getBondedVerifoneList() = bondedDevices.filter {
	it.isVerifone()
}

class BluetoothSearcher : Searcher {

    /**
     * Keyed by remote device name, so a reconnect under the same name replaces the earlier socket.
     * The map is replaced on each accept rather than changed in place, and it outlives a single
     * search.
     */
    private var discoveredBluetoothSockets = mapOf<String, BluetoothSocket>()

    private val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    /**
     * Created on first access only. If the adapter is off at that moment, the value stays null for
     * the life of this searcher.
     */
    private val bluetoothServerSocket: BluetoothServerSocket? by lazy {
        if (bluetoothAdapter.isEnabled) {
            bluetoothAdapter.listenUsingRfcommWithServiceRecord(
                "Serial", VerifoneConstants.BT_SERIAL_UUID
            )
        } else {
            null
        }
    }

    companion object {
        val TAG = BluetoothSearcher::class.simpleName

        fun init(context: Context): Searcher {
            return BluetoothSearcher()
        }
    }

    /**
     * discover paired bluetooth devices
     *
     * @receiver CoroutineScope
     * @param btAdapter BluetoothAdapter
     *
     * @return Flow<BluetoothSocket>
     */
    @SuppressLint("MissingPermission")
    @ExperimentalCoroutinesApi
    private fun CoroutineScope.searchBluetoothDevices(
        btAdapter: BluetoothAdapter = bluetoothAdapter
    ): Flow<BluetoothSocket> {
        return flow {
            val emittedSockets = mutableSetOf<BluetoothSocket>()
            // Checks the launching scope, so cancelling the search Job ends the loop; take can end
            // it sooner.
            while (this@searchBluetoothDevices.isActive) {
                try {
                    // Blocks for up to 1000 ms. A timeout throws, is logged below, and the loop
                    // goes on.
                    bluetoothServerSocket?.accept(1000)?.also { btSocket ->
                        discoveredBluetoothSockets =
                            discoveredBluetoothSockets - btSocket.remoteDevice.name + (btSocket.remoteDevice.name to btSocket)
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "Failed to accept a socket: ${e.message}")
                } finally {
                    // Every pass emits the known sockets not yet emitted, so take counts each
                    // socket once.
                    discoveredBluetoothSockets.forEach {
                        if (emittedSockets.add(it.value)) emit(it.value)
                    }
                }
            }
        }.filterNotNull()
            .filter { it.remoteDevice.isVerifone() }
            .take(btAdapter.getBondedVerifoneList().size)
    }

    @SuppressLint("MissingPermission")
    private fun buildVipaDevices(btSocket: BluetoothSocket): VipaDevice {
        return BluetoothVipaDevice(
            btSocket,
            btSocket.remoteDevice.name,
            btSocket.remoteDevice.address
        )
    }

    override val type: VipaDevice.ConnectionType
        get() = VipaDevice.ConnectionType.BT

    @ExperimentalCoroutinesApi
    override fun search(scanEventSubscriber: DeviceSubscriber?): Job {
        // A fresh scope is built for each call, so only the returned Job can stop this search.
        return CoroutineScope(Dispatchers.IO).launch {
            if (bluetoothAdapter.isEnabled && bluetoothAdapter.getBondedVerifoneList()
                    .isNotEmpty()
            ) {
                this.searchBluetoothDevices().collect { socket ->
                    scanEventSubscriber?.discovered(buildVipaDevices(socket) as Device)
                }
            }
        }
    }

    @ExperimentalCoroutinesApi
    override fun search(
        readerConfiguration: ReaderConfiguration,
        scanEventSubscriber: DeviceSubscriber?
    ): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            if (bluetoothAdapter.isEnabled && bluetoothAdapter.getBondedVerifoneList()
                    .isNotEmpty()
            ) {
                this.searchBluetoothDevices()
                    .filter {
                        // An empty name list accepts every device; otherwise the remote name must
                        // equal an entry. The filter runs after take, so rejected sockets still
                        // use up the count. Example: two bonded readers, names ["A"], B connects
                        // first and A second; the flow stops after two sockets and reports only A.
                        readerConfiguration.name.let { vipaNames ->
                            vipaNames.isEmpty() || vipaNames.contains(it.remoteDevice.name)
                        }
                    }
                    .collect { socket ->
                        scanEventSubscriber?.discovered(buildVipaDevices(socket) as Device)
                    }
            }
        }
    }

    /**
     * SearchManager uses this as the registry key and matches it against connectionTypeValue.
     */
    override val name: String
        get() = "bluetooth"
}
