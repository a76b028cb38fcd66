@file:JvmName("ApiObjectKt")

package com.callevik.models.network

import com.callevik.legacy.common.logs.ELog
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * A [Long] ID generated from this object's [ApiObject.publicObjectId].
 *
 * If the [ApiObject.publicObjectId] is null, this is `0L`.
 */
val ApiObject.longObjectId: Long
    get() =
    {
        publicObjectId?.apiLongObjectId ?: 0L
    }()

/**
 * This converts a string-serialized API ID to the [Long] version.
 *
 * @return a long version of the ID
 */
val String.apiLongObjectId: Long
    get() = convertIdToLong(this)

// Use an MD5 hash byte array to generate our [Long] ID.
@Suppress("MagicNumber")
private fun convertIdToLong(input: String): Long
{
    // Any failure to get the digest is logged and yields 0L, the same value a null publicObjectId
    // gives.
    try
    {
        val md5Digest = MessageDigest.getInstance("MD5")
        md5Digest.update(input.toByteArray(Charset.forName("UTF-8")))
        val md5Bytes = md5Digest.digest()
        var id: Long = 0
        // Only the first 7 of the 16 MD5 bytes are packed, big-endian, so the ID fits in 56 bits
        // and is never negative.
        for (i in 0 until 7)
        {
            if (md5Bytes.size <= i)
            {
                break
            }
            val positiveInt = toPositiveInt(md5Bytes[i])
            id = id shl 8
            id += positiveInt.toLong()
        }
        return id
    }
    catch (e: NoSuchAlgorithmException)
    {
        ELog.e("Can't get MD5 digest or UTF-8 encoding", e)
    }
    catch (e: UnsupportedEncodingException)
    {
        ELog.e("Can't get MD5 digest or UTF-8 encoding", e)
    }

    // use a 0 value for this object's ID.
    return 0L
}

/**
 * Drops sign extension: byte -1 becomes 255, not -1, which would corrupt the bits already shifted
 * in.
 */
private fun toPositiveInt(b: Byte): Int = b.toInt() and 0xFF
