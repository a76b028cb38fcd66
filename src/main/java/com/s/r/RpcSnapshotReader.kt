/*
 * Builds an RpcSnapshot from an RpcRequest by reading seven of its public fields through
 * reflection. The class name and every field name are first recovered by one of two private string
 * decoders. Each decoder writes its String into slot 0 of a one-element array, which read casts
 * and passes to Class.forName or getField. When the device-info or version-info field is null,
 * read builds a default instance through a declared constructor that takes a bitmask and a
 * DefaultConstructorMarker. Both decoders check MethodResolver.cached under an integer key for
 * their per-round and index-advancing steps, fall back to MethodResolver.resolve, and invoke the
 * result reflectively.
 */
package com.s.r

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.s.d.MethodResolver
import com.s.o.Holder
import com.s.o.WordTriple
import com.stripe.proto.model.common.DeviceInfo
import com.stripe.proto.model.common.VersionInfoPb
import com.stripe.proto.net.rpc.base.RpcRequest
import java.lang.reflect.Method
import kotlin.jvm.internal.DefaultConstructorMarker
import okio.ByteString

/**
 * Every field is a val and no method writes into cipherKeys, so each call to read works only on
 * arrays and state objects it creates itself.
 */
object RpcSnapshotReader {
    // Same bits as 0xf111a122f323db96
    private const val KEY_MASK = -0xeee5edd0cdc246aL

    /**
     * teaKey0 and teaKey2 are XORed with KEY_MASK and truncated to a Char before being added into
     * the mixing step, so only the low 16 bits of that XOR count; teaKey1 and teaKey3 are passed
     * unchanged as the fourth argument of the resolved round method.
     */
    private val teaKey0: Char = '\uca09'
    private val teaKey1: Char = '&'
    private val teaKey2: Char = '\u5853'
    private val teaKey3: Char = '\u5496'
    /**
     * decryptBlocks decodes each entry through a resolved method on every call into fresh arrays,
     * then uses entries 0 to 15 as round keys and entries 16 and 17 for the final XORs.
     */
    private val cipherKeys: IntArray? = intArrayOf()

