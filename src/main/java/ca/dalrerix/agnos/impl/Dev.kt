/*
 * Bridges a native card library, loaded in the companion object, to Android NFC reader mode, and
 * answers RPC payloads to detect a contactless card, exchange APDUs with it and wait for its
 * removal. Initialization checks the activity and NFC adapter, then asks a DevGranter, whose
 * onGrant or onDeny callback finishes the job. detectCard enables reader mode and starts a polling
 * thread. handleTag, the polling thread and tagListener update the shared connected flag and
 * signal one lock condition, and detectCard and removeCard wait on that condition. Commands not
 * handled locally, or every command when fullForward is set, go to the DevListener.
 */
package ca.dalrerix.agnos.impl

import android.app.Activity
import android.graphics.Color
import android.media.AudioTrack
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import ca.dalrerix.agnos.sdk.DevListener
import ca.dalrerix.agnos.sdk.Rpc
import com.shield.reflect.MethodResolver
import com.s.o.WordTriple
import java.io.IOException
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Implements DevGrantable so the DevGranter created below can report its result back through
 * onGrant and onDeny.
 */
internal class Dev(var listener: DevListener) : DevGrantable {
    private var activity: Activity? = null
    private var adapter: NfcAdapter? = null
    /**
     * Set by setNfcTag, setNfcIsoDep or handleTag and cleared by tagListener; sendApdu
     * dereferences it with !!, so it must be non-null whenever connected is true.
     */
    private var isoDep: IsoDep? = null
    private var tag: Tag? = null

    // true while a card is connected
    private val connected = AtomicBoolean(false)

    /**
     * One flag stops both the polling loop and detectCard's wait loop; terminate and
     * stopDetectionThread set it, startDetectionThread clears it.
     */
    private val mTerminationRequested = AtomicBoolean(false)
    private var mDetectionThread: Thread? = null

    var keyIn: Boolean = false
        set(value) {
            // Each assignment, including the reset to false at the end of initialize, is also
            // passed to a.a7.
            field = value
            a.a7(value)
        }

    var displayToast = true
    /**
     * Applied in milliseconds as the IsoDep timeout when handleTag connects a card, so a change
     * only affects cards connected afterwards.
     */
    var cardCommTimeout = 30000
    /**
     * When true, handleDevEvent and handleDevRequest hand every payload to the listener unchanged
     * and skip all local PCD handling.
     */
    var fullForward: Boolean = false
    /**
     * When true, removeCard blocks until the card is reported gone before powering off.
     */
    var performRemoval: Boolean = false
    var noPlatformSounds: Boolean = false
    /**
     * Only when true does releaseNfcAdapter disable reader mode and drop the cached adapter;
     * otherwise obtainNfcAdapter keeps reusing it.
     */
    var releaseAdapter: Boolean = false

    // NFC Platform implementation
    fun setActivity(activity: Activity) {
        this.activity = activity
        // The granter is given the application context, not the activity itself.
        devGranter.setContext(activity.applicationContext)
    }

    fun clearActivity() {
        activity = null
        devGranter.cleanContext()
    }

    fun setNfcTag(tag: Tag) {
        // The card is marked connected without calling connect, so the caller must supply an
        // IsoDep that can already transceive.
        this.tag = tag
        isoDep = IsoDep.get(tag)
        connected.set(true)
    }

    fun setNfcIsoDep(isoDep: IsoDep) {
        // The tag is cleared because only the IsoDep is known here, so nothing tag-based refers to
        // an earlier card.
        tag = null
        this.isoDep = isoDep
        connected.set(true)
    }

    private fun utils_displayToast(msg: String) {
        // Nothing is shown when toasts are off or no activity is set; posting through
        // runOnUiThread lets any thread call this.
        if (displayToast && activity != null) {
            activity!!.runOnUiThread { Toast.makeText(activity!!.applicationContext, msg, Toast.LENGTH_LONG).show() }
        }
    }

    /**
     * The outcome is reported only through listener callbacks: initializeFailed right away for a
     * missing activity or failed NFC check, and otherwise later through onGrant or onDeny.
     */
    fun initialize(nfcRequested: Boolean) {
        if (activity == null) {
            listener.initializeFailed("Activity / context not set")
            return
        }

        // if NFC is requested to be omitted, don't check it
        if (nfcRequested && !checkNfcAdapter(NfcAdapter.getDefaultAdapter(activity!!.applicationContext))) {
            listener.initializeFailed("NFC Adapter Check failed")
            return
        }

        // the license check completes initialization through onGrant / onDeny
        devGranter.requestAccess(displayToast)
        // Reset through the setter, so a.a7 also receives false.
        keyIn = false
    }

