/*
 * Holds the list of reader profiles that Gson maps to the READER_PROFILES key, with equality,
 * hashing and a text form based on that list. When the companion is first used, its init block
 * sets cipherKey through initKey. It then creates companionInstance by calling a constructor that
 * MethodResolver supplies, which takes a single DefaultConstructorMarker argument. decryptString
 * reads cipherKey, so it relies on that init having run, which class initialization ensures before
 * any companion member runs. equals, hashCode and toString step the shared counters modulo 128,
 * and toString wraps the list between two strings produced by decryptString.
 */
package com.sdk.profiles

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import com.sdk.reflection.MethodResolver
import com.sdk.strings.DecodeState
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The only instance state is the profiles list, and equals and hashCode read nothing else from the
 * instance.
 */
class ReaderProfiles(
    @SerializedName("READER_PROFILES")
    private val profiles: List<ReaderProfile>
) : SealedBase() {

    companion object {
        // Counters driving the control-flow checks below
        private var flowStateA: Int = 0
        private var flowStateB: Int = 1
        private var flowStateC: Int = 0
        private var flowStateD: Int = 1
        /**
         * This stays zero until initKey runs in the companion init. decryptString combines it with
         * a fixed constant and also passes it for each character.
         */
        private var cipherKey: Long = 0
        /**
         * Only the init block reads this. At its initial value of 0 the step is 15, so counter
         * ends at 15.
         */
        private var offset: Int = 0

        // Instance built reflectively through its marker constructor
        @JvmField
        val companionInstance: Any
        /**
         * This is set to 1 at the start of init and overwritten with 15 at its end.
         */
        private var counter: Int = 0

        /**
         * This block runs once, on first use of the companion. Its statements run in order, so
         * cipherKey is set before the reflective constructor call.
         */
        init {
            counter = 1
            initKey()
            companionInstance = try {
                // A single null fills the DefaultConstructorMarker parameter, and the array is
                // spread into newInstance.
                val args = arrayOf<Any?>(null)
                val constructor = MethodResolver.lookup(935927777) ?: MethodResolver.load(
                    Gravity.getAbsoluteGravity(0, 0) + 26,
                    23889 - View.combineMeasuredStates(0, 0),
                    ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 2571).toChar(),
                    -2034173662,
                    false,
                    null,
                    arrayOf(DefaultConstructorMarker::class.java)
                )
                (constructor as Constructor<*>).newInstance(*args)
            } catch (th: Throwable) {
                // Rethrowing the cause surfaces the constructor's own failure. An exception
                // escaping this block fails class initialization, which the JVM reports as
                // ExceptionInInitializerError.
                throw th.cause ?: th
            }
            val step = offset + 15
            counter = step % 128
            val parity = step % 2
        }

        // Decodes an obfuscated string and stores it in result[0]
        private fun decryptString(str: String?, i: Int, result: Array<Any?>) {
            val zero = 2 % 2
            val chars: CharArray?
            if (str != null) {
                // flowStateA moves here only for a non-null str. A null str leaves chars null for
                // prepare.
                val step = flowStateB + 113
                flowStateA = step % 128
                val parity = step % 2
                chars = str.toCharArray()
            } else {
                chars = null
            }
            val state = DecodeState()
            // prepare gets the combined key, the characters and the seed i. The returned buffer
            // keeps four leading entries that are mixed into the output but are not part of it.
            val decoded = DecodeState.prepare(cipherKey xor 0x377a7cfd2d438149L, chars, i)
            state.position = 4
            val step2 = flowStateB + 27
            flowStateA = step2 % 128
            val parity2 = step2 % 2
            while (state.position < decoded.size) {
                val loopStep = flowStateA + 115
                flowStateB = loopStep % 128
                val loopParity = loopStep % 2
                state.index = state.position - 4
                val target = state.position
                // Each entry from position 4 on is XORed with entry position % 4 before the
                // resolved method turns it into a Char. For example, position 7 is XORed with
                // entry 3.
                val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                val index = state.index.toLong()
                val key = cipherKey
                val decrypted = try {
                    // This is tried by id first and loaded only when lookup returns null. The
                    // method takes the mixed value, the zero-based index and cipherKey, all as
                    // longs.
                    val method = MethodResolver.lookup(-419561534) ?: MethodResolver.load(
                        18 - TextUtils.indexOf("", '0', 0, 0),
                        52257 - SystemClock.elapsedRealtime().compareTo(0L),
                        (-16736893 - Color.rgb(0, 0, 0)).toChar(),
                        1475614977,
                        false,
                        "",
                        arrayOf(
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                    )
                    (method as Method).invoke(null, mixed, index, key) as Char
                } catch (th: Throwable) {
                    // This unwraps the InvocationTargetException from Method.invoke so the caller
                    // sees the underlying exception.
                    throw th.cause ?: th
                }
                decoded[target] = decrypted
                try {
                    // Only this call receives state, so it alone can move state.position forward,
                    // and the loop would not end without it.
                    val method2 = MethodResolver.lookup(-1068769595) ?: MethodResolver.load(
                        View.getDefaultSize(0, 0) + 69,
                        (KeyEvent.getMaxKeyCode() shr 16) + 5116,
                        (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                        1900165126,
                        false,
                        "",
                        arrayOf(Any::class.java, Any::class.java)
                    )
                    (method2 as Method).invoke(null, state, state)
                } catch (th2: Throwable) {
                    throw th2.cause ?: th2
                }
            }
            // The four leading entries are dropped, so a four-entry buffer decodes to an empty
            // string.
            result[0] = String(decoded, 4, decoded.size - 4)
        }

        /**
         * JvmStatic also exposes this as a static method on the outer class for Java callers. It
         * sets the key that decryptString combines before calling prepare.
         */
        @JvmStatic
        internal fun initKey() {
            cipherKey = -5857899894560018822L
        }
    }

    override fun equals(other: Any?): Boolean {
        val zero = 2 % 2
        var result = true
        if (this === other) {
            val step = flowStateC + 45
            flowStateD = step % 128
            val parity = step % 2
            return true
        }
        if (other !is ReaderProfiles) {
            val step = flowStateD + 31
            flowStateC = step % 128
            val parity = step % 2
            return false
        }
        if (profiles != other.profiles) {
            val step = flowStateC + 85
            flowStateD = step % 128
            if (step % 2 != 0) {
                result = false
            }
        }
        return result
    }

    override fun hashCode(): Int {
        val zero = 2 % 2
        val step = flowStateD + 35
        flowStateC = step % 128
        val parity = step % 2
        // This uses List.hashCode, which matches equals comparing the lists with List.equals.
        val hashCode = profiles.hashCode()
        val next = flowStateC + 85
        flowStateD = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return hashCode
    }

    override fun toString(): String {
        val zero = 2 % 2
        val list = profiles
        // 51 is only the starting capacity of the builder.
        val builder = StringBuilder(51)
        // makeMeasureSpec(0, 0) packs size 0 with mode 0, which gives 0, so firstSeed is 1.
        val firstSeed = View.MeasureSpec.makeMeasureSpec(0, 0) + 1
        val first = arrayOfNulls<Any>(1)
        decryptString("", firstSeed, first)
        val withList = builder.append((first[0] as String).intern()).append(list)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        // The seed for the second string is the sign of the timeout compared with zero.
        val secondSeed = zoomControlsTimeout.compareTo(0L)
        val second = arrayOfNulls<Any>(1)
        decryptString("", secondSeed, second)
        val text = withList.append((second[0] as String).intern()).toString()
        val step = flowStateD + 91
        flowStateC = step % 128
        val parity = step % 2
        return text
    }
}
