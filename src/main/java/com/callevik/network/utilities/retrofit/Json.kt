/*
 * Builds Gson trees from plain Kotlin values and reads strings back out by path. jsonObject and
 * jsonArray share one type mapping and throw RuntimeException for any other type. Enums are
 * written by serializedName, Price by toApiFormat and Date as ISO 8601. The toJson extensions all
 * route through these two builders.
 */
package com.callevik.network.utilities.retrofit

import com.callevik.common.utilities.serializedName
import com.callevik.common.utilities.toIso8601
import com.callevik.models.common.Price
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.util.Date

/**
 * Nulls become JSON null unless serializeNulls is false, in which case the key is left out.
 */
fun jsonObject(vararg params: Pair<String, Any?>, serializeNulls: Boolean = true): JsonObject {
    val result = JsonObject()

    for ((k, v) in params) {
        // Lists recurse through jsonArray, so [1, [2]] becomes a nested JSON array. An unsupported
        // value aborts the whole build.
        when (v) {
            null -> {
                if (serializeNulls) {
                    result.add(k, JsonNull.INSTANCE)
                }
            }
            is String -> result.addProperty(k, v)
            is Number -> result.addProperty(k, v)
            is Boolean -> result.addProperty(k, v)
            is Enum<*> -> result.addProperty(k, v.serializedName)
            is List<*> -> result.add(k, jsonArray(*v.toTypedArray()))
            is JsonElement -> result.add(k, v)
            is Price -> result.addProperty(k, v.toApiFormat())
            is Date -> result.addProperty(k, v.toIso8601())
            else -> throw RuntimeException("bad type ${v::class}")
        }
    }

    return result
}

fun jsonArray(vararg entries: Any?): JsonArray {
    val result = JsonArray()

    for (v in entries) {
        when (v) {
            // Unlike jsonObject, a null entry is always kept as JSON null, so positions are
            // preserved.
            null -> {
                result.add(JsonNull.INSTANCE)
            }
            is String -> result.add(v)
            is Number -> result.add(v)
            is Boolean -> result.add(v)
            is Enum<*> -> result.add(v.serializedName)
            is List<*> -> result.add(jsonArray(*v.toTypedArray()))
            is JsonElement -> result.add(v)
            is Price -> result.add(v.toApiFormat())
            is Date -> result.add(v.toIso8601())
            else -> throw RuntimeException("bad type ${v::class}")
        }
    }

    return result
}

fun List<*>.toJson(): JsonArray = jsonArray(*this.toTypedArray())

fun <T> List<T>.toJson(adapt: (T) -> Any?): JsonArray =
    jsonArray(*this.map { adapt(it) }.toTypedArray())

fun Array<*>.toJson(): JsonArray = jsonArray(*this)

/**
 * Map entries become keys in iteration order. Nulls are written as JSON null under the default
 * serializeNulls.
 */
fun Map<String, *>.toJson(): JsonObject = jsonObject(*this.map { Pair(it.key, it.value) }.toTypedArray())

/**
 * Walks a dotted path in which segments select object keys or, on arrays, numeric indexes.
 * Example: on {"a":[{"b":5}]}, "a.0.b" gives "5", while "a.1.b" gives null because index 1 is out
 * of range. A missing key, or reaching a primitive before the path ends, also gives null.
 */
fun JsonElement.eval(path: String): String? {
    var o: JsonElement? = this

    for (p in path.split(".")) {
        when {
            o == null -> return null
            o is JsonObject -> o = o.get(p)
            o is JsonArray -> {
                // A non-numeric segment on an array makes toInt throw NumberFormatException.
                if (o.size() <= p.toInt()) return null
                o = o[p.toInt()]
            }
            else -> return null
        }
    }

    // A JSON null at the end yields null, and a primitive yields its string form.
    return o?.takeUnless { it.isJsonNull }?.asString
}
