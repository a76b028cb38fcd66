/*
 * Reads and writes an Image as a JSON object with six required keys. The nested "original" and
 * "crop_mask" objects go to the adapters Moshi provides for Original and CropMask. The other keys
 * use one shared String adapter and one Boolean adapter. fromJson gathers the values into nullable
 * locals in any key order and checks that every one is present only after endObject. toJson emits
 * the keys in the same order as the options list.
 */
package com.callevik.features.ads.data.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageJsonAdapter(moshi: Moshi) : JsonAdapter<Image>() {
    /**
     * Positions matter: "aspect_ratio" is 0, and so on up to "edge_color_set" at 5, and each index
     * must match its branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("aspect_ratio", "original", "crop_mask", "id", "url", "edge_color_set")
    /**
     * This one String adapter is reused for aspect_ratio, id and url.
     */
    private val stringAdapter: JsonAdapter<String>  = moshi.adapter(String::class.java, emptySet(), "aspectRatio")
    /**
     * Resolved once at construction, so a type Moshi cannot adapt makes the constructor fail
     * rather than a later parse.
     */
    private val originalAdapter: JsonAdapter<Original> = moshi.adapter(Original::class.java, emptySet(), "original")
    private val cropMaskAdapter: JsonAdapter<CropMask> = moshi.adapter(CropMask::class.java, emptySet(), "cropMask")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "edgeColorSet")
    override fun toString() = "GeneratedJsonAdapter(Image)"

    override fun fromJson(reader: JsonReader): Image {
        reader.beginObject()
        var aspectRatio: String? = null
        var original: Original? = null
        var cropMask: CropMask? = null
        var id: String? = null
        var url: String? = null
        var edgeColorSet: Boolean? = null
        while (reader.hasNext()) {
            // Any key not in options gives -1 and is skipped with its value.
            when (reader.selectName(options)) {
                0 -> aspectRatio = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aspectRatio", "aspect_ratio", reader)
                1 -> original = originalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("original", "original", reader)
                2 -> cropMask = cropMaskAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cropMask", "crop_mask", reader)
                3 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                4 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                // A JSON null here throws unexpectedNull, so false must be sent as an explicit
                // false.
                5 -> edgeColorSet = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("edgeColorSet", "edge_color_set", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each of the six values must have been set; the first one still null throws
        // missingProperty, naming both its property and its JSON key.
        return Image(
            aspectRatio = aspectRatio ?: throw Util.missingProperty("aspectRatio", "aspect_ratio", reader),
            original = original ?: throw Util.missingProperty("original", "original", reader),
            cropMask = cropMask ?: throw Util.missingProperty("cropMask", "crop_mask", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
            edgeColorSet = edgeColorSet ?: throw Util.missingProperty("edgeColorSet", "edge_color_set", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Image?): Unit {
        if (value_ == null) {
            // Null is rejected here; callers that may hold a null Image need a nullSafe() wrapper.
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as in options, and each nested object is written by
        // its own adapter.
        writer.beginObject()
        writer.name("aspect_ratio")
        stringAdapter.toJson(writer, value_.aspectRatio)
        writer.name("original")
        originalAdapter.toJson(writer, value_.original)
        writer.name("crop_mask")
        cropMaskAdapter.toJson(writer, value_.cropMask)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("edge_color_set")
        booleanAdapter.toJson(writer, value_.edgeColorSet)
        writer.endObject()
    }
}
