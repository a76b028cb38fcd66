package com.callevik.legacy.network.utilities.retrofit

import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.network.utilities.transport.ResultStatus
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.google.gson.stream.MalformedJsonException
import java.lang.reflect.ParameterizedType

/**
 * Gson factory that reads through the next adapter in the chain. STRICT fails the whole response
 * on bad json; any other policy drops unparseable elements of arrays and lists.
 */
internal class ContractPolicyAdapterFactory(
    val policy: ValidationPolicy = ValidationPolicy.STRICT
) : TypeAdapterFactory {

    val instance = this

    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        val delegateAdapter = gson.getDelegateAdapter(instance, type)

        val typeAdapter =  object : TypeAdapter<T>() {

            override fun write(out: JsonWriter?, value: T?) {
                delegateAdapter.write(out, value)
            }

            override fun read(jsonReader: JsonReader): T? {

                return when {
                    // STRICT is checked first, so arrays and lists are never parsed leniently
                    // under it.
                    policy == ValidationPolicy.STRICT -> parseObject(jsonReader)
                    type.rawType.isArray -> parseArray(jsonReader) as? T?
                    List::class.java.isAssignableFrom(type.rawType) -> parseList(jsonReader) as? T?
                    else -> parseObject(jsonReader)
                }
            }

            private fun parseList(jsonReader: JsonReader): List<Any?>?{

                val list = ArrayList<Any>()

                // Assumes a List with one class type argument; a wildcard or nested generic such
                // as List<List<X>> fails this cast.
                val containedType = (type.getType() as ParameterizedType).getActualTypeArguments()[0] as Class<*>
                val array = readJsonArray(jsonReader, containedType)
                // A json null for the whole list yields null, not an empty list.
                if (array == null) return null

                val adapter = gson.getDelegateAdapter(instance, TypeToken.get(containedType))
                // Elements that throw NullPointerException or ApiContractException are logged and
                // skipped, so the result can be shorter than the json array.
                array.forEach { jsonElement ->
                    try {
                        val parsedObject = adapter.fromJsonTree(jsonElement)
                        list.add(parsedObject)
                    } catch (ex: NullPointerException) {
                        ELog.e("ContractPolicyAdapter - parseList(), $jsonElement", ex)
                    } catch (ex: ApiContractException) {
                        ELog.e("ApiContract Violation", ex)
                    }
                }

                return list
            }

            private fun parseArray(jsonReader: JsonReader): Any? {

                // Skips this factory for the component type, as parseList does, so each element is
                // not wrapped again.
                val adapter = gson.getDelegateAdapter(instance, TypeToken.get(type.rawType.componentType))

                val containedType = type.rawType.componentType
                if (containedType != null) {
                    val array = readJsonArray(jsonReader, containedType)
                    if (array != null) {

                        val list = ArrayList<Any>()

                        array.forEach { jsonElement ->
                            try {
                                val parsedObject = adapter.fromJsonTree(jsonElement)
                                list.add(parsedObject)
                            } catch (ex: NullPointerException) {
                                ELog.e("ContractPolicyAdapter - parseArray(), $jsonElement", ex)
                            } catch (ex: ApiContractException) {
                                ELog.e("ApiContract Violation", ex)
                            }
                        }

                        // Copies into a real array of the component type, because the caller
                        // expects T to be an array, not a List.
                        val result = java.lang.reflect.Array.newInstance(type.rawType.componentType, list.size)
                        for (i in 0 until list.size) {
                            java.lang.reflect.Array.set(result, i, list[i])
                        }

                        return result
                    }
                }

                // Reached on a json null or when the raw type has no component type.
                return null
            }

            // Every contract or json failure is rethrown as ConnectionException with JSON_ISSUE,
            // so callers see one error type.
            private fun parseObject(jsonReader: JsonReader): T?{
                try {
                    return delegateAdapter.read(jsonReader)
                } catch (ex: ApiContractException){
                    ELog.e("ApiContract Violation", ex)

                    throw ConnectionException("ApiContract Violation", ResultStatus.JSON_ISSUE, ex, true)
                } catch (ex: JsonParseException){
                    ELog.e("""
                       ApiContract invalid json : 
                       ${ex.message} .  
                   """.trimIndent(), ex)

                    throw ConnectionException("ApiContract Violation.", ResultStatus.JSON_ISSUE, ex, true)
                } catch (ex: MalformedJsonException) {
                    ELog.e("""
                       ApiContract invalid json : 
                       ${ex.message} .  
                   """.trimIndent(), ex)

                    throw ConnectionException("ApiContract Violation.", ResultStatus.JSON_ISSUE, ex, true)
                }
            }

            // Reads the next value as a tree; arrays pass through, null maps to null, and anything
            // else goes through Gson's JsonArray conversion, which can throw for non-arrays.
            private fun readJsonArray(jsonReader: JsonReader, klass: Class<*>): JsonArray?{
                try {
                    val element: JsonElement = gson.fromJson(jsonReader, JsonElement::class.java)

                    return when {
                        element.isJsonArray -> element.asJsonArray
                        element.isJsonNull -> null
                        else -> gson.fromJson<JsonArray>(element, TypeToken.get(JsonArray::class.java).type)
                    }

                } catch (ex: JsonParseException) {
                    ELog.e("""
                       ApiContract invalid json reading class :
                       ${klass.name} at ${jsonReader.path}
                   """.trimIndent(), ex)

                    // Reported as UNSUCCESS, not JSON_ISSUE as in parseObject.
                    throw ConnectionException("ApiContract Violation.", ResultStatus.UNSUCCESS, ex, true)
                }
            }
        }

        return typeAdapter
    }

}
