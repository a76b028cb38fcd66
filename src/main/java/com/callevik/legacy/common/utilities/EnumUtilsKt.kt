/*
 * Maps enum constants to and from their Gson @SerializedName values by reading the annotation from
 * each constant's field through reflection.
 */
@file:JvmName("EnumUtilsKt")

package com.callevik.legacy.common.utilities

import com.callevik.legacy.common.logs.ELog
import com.google.gson.annotations.SerializedName

val Enum<*>?.serializedName: String?
    get() {
        if (this == null) return null
        return this::class.java
            ?.getField(this.name)
            ?.getAnnotation(SerializedName::class.java)
            ?.value
    }

inline fun <reified T : Enum<T>> String?.deserialize(): T? {
    if (this == null) return null

    // Linear search in which constants without the annotation never match; unmatched text is
    // logged and gives null, so "active" finds a constant annotated "active" but not one merely
    // named ACTIVE.
    return enumValues<T>().firstOrNull {
        it.serializedName == this
    } ?: run {
        ELog.i("Failed to deserialize $this as instance of ${enumValues<T>().firstOrNull()?.javaClass?.name}")
        return null
    }
}