    /**
     * Returns false with a toast for a missing adapter and for a disabled one, and true only when
     * the adapter exists and is enabled.
     */
    private fun checkNfcAdapter(nfcAdapter: NfcAdapter?): Boolean {
        if (nfcAdapter == null) {
            utils_displayToast("NFC hardware not available on this device")
            return false
        }

        if (!nfcAdapter.isEnabled) {
            utils_displayToast("Please enable NFC in phone settings")
            return false
        }

        return true
    }

    private fun initialize_Complete() {
        // Needs the activity to still be set; a nonzero result from a.a1 becomes initializeFailed
        // and zero becomes initializeCompleted.
        val ret = a.a1(this, activity!!.applicationContext)
        if (ret != 0) {
            listener.initializeFailed("KML2 initialization failed")
        } else {
            listener.initializeCompleted()
        }
    }

    private fun startDetectionThread() {
        // Only one polling thread exists at a time; a second call does nothing until
        // stopDetectionThread clears the reference.
        if (mDetectionThread != null)
            return

        mDetectionThread = Thread(Runnable {
            // The loop yields instead of sleeping and checks the current isoDep each pass; while
            // isoDep is null it only yields.
            while (!mTerminationRequested.get()) {
                var present: Boolean
                isoDep?.let {
                    try {
                        present = it.isConnected
                    } catch (e: SecurityException) {
                        // A SecurityException from isConnected is treated the same as a card that
                        // is gone.
                        present = false
                    }

                    if (!present) {
                        // only report the removal if the card was still marked as connected
                        if (connected.compareAndSet(true, false)) {
                            // The compareAndSet above makes sure removal is reported once per
                            // connection, even if isConnected stays false on later passes.
                            tagListener.onTagRemoved()
                        }
                    }
                }

                Thread.yield()
            }
        })

        // The flag is cleared before starting, so a flag left set by terminate or
        // stopDetectionThread does not end the new thread at once.
        mTerminationRequested.set(false)
        mDetectionThread!!.start()
    }

    private fun stopDetectionThread() {
        if (mDetectionThread != null) {
            mTerminationRequested.set(true)
            mDetectionThread!!.interrupt()
            // The thread is not joined here; clearing the reference only lets the next detectCard
            // create a fresh one.
            mDetectionThread = null
        }
    }

    fun terminate() {
        // The flag is set under the lock and waiters are signalled, so a detectCard blocked in
        // await wakes and returns 0 before the join below.
        lock.withLock {
            mTerminationRequested.set(true)
            condition.signalAll()
        }

        try {
            mDetectionThread?.join()
        } catch (e: InterruptedException) {
            try {
                // If the join is interrupted, a no-argument method name is decoded and that method
                // is invoked on the exception by reflection.
                val name = arrayOfNulls<Any>(1)
                decryptString(
                    intArrayOf(-1815472071, 1787068137, 170644798, 898552316, 1982453483, -1411827093, -782068786, -1588673757),
                    KeyEvent.normalizeMetaState(0) + 15,
                    name
                )
                InterruptedException::class.java.getMethod(name[0] as String).invoke(e)
            } catch (e1: Throwable) {
                // Reflection wraps failures, so the cause is rethrown to surface the invoked
                // method's own exception.
                throw e1.cause ?: e1
            }
        }
        // a.a5 runs only after the polling thread has ended or the interruption was handled.
        a.a5()
    }

    fun dev_destr() {
        a.a5()
    }

    fun handleDevEvent(rpcpayload: ByteArray) {
        // The first byte is the command id; an empty payload throws here, even when fullForward is
        // set.
        val cmdid = rpcpayload[0]

        if (fullForward) {
            listener.handleDevEvent(rpcpayload)
            return
        }

        // Only SET_FIELD is handled locally, with byte 1 as the field state; for example
        // [SET_FIELD id, 0] powers the reader off.
        if (cmdid == Rpc.Cmd.RPC_CMDID_EVT_PCD_SET_FIELD.id) {
            setField(rpcpayload[1])
        } else {
            // else - handing up to host for handling
            listener.handleDevEvent(rpcpayload)
        }
    }

