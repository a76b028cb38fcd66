/*
 * Reads android.util.Pair values from two-element JSON arrays, deserializing each element with the
 * Pair's declared type arguments.
 */
package com.callevik.network.utilities.retrofit

import android.util.Pair
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Custom deserializer for android.util.Pair, read from a JSON array with 2 elements
 */
class PairDeserializer : JsonDeserializer<Pair<*, *>> {
    override fun deserialize(je: JsonElement, type: Type, jdc: JsonDeserializationContext): Pair<*, *> {
        val jsonArray = je.asJsonArray
        // Arrays of any other length are rejected.
        if (jsonArray == null || jsonArray.size() != 2) {
            throw JsonParseException("element $je is not an array with 2 elements")
        }

        // A raw Pair type without arguments fails this cast. For example, Pair<String, Int> read
        // from ["a", 3] gives Pair("a", 3).
        val types = (type as ParameterizedType).actualTypeArguments
        return Pair(
                jdc.deserialize<Any>(jsonArray[0], types[0]),
                jdc.deserialize<Any>(jsonArray[1], types[1])
        )
    }
}