    /**
     * Lets Java callers invoke read as a static method; headers is never inspected and is only
     * forwarded as the last RpcSnapshot argument.
     */
    @JvmStatic
    fun read(headers: String, received: RpcRequest): RpcSnapshot {
        // Each name lookup follows one pattern: allocate a one-slot array, let a decoder fill slot
        // 0, then cast that slot to String.
        val classNameOut = arrayOfNulls<Any>(1)
        // The second decoder argument is the number of decoded chars kept in the returned String.
        decryptPairs("", 40 - (ViewConfiguration.getFadingEdgeLength() shr 16), classNameOut)
        // className is passed to Class.forName for every field lookup below, so all seven fields
        // are read from that one class against received.
        val className = classNameOut[0] as String

        val numberName = arrayOfNulls<Any>(1)
        // decryptBlocks takes packed 32-bit words that each hold two chars, so n words decode to
        // 2n chars before trimming to the requested length.
        decryptBlocks(intArrayOf(-32104028, -1485511609), ExpandableListView.getPackedPositionGroup(0L) + 2, numberName)
        // getField finds only public fields, and getLong throws if received is not an instance of
        // the loaded class or the field is not a primitive integral type.
        val numberValue = Class.forName(className).getField(numberName[0] as String).getLong(received)

        val textName = arrayOfNulls<Any>(1)
        decryptPairs("", KeyEvent.keyCodeFromString("") + 13, textName)
        // get returns the value as Any; the nullable cast lets a missing string pass through to
        // RpcSnapshot as null.
        val textValue = Class.forName(className).getField(textName[0] as String).get(received) as String?

        val secondTextName = arrayOfNulls<Any>(1)
        decryptBlocks(intArrayOf(), 16 - View.resolveSizeAndState(0, 0, 0), secondTextName)
        val secondTextValue = Class.forName(className).getField(secondTextName[0] as String).get(received) as String?

        val deviceInfoName = arrayOfNulls<Any>(1)
        decryptBlocks(intArrayOf(), 11 - (ViewConfiguration.getPressedStateDuration() shr 16), deviceInfoName)
        // A null value is replaced below, so RpcSnapshot receives a non-null DeviceInfo whenever
        // construction succeeds.
        var deviceInfo = Class.forName(className).getField(deviceInfoName[0] as String).get(received) as DeviceInfo?
        if (deviceInfo == null) {
            // Falls back to a default instance built through the generated defaults constructor
            deviceInfo = try {
                // Twenty arguments match the twenty parameter types: eighteen field slots, an Int
                // bitmask and the marker. Every field slot stays null, and 262143 is 2^18 - 1,
                // with bits 0 to 17 set, one per field, so each field takes its default value.
                val args = arrayOfNulls<Any>(20)
                args[18] = 262143
                val deviceInfoClassName = arrayOfNulls<Any>(1)
                decryptPairs("", TextUtils.indexOf("", "", 0) + 40, deviceInfoClassName)
                // The class is loaded by its decoded name rather than through the imported
                // DeviceInfo type, and the new instance is then cast to DeviceInfo.
                val deviceInfoClass = Class.forName(deviceInfoClassName[0] as String)
                val types = arrayOfNulls<Class<*>>(20)
                val type0 = arrayOfNulls<Any>(1)
                decryptPairs("", 51 - MotionEvent.axisFromString(""), type0)
                // Parameter types other than String, ByteString, Int and the marker are loaded by
                // decoded name; the list must match the constructor's exact signature or
                // getDeclaredConstructor throws NoSuchMethodException.
                types[0] = Class.forName(type0[0] as String)
                types[1] = String::class.java
                val type2 = arrayOfNulls<Any>(1)
                decryptBlocks(intArrayOf(), 43 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), type2)
                types[2] = Class.forName(type2[0] as String)
                val type3 = arrayOfNulls<Any>(1)
                decryptPairs("", 46 - (Process.myTid() shr 22), type3)
                types[3] = Class.forName(type3[0] as String)
                types[4] = String::class.java
                types[5] = String::class.java
                types[6] = String::class.java
                types[7] = String::class.java
                val type8 = arrayOfNulls<Any>(1)
                decryptPairs("", ExpandableListView.getPackedPositionChild(0L) + 55, type8)
                types[8] = Class.forName(type8[0] as String)
                types[9] = String::class.java
                types[10] = String::class.java
                types[11] = String::class.java
                types[12] = String::class.java
                types[13] = String::class.java
                // Once the device has been running for any time, elapsedRealtime is above zero, so
                // compareTo returns 1 and the decoded length becomes 38.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val type14 = arrayOfNulls<Any>(1)
                decryptPairs("", elapsedRealtime.compareTo(0L) + 37, type14)
                types[14] = Class.forName(type14[0] as String)
                types[15] = String::class.java
                types[16] = String::class.java
                types[17] = ByteString::class.java
                // javaPrimitiveType gives int, matching the primitive bitmask parameter;
                // newInstance unboxes the Integer held in args[18].
                types[18] = Int::class.javaPrimitiveType
                types[19] = DefaultConstructorMarker::class.java
                // newInstance wraps an exception thrown inside the constructor in
                // InvocationTargetException, which the catch below unwraps.
                deviceInfoClass.getDeclaredConstructor(*types).newInstance(*args) as DeviceInfo
            } catch (e: Throwable) {
                // Rethrows the underlying cause so callers see the constructor's own exception
                // instead of the reflection wrapper; a Throwable without a cause is rethrown as it
                // is.
                throw e.cause ?: e
            }
        }

