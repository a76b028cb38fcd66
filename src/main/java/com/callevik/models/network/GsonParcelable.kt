/*
 * Makes models parcelable by writing them as JSON with one shared Gson instance, deflating the
 * UTF-8 bytes and storing them in the parcel as a single byte array. Creator reverses this: it
 * inflates the array and parses the JSON into the class it was built with. The same Gson round
 * trip also makes deep copies of a model. writeToParcel and createFromParcel must stay in step,
 * because the parcel holds nothing but that compressed array.
 */
package com.callevik.models.network

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.PropertyChangeRegistry
import com.callevik.legacy.common.logs.ELog
import com.callevik.common.utilities.IGsonParcelable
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

abstract class GsonParcelable : BaseObservable(), IGsonParcelable {
	/**
	 * Returns 0 because the parcel holds only a byte array and no file descriptors.
	 */
	override fun describeContents() = 0

	// Has no backing field, so it is never part of the JSON
	var callbacks: PropertyChangeRegistry?
		get() = null
		set(value) {}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		val json = toGson()
		val compressed = compress(json)
		ELog.i("Serialized ${javaClass.simpleName} to ${json.length} bytes of json, compressed to ${compressed.size} bytes")
		dest.writeByteArray(compressed)
	}

	/**
	 * Each model exposes one of these as its CREATOR, built with its own class, since Gson needs
	 * the concrete class to parse into.
	 */
	class Creator<T>(internal var creatorClass: Class<T>) : Parcelable.Creator<T> {
		override fun createFromParcel(parcel: Parcel): T? {
			val compressed = parcel.createByteArray()
			val inflated = decompress(compressed)
			// A null array or deflate data that fails to inflate gives a null entry instead of
			// throwing.
			if (inflated == null) {
				ELog.i("failed to read data")
				return null
			}

			ELog.i("inflating from ${inflated.length} bytes of JSON into $creatorClass")

			return try {
				gson.fromJson(inflated, creatorClass)
			} catch (e: Exception) {
				ELog.i("JSON was $inflated")
				throw e
			}
		}

		@Suppress("UNCHECKED_CAST")
		override fun newArray(size: Int): Array<T?> {
			// The cast is unchecked because T is erased at runtime.
			return arrayOfNulls<Any>(size) as Array<T?>
		}
	}

	fun toGson(): String {
		return gson.toJson(this)
	}

	@Suppress("UNCHECKED_CAST")
	override fun <T : IGsonParcelable> clonewithGson(): T {
		val json = toGson()
		return gson.fromJson(json, javaClass) as T
	}

	companion object {
		@JvmField
		@Suppress("MemberVisibilityCanPrivate")
		val gson: Gson = GsonBuilder()
			.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
			.registerTypeAdapterFactory(FlattenTypeAdapterFactory())
			.registerTypeAdapter(Date::class.java, UtcDateTypeAdapter())
			.registerTypeAdapter(GregorianCalendar::class.java, CalendarTypeAdapter())
			.registerTypeAdapter(Calendar::class.java, CalendarTypeAdapter())
			.serializeSpecialFloatingPointValues()
			.create()

		private fun compress(string: String?): ByteArray {
			if (string == null) {
				return ByteArray(0)
			}
			val input = string.toByteArray(StandardCharsets.UTF_8)
			// BEST_SPEED favours fast parceling over smaller output.
			val compressor = Deflater(Deflater.BEST_SPEED)
			compressor.setInput(input)
			compressor.finish()
			val bos = ByteArrayOutputStream()
			val buf = ByteArray(8192)
			// Each deflate call fills at most 8192 bytes, so the loop runs until finished() shows
			// all output has been drained.
			while (!compressor.finished()) {
				val count = compressor.deflate(buf)
				bos.write(buf, 0, count)
			}
			compressor.end()
			return bos.toByteArray()
		}

		private fun decompress(compressed: ByteArray?): String? {
			if (compressed == null) {
				return null
			}
			val decompressed: String?
			try {
				val decompressor = Inflater()
				decompressor.setInput(compressed)
				val bos = ByteArrayOutputStream()
				val buf = ByteArray(1024 * 8)
				while (!decompressor.finished()) {
					val count = decompressor.inflate(buf)
					bos.write(buf, 0, count)
				}
				decompressor.end()

				// Decodes with UTF-8 to match compress.
				decompressed = String(bos.toByteArray(), 0, bos.size(), Charsets.UTF_8)
			} catch (e: DataFormatException) {
				return null
			}
			return decompressed
		}

		@JvmStatic
		fun <T : GsonParcelable> cloneWithGson(toClone: T): T {
			return toClone.clonewithGson()
		}
	}
}
