/*
 * Supplies ContractValidationTypeAdapter for classes annotated with ApiContract. It also holds the
 * per-field helpers that adapter calls after deserialization: checkField detects a missing
 * required value, and fillDefault writes the annotation's default into the field.
 */
package com.callevik.network.utilities.retrofit

import com.callevik.legacy.common.logs.ELog
import com.callevik.models.utilities.ApiContract
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Field

class ContractValidationAdapterFactory : TypeAdapterFactory {

    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>?): TypeAdapter<T>? {
        if (type == null) return null
        // Returning null lets Gson fall back to other factories for classes without the
        // annotation.
        if (type.rawType.isAnnotationPresent(ApiContract::class.java).not()) return null
        return ContractValidationTypeAdapter(
            gson.getDelegateAdapter(this, type) as TypeAdapter<Any>,
            type,
            this
        ) as TypeAdapter<T>
    }

    /**
     * Null objects and fields without ApiContract are skipped. It also makes the field accessible,
     * which fillDefault relies on because it does not do so itself.
     */
    fun checkField(f: Field, obj: Any?) {
        if (obj == null) return
        val annotation: ApiContract? = f.getAnnotation(ApiContract::class.java)
            ?: return
        f.isAccessible = true
        val value: Any? = f[obj]
        if (annotation?.required == true && value == null) {
            throw ApiContractException(f, obj, " null value passed.")
        }
    }

    /**
     * The default string is converted by field type, e.g. default "0" on an Int field stores 0. A
     * non-numeric default makes the numeric conversion throw NumberFormatException. Field types
     * not listed are only logged.
     */
    fun fillDefault(field: Field, obj: Any?) {
        if (obj == null) return
        val annotation: ApiContract = field.getAnnotation(ApiContract::class.java) ?: return
        val type = field.type

        when (type) {
            Int::class.java -> field[obj] = annotation.default.toInt()
            Int::class.javaObjectType -> field[obj] = annotation.default.toInt()
            Float::class.javaObjectType -> field[obj] = annotation.default.toFloat()
            Double::class.javaObjectType -> field[obj] = annotation.default.toDouble()
            Long::class.javaObjectType -> field[obj] = annotation.default.toLong()
            String::class.java -> field[obj] = annotation.default
            else -> ELog.w("Not valid value ${annotation.default} field type ${field.type}")
        }
    }

}
