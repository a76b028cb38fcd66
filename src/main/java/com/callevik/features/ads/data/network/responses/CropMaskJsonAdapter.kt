/*
 * Converts CropMask to and from a JSON object with keys width, top_left and height. Both integers
 * share one Int adapter, and the corner is delegated to Moshi's TopLeft adapter. Reading collects
 * each value into a nullable local and requires all three after the object closes. Writing emits
 * the keys in fixed order.
 */
package com.callevik.features.ads.data.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CropMaskJsonAdapter(moshi: Moshi) : JsonAdapter<CropMask>() {
    /**
     * The index of each name drives the when branches below: width is 0, top_left is 1 and height
     * is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("width", "top_left",
			"height")
    /**
     * Looked up with the primitive int class and shared by width and height.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
            emptySet(), "width")
    private val topLeftAdapter: JsonAdapter<TopLeft> = moshi.adapter<TopLeft>(TopLeft::class.java,
            emptySet(), "topLeft")
  
    override fun toString(): String = "GeneratedJsonAdapter(CropMask)"
    
    /**
     * A key set to JSON null throws during the loop. A key that never appears throws after it.
     * Duplicates keep the last value.
     */
    override fun fromJson(reader: JsonReader): CropMask {
        reader.beginObject()
        var width: Int? = null
        var topLeft: TopLeft? = null
        var height: Int? = null
        while (true) {
            if (reader.hasNext()) {
                when (reader.selectName(this.options)) {
					-1 -> {
						// Unknown names return -1. Their values are skipped so the next pair can
						// be read.
						reader.skipName()
						reader.skipValue()
					}
					0 -> {
						width = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width", reader)
					}
					1 -> {
						topLeft = this.topLeftAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topLeft", "top_left", reader)
					}
					2 -> {
						height = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height", reader)
					}
					else -> Unit
				}
            } else {
                break
            }
        }
        reader.endObject()
        // Input such as {"width":10,"top_left":{...}} reaches this point with height null, so
        // construction throws missingProperty for height.
        return CropMask(width ?: throw Util.missingProperty("width", "width", reader),
                topLeft ?: throw Util.missingProperty("topLeft", "top_left", reader),
                height ?: throw Util.missingProperty("height", "height", reader))
    }
    
    /**
     * Null values throw instead of writing JSON null. Wrap with nullSafe() to allow them.
     */
    override fun toJson(writer: JsonWriter, value: CropMask?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
        writer.beginObject()
        writer.name("width")
        this.intAdapter.toJson(writer, value.width)
        writer.name("top_left")
        this.topLeftAdapter.toJson(writer, value.topLeft)
        writer.name("height")
        this.intAdapter.toJson(writer, value.height)
        writer.endObject()
    }

}
