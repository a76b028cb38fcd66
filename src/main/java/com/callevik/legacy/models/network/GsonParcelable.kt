package com.callevik.legacy.models.network

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.PropertyChangeRegistry
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.IGsonParcelable
import com.callevik.legacy.common.utilities.UtcDateTypeAdapter
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.io.ByteArrayOutputStream
import java.nio.charset.StandardCharsets
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.Inflater

/**
 * A helper class for Parcelables that leverages Gson to automatically parcel and unparcel objects.
 *
 *
 * Since it is using Gson, object authors can get a lot of functionality by adding annotations to their object:
 * - `@SerializedName` can be used to dictate a field name in the JSON object, different than the one in your object.
 */
abstract class GsonParcelable : BaseObservable(), IGsonParcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val serialized = toGson()

        // The parcel holds only the deflated UTF-8 JSON bytes; Creator.createFromParcel must read
        // them back with createByteArray in the same order.
        val data = compress(serialized)
        ELog.i("Serialized " + javaClass.getSimpleName() + " to " + serialized.length + " bytes of json, compressed to " + data.size + " bytes")

        dest.writeByteArray(data)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : IGsonParcelable> clonewithGson(): T {
        // Round-trips through JSON, so only fields Gson serializes survive the copy; transient and
        // listener state is lost.
        return gson.fromJson(toGson(), javaClass) as T
    }

    fun toGson(): String {
        return gson.toJson(this)
    }


    /**
     * Observable callbacks are never stored here, so Gson finds no registry field to serialize.
     */
    var callbacks: PropertyChangeRegistry?
        get() {
            // Callbacks are never kept: the getter always returns null and the setter ignores its value.
            return null
        }
        set(callbacks) {
        }

    class Creator<T>(internal var creatorClass: Class<T>) : Parcelable.Creator<T> {
        override fun createFromParcel(parcel: Parcel): T? {
            val data = parcel.createByteArray()

            val serialized = decompress(data)

            // A parcel written with a null array, or with bytes that fail to inflate, unparcels as
            // null.
            if (serialized == null) {
                ELog.i("failed to read data")
                return null
            } else {
                ELog.i("inflating from " + serialized.length + " bytes of JSON into " + creatorClass)

                try {
                    return gson.fromJson(serialized, creatorClass)
                } catch (e: Exception) {
                    // The JSON is logged only on failure, then the original exception is rethrown
                    // unchanged.
                    ELog.i("JSON was " + serialized)
                    throw e
                }
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun newArray(size: Int): Array<T>? {
            // Reflection is needed because T is erased; the array is created with the exact
            // creatorClass element type.
            return java.lang.reflect.Array.newInstance(creatorClass, size) as Array<T>
        }
    }

    companion object {
        /**
         * Takes a string and compresses it into a byte array.
         *
         * @param inputString The string to compress
         * @return deflated data from input string
         */
        private fun compress(inputString: String?): ByteArray {
            // A null string parcels as an empty array, which decompress cannot inflate back into
            // JSON.
            if (inputString == null) {
                return ByteArray(0)
            }

            val inputBytes = inputString.toByteArray(StandardCharsets.UTF_8)

            // BEST_SPEED trades ratio for time, since parceling can run on every configuration
            // change or activity hand-off.
            val deflater = Deflater(Deflater.BEST_SPEED)
            deflater.setInput(inputBytes)
            // finish() must come before the loop, otherwise finished() never turns true and
            // deflate keeps returning zero bytes.
            deflater.finish()
            val stream = ByteArrayOutputStream()
            val buffer = ByteArray(8192)
            while (!deflater.finished()) {
                val byteCount = deflater.deflate(buffer)
                stream.write(buffer, 0, byteCount)
            }
            // end() frees the native zlib memory at once instead of waiting for finalization.
            deflater.end()

            return stream.toByteArray()
        }

        /**
         * Takes a byte array of deflated data and returns a string.
         *
         * @param compressedBytes Bytes of deflated data
         * @return The decompressed string
         */
        private fun decompress(compressedBytes: ByteArray?): String? {
            if (compressedBytes == null) {
                return null
            }

            try {
                val inflater = Inflater()
                inflater.setInput(compressedBytes)

                val stream = ByteArrayOutputStream()
                val buffer = ByteArray(8192)
                // An empty or truncated input never reaches the end of the stream, so inflate
                // returns zero forever and this loop does not exit.
                while (!inflater.finished()) {
                    val byteCount = inflater.inflate(buffer)
                    stream.write(buffer, 0, byteCount)
                }

                inflater.end()

                return String(stream.toByteArray(), 0, stream.size(), StandardCharsets.UTF_8)
            } catch (e: DataFormatException) {
                return null
            }

        }

        /**
         * Shared by parceling and cloning, so any change to naming or adapters changes both the
         * parcel format and clone results.
         */
        @JvmField
        val gson: Gson = GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .registerTypeAdapterFactory(FlattenTypeAdapterFactory())
                .registerTypeAdapter(Date::class.java, UtcDateTypeAdapter())
                .registerTypeAdapter(GregorianCalendar::class.java, CalendarTypeAdapter())
                .registerTypeAdapter(Calendar::class.java, CalendarTypeAdapter())
                .serializeSpecialFloatingPointValues()
                .create()

        /**
         * Do a clone to-from json.
         *
         * @param toClone The object to clone.
         * @return the cloned GsonParcelable.
         */
        @JvmStatic
        fun <T : GsonParcelable> cloneWithGson(toClone: T): T {
            return toClone.clonewithGson()
        }
    }
}
