/*
 * Talks to a VIPA device over a TCP socket, checking the IPv4 address and the port when the object
 * is built. connect opens the socket in a background coroutine on the IO dispatcher and reports
 * success or failure to connectionEventSubscriber. The socket and stream fields are set only
 * there, so write, read, disconnect and isConnected need a successful connect first. write and
 * read run their socket work through disconnectOnError, which returns 0 or an empty array on
 * failure.
 */
package com.paypal.heresdk.verifone.devices

import com.paypal.heresdk.verifone.VipaDevice
import java.io.InputStream
import java.io.OutputStream
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.text.Regex

class IPVipaDevice(
    name: String,
    address: String,
    val port: Int
) : VipaDevice(ConnectionType.IP, name, address) {

    init {
        require(isAddressTypeValid(address)) { "$address is not a valid IPv4 address" }
        // The range is inclusive, so port 0 and port 65535 both pass.
        require(port in 0..65535) { "Port $port is not valid" }
    }

    private lateinit var socket: Socket
    private lateinit var socketInputStream: InputStream
    private lateinit var socketOutputStream: OutputStream

    override suspend fun clearReaderBuffer() {
        // Nothing is buffered for a socket connection
    }

    override fun write(bytes: ByteArray): Int {
        // If an exception occurs disconnect will be called for the caller.
        return disconnectOnError({
            socketOutputStream.write(bytes)
            // OutputStream.write either writes every byte or throws, so the full length is
            // reported on success.
            bytes.size
        }, 0)
    }

    override suspend fun read(scope: CoroutineScope, responseBuffer: ByteArray): ByteArray {
        // If an exception occurs disconnect will be called for the caller.
        return disconnectOnError({
            readHelper(
                readResponse(0),
                socketInputStream,
                scope
            )
        }, ByteArray(0))
    }

    override fun disconnect() {
        socketOutputStream.close()
        socketInputStream.close()
        socket.close()
        connectionEventSubscriber?.onDisconnected()
    }

    override fun connect() {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val socketAddress = InetSocketAddress(address, port)
                    socket = Socket()
                    // This blocks for at most 10000 ms; a timeout or refusal lands in the catch
                    // block and is passed on as the cause.
                    socket.connect(socketAddress, 10000)  // 10 second timeout
                    socketInputStream = socket.getInputStream()
                    socketOutputStream = socket.getOutputStream()

                    // This is called on the IO thread, not on the thread that called connect.
                    connectionEventSubscriber?.onConnected()
                } catch (e: Exception) {
                    connectionEventSubscriber?.onConnectionError(
                        VipaDevice.failedSocketConnectionError.copy(cause = e).toDeviceError()
                    )
                }
            }
        }
    }

    override val isConnected: Boolean
        get() = socket.isConnected

    override val model: String
        get() = name

    companion object {
        internal val ipAddressRegex = Regex("^(([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.){3}" +
                "([01]?\\d\\d?|2[0-4]\\d|25[0-5])$")

        val isAddressTypeValid: (String) -> Boolean = { address: String ->
            address.matches(ipAddressRegex)
        }
    }
}