    /**
     * DETECT answers one byte, REMOVE answers a single zero byte (a new ByteArray is zero-filled),
     * and XCHNG answers the card response or null when the exchange fails.
     */
    @Throws(IOException::class)
    fun handleDevRequest(rpcpayload: ByteArray): ByteArray? {
        val cmdid = rpcpayload[0]
        val answer: ByteArray?

        if (fullForward) {
            return listener.handleDevRequest(rpcpayload)
        }

        if (cmdid == Rpc.Cmd.RPC_CMDID_REQ_PCD_DETECT.id) {
            answer = ByteArray(1)
            // Byte 1 is the wait in 100 ms units and is read as a signed byte; for example 50
            // waits up to 5000 ms.
            answer[0] = detectCard(rpcpayload[1].toInt()).toByte()
            return answer
        } else if (cmdid == Rpc.Cmd.RPC_CMDID_REQ_PCD_REMOVE.id) {
            removeCard()
            return ByteArray(1)
        } else if (cmdid == Rpc.Cmd.RPC_CMDID_REQ_PCD_XCHNG.id) {
            // Everything after the command id is the APDU; for [XCHNG id, 0x00, 0xA4, ...] the
            // card receives 0x00, 0xA4, ....
            answer = sendApdu(rpcpayload.copyOfRange(1, rpcpayload.size))
        } else {
            // else - handing up to host for handling
            answer = listener.handleDevRequest(rpcpayload)
        }

        return answer
    }

    ///////////////
    // Private API
    ///////////////

    private val tagListener = NfcAdapter.OnTagRemovedListener {
        // Errors from close are ignored because the card may already be out of range.
        if (isoDep != null) {
            try {
                isoDep!!.close()
            } catch (e: Exception) { }
        }

        isoDep = null
        tag = null
        // The listener hears of the removal before connected is cleared, and waiters wake only
        // after the signal below.
        listener.cardRemoved()

        // Update connection state
        connected.set(false)

        // Wakes removeCard waiting for connected to become false, and wakes any detectCard wait.
        lock.withLock {
            condition.signalAll()
        }
    }

    // NFC Private API
    private fun obtainNfcAdapter(): Boolean {
        // Reader mode is enabled once and the adapter is cached, so a change to noPlatformSounds
        // takes effect only after the adapter is released.
        if (adapter != null) {
            return true
        }

        if (activity == null) {
            return false
        }

        val nfcAdapter = NfcAdapter.getDefaultAdapter(activity!!.applicationContext)
        if (!checkNfcAdapter(nfcAdapter)) {
            return false
        }

        val options = Bundle()

        // With noPlatformSounds false this is NFC_A | NFC_B | SKIP_NDEF_CHECK, so only type A and
        // B cards are polled and no NDEF read is attempted.
        val nfcOpt = (if (noPlatformSounds) NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS else 0) or
                NfcAdapter.FLAG_READER_NFC_A or
                NfcAdapter.FLAG_READER_NFC_B or
                NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK

        nfcAdapter.enableReaderMode(
            activity,
            { tag ->
                try {
                    // Runs on the platform's reader callback; an IOException from handleTag goes
                    // through the same reflective handling as in terminate.
                    handleTag(tag)
                } catch (e: IOException) {
                    try {
                        val name = arrayOfNulls<Any>(1)
                        decryptString(
                            intArrayOf(-1815472071, 1787068137, 170644798, 898552316, 1982453483, -1411827093, -782068786, -1588673757),
                            15 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            name
                        )
                        IOException::class.java.getMethod(name[0] as String).invoke(e)
                    } catch (e1: Throwable) {
                        throw e1.cause ?: e1
                    }
                }
            },
            nfcOpt,
            options
        )

        // The adapter is stored only after reader mode is enabled, so a failed check leaves it
        // null and the next call retries.
        adapter = nfcAdapter
        return true
    }

    private fun releaseNfcAdapter() {
        // With releaseAdapter false, reader mode stays on and the adapter stays cached; connected
        // is cleared either way.
        if (adapter != null && releaseAdapter) {
            adapter!!.disableReaderMode(activity)
            adapter = null
        }
        connected.set(false)
    }

