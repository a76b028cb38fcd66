/*
 * Wraps the next Gson adapter for a type and turns contract failures into permanent
 * ConnectionException results. Under STRICT every read goes through parseObject, so any
 * ApiContractException or bad JSON fails the whole response. Under any other policy, arrays and
 * List types are read element by element: readJsonArray pulls the raw JsonArray, the element
 * type's adapter parses each entry, and entries that throw ApiContractException are logged and
 * dropped. Writing goes straight to the delegate.
 */
package com.callevik.network.utilities.retrofit

import com.callevik.legacy.common.logs.ELog
import com.callevik.network.utilities.transport.ConnectionException
import com.callevik.network.utilities.transport.ResultStatus
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.google.gson.stream.MalformedJsonException
import java.lang.reflect.Array
import java.lang.reflect.ParameterizedType

internal class ContractPolicyTypeAdapter(
    private val delegate: TypeAdapter<Any>,
    private val factory: ContractPolicyAdapterFactory,
    private val token: TypeToken<*>,
    private val gson: Gson
) : TypeAdapter<Any>() {

    override fun write(out: JsonWriter?, value: Any?) {
        delegate.write(out, value)
    }

    override fun read(jsonReader: JsonReader): Any? {
        return when {
            // STRICT is checked first, so under it arrays and lists also fail as a whole instead
            // of dropping bad elements.
            factory.policy == ValidationPolicy.STRICT -> parseObject(jsonReader)
            token.rawType.isArray -> parseArray(jsonReader)
            List::class.java.isAssignableFrom(token.rawType) -> parseList(jsonReader)
            else -> parseObject(jsonReader)
        }
    }

    private fun parseList(jsonReader: JsonReader): MutableList<out Any>? {
        val list: MutableList<Any> = mutableListOf()
        // The element class is the first type argument, e.g. String for List<String>. A JSON null
        // body yields null, not an empty list.
        val c: Class<*> = (token.type as ParameterizedType).actualTypeArguments[0] as Class<Any>
        val array: JsonArray = readJsonArray(jsonReader, c) ?: return null
        // Looking up past factory.instance keeps elements from being wrapped by this policy
        // adapter again, so their ApiContractException reaches the catch below.
        val adapter = gson.getDelegateAdapter(factory.instance, TypeToken.get(c))
        // Example: for [a, b, c] where b throws ApiContractException, the result holds a and c,
        // and b is only logged.
        for (element in array) {
            try {
                val o: Any = adapter.fromJsonTree(element)
                list.add(o)
            } catch (e: ApiContractException) {
                ELog.e("ApiContract Violation", e)
            }
        }
        return list
    }

    private fun parseArray(jsonReader: JsonReader): Any? {
        val adapter = gson.getDelegateAdapter(factory.instance, TypeToken.get(token.rawType.componentType))
        val array: JsonArray? =
            token.rawType.componentType?.let { readJsonArray(jsonReader, it) }
        if (array == null) return null
        val list: MutableList<Any> = mutableListOf()
        for (element in array) {
            try {
                val o: Any = adapter.fromJsonTree(element)
                list.add(o)
            } catch (e: ApiContractException) {
                ELog.e("ApiContract Violation", e)
            }
        }

        // The kept elements are copied into a new array of the component type, so its length
        // equals the kept count, e.g. 2 of 3.
        val o: Any = Array.newInstance(token.rawType.componentType, list.size)
        for (i in list.indices) {
            Array.set(o, i, list[i]);
        }
        return o
    }

    /**
     * Each caught failure is logged and rethrown as a permanent ConnectionException with
     * JSON_ISSUE. Other exceptions from the delegate pass through unchanged.
     */
    private fun parseObject(jsonReader: JsonReader): Any? {
        try {
            return delegate.read(jsonReader)
        } catch (e: ApiContractException) {
            ELog.e("ApiContract Violation", e)
            throw ConnectionException("ApiContract Violation", ResultStatus.JSON_ISSUE, e, permanent = true)
        } catch (e: JsonParseException) {
            ELog.e(
                """
                       ApiContract invalid json : 
                       ${e.message} .  
                   """.trimIndent(), e
            )
            throw ConnectionException(
                "ApiContract Violation.",
                ResultStatus.JSON_ISSUE,
                e,
                permanent = true
            )
        } catch (e: MalformedJsonException) {
            ELog.e(
                """
                       ApiContract invalid json : 
                       ${e.message} .  
                   """.trimIndent(), e
            )
            throw ConnectionException(
                "ApiContract Violation.",
                ResultStatus.JSON_ISSUE,
                e,
                permanent = true
            )
        }

    }

    /**
     * Reads the next value as a JsonElement. An array is returned as is, JSON null gives null, and
     * anything else is handed to Gson for conversion to a JsonArray. A JsonParseException here is
     * logged with the class and reader path, then rethrown as a permanent ConnectionException with
     * UNSUCCESS.
     */
    private fun readJsonArray(jsonReader: JsonReader, klass: Class<*>): JsonArray? {
        try {
            val element: JsonElement = gson.fromJson(jsonReader, JsonElement::class.java)
            return when {
                element.isJsonArray -> element.asJsonArray
                element.isJsonNull -> null
                else -> gson.fromJson(element, TypeToken.get(JsonArray::class.java).type)
            }
        } catch (e: JsonParseException) {
            ELog.e(
                """
                       ApiContract invalid json reading class :
                       ${klass.name} at ${jsonReader.path}
                   """.trimIndent(), e
            )
            throw ConnectionException(
                "ApiContract Violation.",
                ResultStatus.UNSUCCESS,
                e,
                permanent = true
            )
        }
    }

}
