/*
 * Holds the list of profile items that Gson maps to the READER_INITIALISE_PROFILES key, and gives
 * equality, hashing and a text form based on that list. The companion keeps four counters shared
 * by every instance, and equals, hashCode and toString step them modulo 128 on most paths.
 * toString builds its text by appending the list between two strings produced by decryptString.
 * decryptString rebuilds each character through two methods that MethodResolver supplies by id.
 */
package com.sdk.profiles

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import com.sdk.reflection.MethodResolver
import com.sdk.strings.DecodeState
import java.lang.reflect.Method

/**
 * The only instance state is the profiles list, and equals and hashCode both delegate to it.
 */
class ReaderInitialiseProfiles(
    @SerializedName("READER_INITIALISE_PROFILES")
    private val profiles: List<ProfileItem>
) : SealedBase() {

    companion object {
        // Counters driving the control-flow checks below
        private var flowStateA: Int = 0
        private var flowStateB: Int = 1
        private var flowStateC: Int = 1
        private var flowStateD: Int = 0
        /**
         * It is never reassigned here. It is XORed with a fixed constant before prepare and passed
         * unchanged as the third long to the per-character method.
         */
        private var cipherKey: Long = -4246342599723497920L

        // Decodes an obfuscated string and stores it in result[0]
        private fun decryptString(str: String?, i: Int, result: Array<Any?>) {
            val zero = 2 % 2
            // The counters wrap into 0..127. For example, flowStateB at 1 gives a step of 114, so
            // flowStateA becomes 114.
            val step = flowStateB + 113
            var high = step % 128
            flowStateA = high
            val parity = step % 2
            val chars: CharArray?
            if (str != null) {
                high += 115
                flowStateB = high % 128
                val parity2 = high % 2
                chars = str.toCharArray()
            } else {
                chars = null
            }
            val state = DecodeState()
            // prepare receives the combined key, the characters and the seed i, and returns the
            // buffer that the loop below rewrites in place.
            val decoded = DecodeState.prepare(cipherKey xor 0x377a7cfd2d438149L, chars, i)
            // The first four entries are never rewritten. Each later entry is XORed with one of
            // them, and all four are dropped from the result.
            state.position = 4
            val step2 = flowStateA + 111
            flowStateB = step2 % 128
            val parity3 = step2 % 2
            while (state.position < decoded.size) {
                val loopStep = flowStateA + 87
                flowStateB = loopStep % 128
                val loopParity = loopStep % 2
                // index counts from 0 at the first rewritten entry, so position 4 maps to index 0.
                state.index = state.position - 4
                val target = state.position
                // For example, position 6 pairs with entry 2, and position 9 pairs with entry 1.
                val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                val index = state.index.toLong()
                val key = cipherKey
                val decrypted = try {
                    // lookup by id is tried first, and load is used only when lookup returns null.
                    // The resolved method takes three longs and returns the replacement Char.
                    val method = MethodResolver.lookup(-419561534) ?: MethodResolver.load(
                        19 - (Process.myTid() shr 22),
                        52256 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        (40323 - (Process.myTid() shr 22)).toChar(),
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
                    // Method.invoke wraps any thrown exception in InvocationTargetException, so
                    // the cause is rethrown to surface the original failure.
                    throw th.cause ?: th
                }
                decoded[target] = decrypted
                try {
                    // This method receives state twice and is the only step that can move
                    // state.position, so the loop depends on it to advance and finish.
                    val method2 = MethodResolver.lookup(-1068769595) ?: MethodResolver.load(
                        70 - SystemClock.elapsedRealtime().compareTo(0L),
                        5116 - View.MeasureSpec.getSize(0),
                        (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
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
            // The four leading entries are skipped. A buffer of exactly four entries gives an
            // empty string, and a shorter one makes the String constructor throw.
            result[0] = String(decoded, 4, decoded.size - 4)
        }
    }

    override fun equals(other: Any?): Boolean {
        val zero = 2 % 2
        if (this === other) {
            val step = flowStateC + 49
            val high = step % 128
            flowStateD = high
            val parity = step % 2
            val next = high + 21
            flowStateC = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return true
        }
        if (other !is ReaderInitialiseProfiles) {
            val step = flowStateC + 83
            flowStateD = step % 128
            val parity = step % 2
            return false
        }
        // List.equals compares element by element in order, so the same items in a different order
        // are not equal.
        if (profiles != other.profiles) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val zero = 2 % 2
        val step = flowStateC + 67
        flowStateD = step % 128
        val parity = step % 2
        // This delegates to List.hashCode, so lists that are equal under List.equals give equal
        // hashes.
        val hashCode = profiles.hashCode()
        if (parity != 0) {
            throw ArithmeticException("/ by zero")
        }
        return hashCode
    }

    override fun toString(): String {
        val zero = 2 % 2
        val list = profiles
        // 59 is only the initial capacity, and the builder grows if the text is longer.
        val builder = StringBuilder(59)
        val firstSeed = 1 - View.getDefaultSize(0, 0)
        val first = arrayOfNulls<Any>(1)
        decryptString("", firstSeed, first)
        // intern returns the pooled copy of each decoded string. The list is appended through its
        // own toString, between the two pieces.
        val withList = builder.append((first[0] as String).intern()).append(list)
        val secondSeed = 1 - View.resolveSize(0, 0)
        val second = arrayOfNulls<Any>(1)
        decryptString("", secondSeed, second)
        val text = withList.append((second[0] as String).intern()).toString()
        val step = flowStateD + 107
        flowStateC = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }
}
