/*
 * Talks to a reader over a given Bluetooth socket: connect takes the socket's streams in a
 * main-thread coroutine and reports onConnected or onConnectionError, and write, read and
 * clearReaderBuffer then route their work through disconnectOnError. The stream fields are
 * lateinit, so write, read and disconnect need that coroutine to have assigned them first, or
 * Kotlin throws UninitializedPropertyAccessException.
 */
package com.paypal.heresdk.verifone.devices

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothSocket
import android.util.Log
import com.paypal.heresdk.verifone.VipaDevice
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class BluetoothVipaDevice(
    private val bluetoothSocket: BluetoothSocket,
    name: String,
    address: String
) : VipaDevice(ConnectionType.BT, name, address) {

    /**
     * btJob is a child of supJob, so cancelling supJob cancels coroutines launched in
     * scopeRegistry.
     */
    private val supJob = SupervisorJob()
    private val btJob = Job(supJob)
    private val scopeRegistry = CoroutineScope(Dispatchers.Main + btJob)

    override val model: String
        get() = this.name
    private lateinit var socketInputStream: InputStream
    private lateinit var socketOutputStream: OutputStream

    /**
     * Closes output, input, then socket before notifying; an exception from any close skips the
     * later steps and the callback.
     */
    override fun disconnect() {
        socketOutputStream.close()
        socketInputStream.close()
        bluetoothSocket.close()
        connectionEventSubscriber?.onDisconnected()
    }

    override fun connect() {
        // Runs on the calling thread; the streams are assigned later in the coroutine, so connect
        // returns before they exist.
        BluetoothAdapter.getDefaultAdapter().cancelDiscovery()
        scopeRegistry.launch {
            try {
                Log.d(
                    TAG,
                    "Extracting streams"
                )
                socketInputStream = bluetoothSocket.inputStream
                socketOutputStream = bluetoothSocket.outputStream
                socketOutputStream.flush()
                connectionEventSubscriber?.onConnected()
            } catch (e: java.lang.Exception) {
                connectionEventSubscriber?.onConnectionError(
                    failedSocketConnectionError.copy(cause = e)
                        .toDeviceError()
                )
            }
        }
    }

    override fun write(bytes: ByteArray): Int =
        disconnectOnError({
            socketOutputStream.write(bytes)
            bytes.size
        }, 0)


    override suspend fun read(scope: CoroutineScope, responseBuffer: ByteArray): ByteArray {
        return disconnectOnError({
            val socketInputStream = socketInputStream
            readHelper(readResponse(0), socketInputStream, scope)
        }, ByteArray(0))
    }

    override suspend fun clearReaderBuffer() {
        disconnectOnError({}, Unit)
    }

    override val isConnected: Boolean
        get() = bluetoothSocket.isConnected

    companion object {
        val TAG = BluetoothVipaDevice::class.java.simpleName
    }
}