    @Throws(IOException::class)
    @Synchronized private fun handleTag(tag: Tag) {
        val iso = IsoDep.get(tag)

        if (iso != null) {
            iso.connect()

            // Spins with no time limit until the connection reports open.
            do {
                Thread.yield()
            } while (!iso.isConnected)

            this.tag = tag
            isoDep = iso
            iso.timeout = cardCommTimeout

            // cardPresent is called before connected is set, so detectCard only returns 2 after
            // the flag is set and the signal below is sent.
            listener.cardPresent()

            connected.set(true)

            lock.withLock {
                condition.signalAll()
            }
        }
    }

    private fun forceDisconnect(timeout: Int) {
        if (activity == null) {
            return
        }

        if (tag != null) {
            // Asks the platform to ignore this tag for timeout milliseconds, with tagListener
            // called once it is gone.
            NfcAdapter.getDefaultAdapter(activity!!.applicationContext).ignore(tag, timeout, tagListener, null)
        }
    }

    private fun detectCard(seconds: Int): Int {
        val time01 = System.currentTimeMillis()
        // For example, seconds = 30 sets a deadline 3000 ms after the call.
        val time12 = seconds * 100 + time01 // timeout is in units of 100 ms

        // Returns 0 without waiting when no activity is set or NFC is missing or disabled.
        if (!obtainNfcAdapter()) {
            return 0 // error
        }

        startDetectionThread()

        lock.withLock {
            var time2 = time01
            // The remaining time is recomputed from the fixed deadline on each pass, so a wakeup
            // without a card shortens the next wait rather than restarting it.
            do {
                if (mTerminationRequested.get()) {
                    return 0 // error
                }
                if (connected.get()) {
                    return 2 // card present
                }

                try {
                    // An interruption is swallowed and the loop carries on until the deadline.
                    condition.await(time12 - time2, TimeUnit.MILLISECONDS)
                    // check mTerminationRequested
                } catch (e: InterruptedException) { }

                time2 = System.currentTimeMillis()
            } while (time2 < time12)
        }
        return 1 // timeout
    }

    private fun sendApdu(data: ByteArray): ByteArray? {
        // Returns null without touching isoDep when no card is marked connected.
        if (!connected.get()) {
            return null
        }

        try {
            return isoDep!!.transceive(data)
        } catch (e: Exception) {
            // Any transceive failure marks the card disconnected, so later exchanges return null
            // at once; since connected is already false, the polling thread's compareAndSet does
            // not fire tagListener for this card.
            connected.set(false)
            return null
        }

    }

    private fun powerOff() {
        // Stops polling first, then releases the adapter, which depends on releaseAdapter.
        stopDetectionThread()
        releaseNfcAdapter()
    }

    private fun setField(onOff: Byte) {
        // Only zero turns the field off; any other value is ignored here.
        if (onOff.toInt() == 0) {
            powerOff()
        }
    }

    private fun removeCard() {
        if (performRemoval) {
            lock.withLock {
                // Waits with no timeout until tagListener clears connected; interruptions are
                // swallowed and the wait resumes.
                while (connected.get()) {
                    try {
                        condition.await()
                    } catch (e: InterruptedException) { }
                }
            }
        }

        powerOff()
    }

    fun technoPolling(timeoutMillis: Int): Int {
        return a.a6(timeoutMillis)
    }

    // DevGrantable implementation
    override fun onGrant() {
        // A granted check goes on to a.a1 through initialize_Complete.
        initialize_Complete()
    }

    override fun onDeny() {
        listener.initializeFailed("License verification failed")
    }

    /**
     * Created when Dev is constructed, so it exists before setActivity passes it a context.
     */
    private val devGranter = DevGranter(this)

    /**
     * A single lock and condition are shared by every waiter and signaller in this class.
     */
    private val lock = ReentrantLock() // for detectCard/ removing card synchronisation
    private val condition = lock.newCondition()

    fun exportCardData(): ByteArray? {
        return a.a2()
    }

    fun exportHashedPAN(): ByteArray? {
        return a.a3()
    }

    fun exportKCV(): ByteArray? {
        return a.a4()
    }

