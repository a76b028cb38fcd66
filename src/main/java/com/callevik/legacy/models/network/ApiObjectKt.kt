/*
 * Turns an object's string id into a numeric id by hashing it with MD5 and packing the first seven
 * digest bytes into a Long. The packed value fits in 56 bits, so it is never negative; a null id
 * or a hashing failure gives 0.
 */
@file:JvmName("ApiObjectKt")

package com.callevik.legacy.models.network

import com.callevik.legacy.common.logs.ELog
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * A null publicObjectId maps to 0L, the same value a hashing failure returns.
 */
val ApiObject.longObjectId: Long
    get() = publicObjectId?.apiLongObjectId ?: 0L

val String.apiLongObjectId: Long
    get() = convertIdToLong(this)

private fun convertIdToLong(input: String): Long {
    var IDLong: Long = 0L
    try {
        val md5Builder = MessageDigest.getInstance("MD5")
        val encoder = Charset.forName("UTF-8")
        val data = input.toByteArray(encoder)
        md5Builder.update(data)
        val MD5ID = md5Builder.digest()

        // Fold the first 7 digest bytes into a long, most significant byte first
        var index = 0
        while (index < MD5ID.size && index < 7) {
            // Each step shifts the total up one byte and adds the next unsigned byte; bytes 0x01,
            // 0xFF give (1 shl 8) + 255 = 511.
            IDLong = (IDLong shl 8) + MD5ID[index].toPositiveInt()
            index++
        }
        return IDLong
    } catch (e: NoSuchAlgorithmException) {
        ELog.e("Can't get MD5 digest or UTF-8 encoding", e)
        return 0
    } catch (e: UnsupportedEncodingException) {
        ELog.e("Can't get MD5 digest or UTF-8 encoding", e)
        return 0
    }
}

/**
 * Masking removes sign extension, so byte -1 becomes 255 instead of -1.
 */
private fun Byte.toPositiveInt(): Int = toInt() and 0xff
