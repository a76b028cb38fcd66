package com.callevik.common.utilities

import com.callevik.legacy.common.logs.ELog
import com.google.gson.annotations.SerializedName

val Enum<*>?.serializedName: String?
    get() {
        // Enum constants are public static fields named after the constant, so the field carries
        // the annotation; constants without one give null.
        val field = this?.let { it::class.java.getField(it.name) }
        field?.let {
            return field.getAnnotation(SerializedName::class.java)?.value
        } ?: return null
    }

/**
 * Finds the constant of [T] whose serialized name matches this string.
 * Logs and returns null if none matches.
 */
inline fun <reified T: Enum<T>> String?.deserialize(): T? {
    // A null receiver returns null without logging; a match is made only on the serialized name,
    // never on the constant name.
    return this?.let { deserializedName ->
        enumValues<T>().firstOrNull { it.serializedName == deserializedName } ?: run {
            ELog.i("Failed to deserialize $deserializedName as instance of ${enumValues<T>().firstOrNull()?.javaClass?.name}")
            null
        }
    }
}
