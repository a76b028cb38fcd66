/*
 * Deserializes with the next adapter, then checks each field declared directly on the class
 * against its ApiContract. The annotation's failure strategy is applied to each violation.
 */
package com.callevik.network.utilities.retrofit

import com.callevik.models.utilities.ApiContract
import com.callevik.models.utilities.FailureStrategy
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

internal class ContractValidationTypeAdapter(
    private val delegate: TypeAdapter<Any>,
    private val token: TypeToken<*>,
    private val factory: ContractValidationAdapterFactory
) : TypeAdapter<Any>() {

    override fun write(out: JsonWriter, value: Any?) {
        delegate.write(out, value)
    }

    override fun read(reader: JsonReader): Any? {
        val obj: Any? = delegate.read(reader)
        for (field in token.rawType.declaredFields) {
            try {
                factory.checkField(field, obj)
            } catch (e: ApiContractException) {
                // The annotation is non-null here because checkField only throws for annotated
                // fields. CRASH propagates the exception, DEFAULT_VALUE writes the default, and
                // any other strategy keeps the null.
                when (field.getAnnotation(ApiContract::class.java).failureStrategy) {
                    FailureStrategy.CRASH -> throw e
                    FailureStrategy.DEFAULT_VALUE -> {
                        factory.fillDefault(field, obj)
                    }
                    else -> {
                        //no strategy applied: just read it
                    }
                }
            }
        }
        return obj
    }
}
