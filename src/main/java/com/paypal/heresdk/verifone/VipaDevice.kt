/*
 * Provides the shared command handling for Verifone VIPA readers, while subclasses supply the
 * actual transport through write, read and clearReaderBuffer. send parses a JSON command and
 * cancels any read or flush still running. It then either writes Base64-decoded bytes on the
 * caller's thread or launches an IO coroutine that reads and passes the bytes to
 * dataEventSubscriber. Subclasses can build read on readHelper, which repeatedly polls an
 * InputStream through cancellableRead and lets readResponse decide when the response is complete.
 * sendJob is the only mutable state and tracks the latest background job.
 */
package com.paypal.heresdk.verifone

import android.util.Base64
import android.util.Log

import com.paypal.heresdk.verifone.common.ReaderAction
import com.paypal.heresdk.verifone.common.VerifoneCommandData
import com.paypal.heresdk.verifone.common.VerifoneConstants

import java.io.InputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The integer of the chosen ConnectionType is passed to Device as its type, so BT becomes 2, USB 4
 * and IP 5.
 */
abstract class VipaDevice(connectionType: ConnectionType, name: String, address: String)
    : com.paypal.heresdk.device.providers.model.Device(name, address, connectionType.type) {

    companion object {
        val TAG = VipaDevice::class.java.simpleName
        val failedSocketConnectionError = VerifoneConstants.failedSocketConnectionErrorData
                .copy("Failed to establish a Socket Connection with " + toString())
    }

    /**
     * Verifone specific Connection Type
     */
    enum class ConnectionType (val type: Int)
    {
        BT(2),
        USB(4),
        IP(5),
    }

    /**
     * Device Properties
     */
    override val manufacturer: String
        get() = "verifone"

    abstract fun write(bytes: ByteArray) : Int

    abstract suspend fun clearReaderBuffer()

    abstract suspend fun read(scope: CoroutineScope, responseBuffer: ByteArray = ByteArray(4096)) : ByteArray

    /**
     * Returns f's result, but if f throws any Exception it disconnects, notifies
     * connectionEventSubscriber and returns valueOnError instead.
     */
    fun <T>disconnectOnError(f : ()->T, valueOnError : T) : T {
        var res = valueOnError
        try {
            res = f()
        }
        catch(e: Exception) {
            disconnect()
            connectionEventSubscriber.onDisconnected()
        }
        return res
    }

    /**
     * Holds the most recent READ or FLUSH coroutine so the next send can cancel it first.
     */
    private var sendJob : Job? = null

    /**
     * Makes at most three attempts and stops early on a positive count or a cancelled scope. Each
     * attempt blocks the calling thread in runBlocking, and a readF slower than timeout counts as
     * 0. A zero result also waits timeout inside the same withTimeoutOrNull, which then expires.
     * With timeout 100 and no data, the three attempts take roughly 300 ms and return 0.
     */
    protected fun cancellableRead(readF : ()->Int, scope: CoroutineScope, timeout: Long) : Int {
        var numBytes = 0
        var retriesRemaining = 3
        while (numBytes <= 0 && retriesRemaining != 0 && scope.isActive) {
            numBytes = runBlocking {
                val readBytes = async { readF() }
                withTimeoutOrNull(timeout) {
                    val res = readBytes.await()
                    if (res == 0) {
                        delay(timeout)
                    }
                    res
                } ?: 0
            }
            Log.i(TAG, "Finished reading " + numBytes + " bytes")
            retriesRemaining -= 1
        }
        return numBytes
    }

    /**
     * Works as a small state machine: each call takes the latest poll size and returns whether to
     * keep reading plus the next state. Starting from readResponse(0), the counts 0, 0, 12, 8, 0
     * keep going four times and stop on the last 0. The counts 0, 1 stop right after the single
     * byte.
     */
    class readResponse(private val lastByteCount: Int) {
        /**
         * Gives the terminal pair that every stopping branch reuses.
         */
        operator fun invoke(): Pair<Boolean, readResponse> {
            return false to readResponse(-1)
        }

        operator fun invoke(currentByteCount: Int): Pair<Boolean, readResponse> {
            when {
                lastByteCount == 0 && currentByteCount == 0 -> {
                    // keep going
                    return true to readResponse(currentByteCount)
                }
                // A lone byte after an empty poll counts as a whole response. This branch must
                // come before the next one, which would also match it.
                lastByteCount == 0 && currentByteCount == 1 -> {
                    // done
                    return readResponse(-1).invoke()
                }
                lastByteCount >= 0 && currentByteCount > 0 -> {
                    // keep going
                    return true to readResponse(currentByteCount)
                }
                lastByteCount > 0 && currentByteCount == 0 -> {
                    // done
                    // this means that we fully read the stream
                    return readResponse(-1).invoke()
                }
                else -> {
                    // done
                    return readResponse(-1).invoke()
                }
            }
        }
    }

    /**
     * Each poll's bytes are appended to acc until readResponse says stop or scope is cancelled.
     * Checking available() first keeps the stream read from blocking.
     */
    protected fun readHelper(rFunction: readResponse,
                             inputStream : InputStream,
                             scope: CoroutineScope,
                             sharedBuffer : ByteArray = ByteArray(1024),
                             acc : ByteArray = ByteArray(0)) : ByteArray
    {
        var rta = acc
        var rf = rFunction
        do {
            val numBytes = cancellableRead({
                (if (inputStream.available() > 0)
                    inputStream.read(sharedBuffer, 0, sharedBuffer.size)
                else
                    0)
            }, scope, 100)
            // Only the first numBytes are copied, because sharedBuffer is reused and may still
            // hold bytes from earlier polls.
            rta += sharedBuffer.copyOfRange(0, numBytes)
            val res = rf(numBytes)
            rf = res.second
        } while(res.first && scope.isActive)

        return rta
    }

    override fun send(stringCommand : String) {
        // Any new command, even a WRITE, cancels a pending read or flush, so at most one
        // background job runs.
        if (sendJob?.isActive == true)
        {
            sendJob?.cancel()
        }
        // A command that fromJson cannot parse is ignored.
        VerifoneCommandData.fromJson(stringCommand)?.let {
            when (it.action)
            {
                ReaderAction.WRITE -> {
                    Log.i(TAG, "Writing Stuff to the reader: " + it)

                    // The write's return value is not checked here.
                    val bytes = Base64.decode(it.request, Base64.NO_WRAP)
                    write(bytes)
                }
                ReaderAction.READ -> {
                    Log.d(TAG, "Response Subscriber reading: $it")

                    sendJob = CoroutineScope(Dispatchers.IO).launch {
                        // An untimed read waits as long as read takes, and an empty result is not
                        // reported.
                        if (!it.timeoutRead) {
                            val buffer = read(this)
                            if (buffer.isNotEmpty()) {
                                dataEventSubscriber.onDataReceived(buffer)
                            }
                        } else {
                            // A null result means the 500 ms limit expired.
                            val buffer = withTimeoutOrNull(500) {
                                read(this)
                            }
                            Log.i(TAG, "Got response from timeout read")
                            if (buffer == null || buffer.isEmpty()) {
                                // single byte 24 reported when the timed read yields nothing
                                dataEventSubscriber.onDataReceived(byteArrayOf(24))
                            } else {
                                dataEventSubscriber.onDataReceived(buffer)
                            }
                        }
                    }
                }
                ReaderAction.RELAX -> {
                    Log.i(TAG, "Response JSON Subscriber reading: " + it)
                }
                ReaderAction.FLUSH -> {
                    Log.d(TAG, "Clearing reader buffer")
                    // The flush runs in the background and is tracked like a read, so a later send
                    // cancels it.
                    sendJob = CoroutineScope(Dispatchers.IO).launch {
                        clearReaderBuffer()
                    }
                }
                else -> {
                    Log.i(TAG, "No action to be taken")
                }
            }
        }
    }

    protected fun toStringMap() : Map<String, String> {
        return mapOf(
                "name" to name,
                "address" to address,
                "type" to type.toString()
        )
    }

    /**
     * Produces output such as "[name: N, address: A, type: 2]".
     */
    override fun toString(): String {
        return "[" + toStringMap().entries.joinToString(transform = { (key, value) -> key + ": " + value }) + "]"
    }
}
