/*
 * Gson calls deserialize with the declared Pair type, and the context decodes each of the two
 * array slots into the matching type argument.
 */
package com.callevik.legacy.network.utilities.retrofit

import android.util.Pair
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Deserializes a two-element JSON array into an [android.util.Pair].
 */
class PairDeserializer : JsonDeserializer<Pair<*, *>> {

    @Throws(JsonParseException::class)
    override fun deserialize(je: JsonElement, type: Type, jdc: JsonDeserializationContext): Pair<*, *> {
        val jsonArray: JsonArray? = je.asJsonArray
        // Arrays of any other length, such as [1, 2, 3] or [], are rejected.
        if (jsonArray == null || jsonArray.size() != 2) {
            throw JsonParseException("element $je is not an array with 2 elements")
        } else {
            // The cast needs a parameterized target such as Pair<String, Int>, where slot 0
            // decodes as String and slot 1 as Int; a raw Pair type fails with ClassCastException.
            val actualTypeArgument = (type as ParameterizedType).actualTypeArguments
            return Pair(
                jdc.deserialize<Any?>(jsonArray[0], actualTypeArgument[0]),
                jdc.deserialize<Any?>(jsonArray[1], actualTypeArgument[1])
            )
        }
    }
}
