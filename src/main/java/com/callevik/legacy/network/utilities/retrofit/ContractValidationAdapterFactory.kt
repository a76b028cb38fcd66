/*
 * Validates Gson-parsed objects whose class carries ApiContract by wrapping the normal adapter for
 * that class. Reading parses through the delegate first, then checks each declared field: a field
 * annotated as required that came out null raises ApiContractException. The field's failure
 * strategy then either rethrows, writes the annotation's default string converted to the field's
 * type, or leaves the value as parsed. Writing passes straight through to the delegate.
 */
package com.callevik.legacy.network.utilities.retrofit

import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.models.utilities.ApiContract
import com.callevik.legacy.models.utilities.FailureStrategy
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Field

internal class ContractValidationAdapterFactory : TypeAdapterFactory {

    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>?): TypeAdapter<T>? {

        if (type == null) return null
        // Returning null makes Gson fall through to other factories, so only classes annotated at
        // class level get this wrapper.
        if (type.rawType.isAnnotationPresent(ApiContract::class.java).not()) return null

        // The delegate skips this factory, so reading through it cannot recurse back into this
        // wrapper.
        val delegateAdapter = gson.getDelegateAdapter(this, type)

        val typeAdapter =  object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T?) {
                delegateAdapter.write(out, value)
            }

            override fun read(reader: JsonReader): T? {
                val obj = delegateAdapter.read(reader)

                // Only fields declared on this class are checked, not inherited ones.
                type.rawType.declaredFields.forEach { field ->
                    try {
                        checkField(field, obj)
                    } catch (ex: ApiContractException) {
                        // Never null here, because checkField only throws after finding this
                        // annotation.
                        val annotation = field.getAnnotation(ApiContract::class.java)
                        when (annotation.failureStrategy) {
                            FailureStrategy.CRASH -> {
                                throw ex
                            }
                            FailureStrategy.DEFAULT_VALUE -> {
                                fillDefault(field, obj)
                            }
                            FailureStrategy.LOG -> {
                            }
                            FailureStrategy.NONE -> {
                                //Nothing to do
                            }
                        }
                    }
                }

                return obj
            }


        }

        return typeAdapter
    }

    private fun checkField(field: Field, obj: Any?) {
        if (obj == null) return

        val info = field.getAnnotation(ApiContract::class.java) ?: return
        // Needed so private fields can be read and, later, set by fillDefault.
        field.isAccessible = true

        val fieldValue = field[obj]

        if (info.required && fieldValue == null) {
            throw ApiContractException(field, obj, " null value passed.")
        }
    }


    private fun fillDefault(field: Field, obj: Any?) {
        if (obj == null) return

        val info = field.getAnnotation(ApiContract::class.java) ?: return

        val defaultValue = info.default

        val fieldType = field.type

        // The default string is converted to the field's type, e.g. "5" on an Int? field stores 5.
        // Primitive float, double and long fields match no branch and only log a warning.
        when {
            fieldType == Int::class.javaPrimitiveType -> field.set(obj, defaultValue.toInt())
            fieldType == Int::class.javaObjectType -> field.set(obj, defaultValue.toInt())
            fieldType == Float::class.javaObjectType -> field.set(obj, defaultValue.toFloat())
            fieldType == Double::class.javaObjectType -> field.set(obj, defaultValue.toDouble())
            fieldType == Long::class.javaObjectType -> field.set(obj, defaultValue.toLong())
            fieldType ==  String::class.java -> field.set(obj, defaultValue)
            else -> ELog.w("Not valid value ${info.default} field type ${field.type}")
        }
    }
}