        val versionInfoName = arrayOfNulls<Any>(1)
        decryptPairs("", 12 - Color.green(0), versionInfoName)
        var versionInfo = Class.forName(className).getField(versionInfoName[0] as String).get(received) as VersionInfoPb?
        if (versionInfo == null) {
            versionInfo = try {
                // Six slots match six types: four field slots, the Int bitmask in slot 4 and the
                // marker. 15 sets bits 0 to 3, so all four fields take defaults, and slot 2 holds
                // 0 because newInstance rejects null for an int parameter.
                val args = arrayOfNulls<Any>(6)
                args[4] = 15
                args[2] = 0
                val versionInfoClassName = arrayOfNulls<Any>(1)
                decryptBlocks(intArrayOf(), 43 - TextUtils.getOffsetAfter("", 0), versionInfoClassName)
                val versionInfoClass = Class.forName(versionInfoClassName[0] as String)
                val types = arrayOfNulls<Class<*>>(6)
                val type0 = arrayOfNulls<Any>(1)
                decryptPairs("", (ViewConfiguration.getPressedStateDuration() shr 16) + 54, type0)
                types[0] = Class.forName(type0[0] as String)
                types[1] = String::class.java
                types[2] = Int::class.javaPrimitiveType
                types[3] = ByteString::class.java
                types[4] = Int::class.javaPrimitiveType
                types[5] = DefaultConstructorMarker::class.java
                // Failures surface as their cause, the same way as in the device-info branch.
                versionInfoClass.getDeclaredConstructor(*types).newInstance(*args) as VersionInfoPb
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        val thirdTextName = arrayOfNulls<Any>(1)
        decryptBlocks(intArrayOf(), 14 - ExpandableListView.getPackedPositionChild(0L), thirdTextName)
        val thirdTextValue = Class.forName(className).getField(thirdTextName[0] as String).get(received) as String?

        val secondNumberName = arrayOfNulls<Any>(1)
        decryptPairs("", KeyEvent.normalizeMetaState(0) + 9, secondNumberName)
        // Read with getLong in the same way as numberValue, so the same type and instance checks
        // apply.
        val secondNumberValue = Class.forName(className).getField(secondNumberName[0] as String).getLong(received)

        // The arguments are positional, so this order must match the RpcSnapshot constructor, with
        // headers last.
        return RpcSnapshot(numberValue, textValue, secondTextValue, deviceInfo, versionInfo, thirdTextValue, secondNumberValue, headers)
    }

    // Decodes character pairs with 16 TEA-style rounds
    private fun decryptPairs(data: String?, length: Int, out: Array<Any?>) {
        // The loop reads two chars per step, so data needs an even number of chars; an odd count
        // reads past the end and throws ArrayIndexOutOfBoundsException, and a null data fails this
        // cast.
        val chars = data?.toCharArray() as CharArray
        // Holder carries the pair index, and nothing in this loop writes state.index after it is
        // set to 0 here.
        val state = Holder()
        val result = CharArray(chars.size)
        state.index = 0
        val pair = CharArray(2)
        while (state.index < chars.size) {
            pair[0] = chars[state.index]
            pair[1] = chars[state.index + 1]
            // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so round r uses
            // 58224 - 40503*r; for example, round 1 uses 17721.
            var sum = 58224
            var round = 0
            while (round < 16) {
                val right = pair[1]
                val left = pair[0]
                // The old right half, mixedLeft, left shifted right by 5 and teaKey1 go to the
                // resolved method, whose Char result replaces pair[1].
                val mixedLeft = (left.code + sum) xor ((left.code shl 4) + (teaKey0.code.toLong() xor KEY_MASK).toInt().toChar().code)
                val shiftedLeft = left.code ushr 5
                val key1 = teaKey1
                val newRight = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key1.code
                    args[2] = shiftedLeft
                    args[1] = mixedLeft
                    args[0] = right.code
                    // The method is looked up by key 1663204480 and resolved only on a miss; both
                    // half-rounds use this same key with different inputs.
                    var method: Any? = MethodResolver.cached(1663204480)
                    if (method == null) {
                        method = MethodResolver.resolve((Process.myTid() shr 22) + 21,
                            21205 - (Process.getThreadPriority(0) + 20 shr 6),
                            (ImageFormat.getBitsPerPixel(0) + 1).toChar(), -768894397, false, "",
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // pair[1] is written before the second half-round, so the left update mixes the
                // newly computed right half rather than the old one.
                pair[1] = newRight
                val first = pair[0]
                val mixedRight = (newRight.code + sum) xor ((newRight.code shl 4) + (teaKey2.code.toLong() xor KEY_MASK).toInt().toChar().code)
                val shiftedRight = newRight.code ushr 5
                val key3 = teaKey3
                val newLeft = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key3.code
                    args[2] = shiftedRight
                    args[1] = mixedRight
                    args[0] = first.code
                    var method: Any? = MethodResolver.cached(1663204480)
                    if (method == null) {
                        method = MethodResolver.resolve(21 - (Process.getThreadPriority(0) + 20 shr 6),
                            21205 - TextUtils.getTrimmedLength(""),
                            TextUtils.getOffsetAfter("", 0).toChar(), -768894397, false, "",
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                pair[0] = newLeft
                sum -= 40503
                round++
            }
            // Only after all 16 rounds is the pair copied into result, at the same offset it was
            // read from.
            result[state.index] = pair[0]
            result[state.index + 1] = pair[1]
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                // This call is the only step in the loop that can change state.index, so the loop
                // advances only through it.
                var method: Any? = MethodResolver.cached(-1982067429)
                if (method == null) {
                    method = MethodResolver.resolve(TextUtils.indexOf("", "", 0) + 20,
                        21185 - TextUtils.getCapsMode("", 0, 0),
                        (Process.getThreadPriority(0) + 20 shr 6).toChar(), 953543640, false,
                        "", arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Keeps the first length chars; String throws IndexOutOfBoundsException if length is
        // negative or exceeds the decoded char count.
        out[0] = String(result, 0, length)
    }

    // Decodes 32-bit word pairs with an 18-entry subkey Feistel cipher
    private fun decryptBlocks(data: IntArray, length: Int, out: Array<Any?>) {
        // WordTriple holds the two 32-bit halves and the word index that the resolved round and
        // advance methods receive.
        val state = WordTriple()
        val block = CharArray(4)
        val result = CharArray(data.size * 2)
        // cipherKeys is decoded twice. This first pass supplies only the size of subkeys, and the
        // second pass supplies the values copied into it.
        var keys = cipherKeys
        if (keys != null) {
            val size = keys.size
            val decoded = IntArray(size)
            for (i in 0 until size) {
                val key = keys[i]
                decoded[i] = try {
                    val args = arrayOf<Any?>(key)
                    var method: Any? = MethodResolver.cached(-1486629658)
                    if (method == null) {
                        val first = TextUtils.indexOf("", "", 0) + 17
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = MethodResolver.resolve(first,
                            zoomControlsTimeout.compareTo(0L) + 42157,
                            (-1 - Process.getGidForName("")).toChar(), 376058405, false, "",
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            keys = decoded
        }
        // If cipherKeys were null, keys would stay null and this !! would throw
        // NullPointerException.
        val length1 = keys!!.size
        val subkeys = IntArray(length1)
        var keyCopy = cipherKeys
        if (keyCopy != null) {
            val size = keyCopy.size
            val decoded = IntArray(size)
            for (i in 0 until size) {
                val key = keyCopy[i]
                decoded[i] = try {
                    val args = arrayOf<Any?>(key)
                    var method: Any? = MethodResolver.cached(-1486629658)
                    if (method == null) {
                        method = MethodResolver.resolve(17 - Drawable.resolveOpacity(0, 0),
                            42158 - (ViewConfiguration.getEdgeSlop() shr 16),
                            (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(), 376058405, false, "",
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            keyCopy = decoded
        }
        // subkeys is a per-call copy, so flipKeys never alters cipherKeys or another call's table.
        System.arraycopy(keyCopy!!, 0, subkeys, 0, length1)
        state.index = 0
        while (state.index < data.size) {
            // Each int pair yields four chars, the high and low 16 bits of each word; data needs
            // an even number of ints because index + 1 is read.
            block[0] = (data[state.index] shr 16).toChar()
            block[1] = data[state.index].toChar()
            block[2] = (data[state.index + 1] shr 16).toChar()
            block[3] = data[state.index + 1].toChar()
            // Recombining the chars restores the original words; for example, 0x00410042 splits
            // into 0x0041 and 0x0042 and rebuilds the same value.
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            // flipKeys is applied to the subkeys copy before the 16 rounds and again after each
            // block's output words are formed.
            WordTriple.flipKeys(subkeys)
            for (round in 0 until 16) {
                state.left = state.left xor subkeys[round]
                // Each round XORs left with subkey round, derives a mixed value from it, and
                // passes that value with state to the resolved method; its Int result becomes the
                // new right half, and the old right half moves to left.
                val mixed = WordTriple.roundValue(state.left)
                val value = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = state
                    args[2] = state
                    args[1] = mixed
                    args[0] = state
                    var method: Any? = MethodResolver.cached(810148064)
                    if (method == null) {
                        method = MethodResolver.resolve((ViewConfiguration.getDoubleTapTimeout() shr 16) + 18,
                            KeyEvent.keyCodeFromString("") + 27632,
                            (-1 - MotionEvent.axisFromString("")).toChar(), -2126510557, false, "",
                            arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = value
            }
            // The final swap is undone, and then the halves are XORed with subkeys 16 and 17, so
            // subkeys needs at least 18 entries or this throws ArrayIndexOutOfBoundsException.
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor subkeys[16]
            state.left = state.left xor subkeys[17]
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            WordTriple.flipKeys(subkeys)
            // Word index i maps to char index 2i, so the pair starting at word i fills chars 2i
            // through 2i + 3.
            result[state.index * 2] = block[0]
            result[state.index * 2 + 1] = block[1]
            result[state.index * 2 + 2] = block[2]
            result[state.index * 2 + 3] = block[3]
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                // As in decryptPairs, this resolved call is the only step here that can move
                // state.index to the next word pair.
                var method: Any? = MethodResolver.cached(-1297856524)
                if (method == null) {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    method = MethodResolver.resolve(16 - packedPositionForGroup.compareTo(0L),
                        46994 - View.MeasureSpec.getSize(0),
                        (17860 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(), 61710647, false,
                        "", arrayOf<Class<*>?>(Any::class.java, Any::class.java))
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // With n input words the buffer holds 2n chars, so length can be at most 2n.
        out[0] = String(result, 0, length)
    }
}
