@file:JvmName("JsonKt")

package com.callevik.legacy.network.utilities.retrofit

import com.callevik.common.utilities.toIso8601
import com.callevik.legacy.common.utilities.serializedName
import com.callevik.legacy.models.common.Price
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.util.Date

/**
 * Create a [JsonObject] with a set of parameters.
 *
 * @param params A mapping from [String] keys to [Any] values of valid Json primitive types.
 *
 * @return A [JsonObject] with the parameters included.
 */
fun jsonObject(vararg params: Pair<String, Any?>, serializeNulls: Boolean = true): JsonObject {
    val json = JsonObject()
    params.forEach {
        val key = it.first
        // Values must map to json types; any other type throws RuntimeException.
        when (val value = it.second) {
            null -> {
                // With serializeNulls false, null entries are left out of the object instead of
                // written as json null.
                if (serializeNulls) json.add(key, JsonNull.INSTANCE)
            }
            is String -> json.addProperty(key, value)
            is Number -> json.addProperty(key, value)
            is Boolean -> json.addProperty(key, value)
            is Enum<*> -> json.addProperty(key, value.serializedName)
            is List<*> -> json.add(key, jsonArray(*value.toTypedArray()))
            is JsonElement -> json.add(key, value)
            is Price -> json.addProperty(key, value.toApiFormat())
            is Date -> json.addProperty(key, value.toIso8601())
            else -> throw RuntimeException("bad type ${value::class}")
        }
    }

    return json
}

fun jsonArray(vararg entries: Any?): JsonArray {
    val array = JsonArray()

    // Each value should be the right json representation. It makes easy to serialize to json
    entries.forEach {
        // Unlike jsonObject, nulls are always kept so array positions stay intact.
        when (it) {
            null -> array.add(JsonNull.INSTANCE)
            is String -> array.add(it)
            is Number -> array.add(it)
            is Boolean -> array.add(it)
            is Enum<*> -> array.add(it.serializedName)
            is List<*> -> array.add(jsonArray(*it.toTypedArray()))
            is JsonElement -> array.add(it)
            is Price -> array.add(it.toApiFormat())
            is Date -> array.add(it.toIso8601())
            else -> throw RuntimeException("bad type ${it::class}")
        }
    }
    return array
}

fun List<*>.toJson(): JsonArray = jsonArray(*toTypedArray())
fun <T> List<T>.toJson(adapt: (T) -> Any?): JsonArray = jsonArray(*map(adapt).toTypedArray())
fun Array<*>.toJson(): JsonArray = jsonArray(*this)
fun Map<String, *>.toJson() = jsonObject(*map { it.key to it.value }.toTypedArray())

/**
 * Walks a dotted path; numeric segments index arrays. For example, "a.0.b" on {"a":[{"b":"x"}]}
 * returns "x".
 */
fun JsonElement.eval(path: String): String? {
    val paths = path.split(".").iterator()
    var current: JsonElement? = this
    while (paths.hasNext()) {
        val s = paths.next()
        when {
            current == null -> return null
            // A missing key makes current null, and the next segment returns null.
            current.isJsonObject -> current = current.asJsonObject[s]
            current.isJsonArray -> {
                current.let {
                    // A non-numeric segment on an array throws NumberFormatException; a negative
                    // one throws IndexOutOfBoundsException.
                    if (it.asJsonArray.size() > s.toInt()) {
                        current = it.asJsonArray[s.toInt()]
                    } else {
                        return null
                    }
                }
            }
            else -> return null
        }
    }
    // The final element must be a primitive; asString throws on an object and on a multi-element
    // array.
    return current?.takeUnless { it.isJsonNull }?.asString
}