    companion object {
        /**
         * Filled by initTable and read twice by decryptString to build the round keys.
         */
        private var keyTable: IntArray? = null

        /**
         * Runs once when the class is initialized, filling keyTable before the native library is
         * loaded.
         */
        init {
            initTable()
            System.loadLibrary("agnos")
        }

        fun initTable() {
            // 18 subkeys of the name cipher (placeholder values)
            keyTable = intArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
        }

        // Decodes an encrypted name: every two ints form one block of four chars,
        // run through 16 Feistel rounds keyed by the transformed key table
        private fun decryptString(data: IntArray, length: Int, out: Array<Any?>) {
            // state carries the read position in index and the two halves of the current block in
            // low and high.
            val state = WordTriple()
            val block = CharArray(4)
            // Each input int yields two chars, so the output can hold data.size * 2 chars.
            val chars = CharArray(data.size * 2)

            // Each entry is passed through a resolved static method; only the resulting size is
            // used below.
            var table = keyTable
            if (table != null) {
                val transformed = IntArray(table.size)
                for (i in table.indices) {
                    try {
                        // MethodResolver.cached is tried first, and resolve is called only when it
                        // returns null.
                        var method = MethodResolver.cached(-1486629658)
                        if (method == null) {
                            method = MethodResolver.resolve(
                                MotionEvent.axisFromString("") + 18,
                                42158 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                376058405, false, "a",
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        transformed[i] = (method as Method).invoke(null, table[i]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = transformed
            }

            val keys = IntArray(table!!.size)
            // keyTable is passed through the same lookup again, and the result becomes the keys
            // used in the rounds.
            var source = keyTable
            if (source != null) {
                val transformed = IntArray(source.size)
                for (i in source.indices) {
                    try {
                        var method = MethodResolver.cached(-1486629658)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = MethodResolver.resolve(
                                16 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                                TextUtils.indexOf("", "", 0, 0) + 42158,
                                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                376058405, false, "a",
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        transformed[i] = (method as Method).invoke(null, source[i]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = transformed
            }
            System.arraycopy(source, 0, keys, 0, table.size)

            state.index = 0
            // Each pass reads data[index] and data[index + 1], so data must hold an even number of
            // ints.
            while (state.index < data.size) {
                // Each int is split into its high and low 16-bit halves; for example 0x00410042
                // gives chars 0x0041 and 0x0042.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // The two chars are joined back, so low equals the first int of the pair and high
                // equals the second.
                state.low = (block[0].code shl 16) + block[1].code
                state.high = (block[2].code shl 16) + block[3].code
                WordTriple.prepareKeys(keys)
                // Each round xors low with keys[round], mixes it, combines it with the state
                // through a resolved method, and then shifts high into low.
                for (round in 0 until 16) {
                    state.low = state.low xor keys[round]
                    val mixed = WordTriple.mix(state.low)
                    val next: Int
                    try {
                        var method = MethodResolver.cached(810148064)
                        if (method == null) {
                            method = MethodResolver.resolve(
                                TextUtils.getCapsMode("", 0, 0) + 18,
                                27632 - ExpandableListView.getPackedPositionGroup(0L),
                                (Color.rgb(0, 0, 0) + 16777216).toChar(),
                                -2126510557, false, "d",
                                arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                            )
                        }
                        next = (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.low = state.high
                    state.high = next
                }
                // The final swap undoes the last round's exchange, and keys[16] and keys[17] are
                // xored in after all 16 round keys are used.
                val swap = state.low
                state.low = state.high
                state.high = swap
                state.high = state.high xor keys[16]
                state.low = state.low xor keys[17]
                block[0] = (state.low ushr 16).toChar()
                block[1] = state.low.toChar()
                block[2] = (state.high ushr 16).toChar()
                block[3] = state.high.toChar()
                WordTriple.prepareKeys(keys)
                // The write position is index * 2 to match two chars per input int.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    var method = MethodResolver.cached(-1297856524)
                    if (method == null) {
                        val priorityPart = 16 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                        val maxVolume = AudioTrack.getMaxVolume()
                        val maxVolume1 = AudioTrack.getMaxVolume()
                        method = MethodResolver.resolve(
                            priorityPart,
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 46993,
                            ((if (maxVolume1 > 0.0f) 1 else if (maxVolume1 == 0.0f) 0 else -1) + 17859).toChar(),
                            61710647, false, "c",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    // moves state.index on to the next block
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length must not exceed data.size * 2; for
            // example, 8 ints give 16 chars.
            out[0] = String(chars, 0, length)
        }
    }
}
