/*
 * Gives Gson adapters that move Flatten-annotated fields between nested JSON paths and top-level
 * properties. create builds a cache of path, adapter and serialized name for each annotated field
 * in the class and its superclasses. The returned adapter serializes through Gson's reflective
 * delegate and then relocates each cached property under its path. On reading, it parses the input
 * into a tree, copies each path's value up to the field's name, and hands the tree to the
 * delegate. nullSafe wraps the adapter, so null values and JSON nulls pass through directly.
 */
package com.callevik.legacy.models.network

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Field

/**
 * A factory implementation that fetches a list of fields with {@link Flatten}
 * that are annotated with {@code}value{@code} and generates corresponding
 * deserializing and serializing code.
 */
internal class FlattenTypeAdapterFactory : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T?> {
        // getDelegateAdapter skips this factory, so the delegate converts plainly and never calls
        // back into this adapter.
        val delegateAdapter = gson.getDelegateAdapter(this, type)
        val defaultAdapter = gson.getAdapter(JsonElement::class.java)

        // Use +type.getRawType()+ instead of +type+ to support generics.
        @Suppress("UNCHECKED_CAST")
        val clazz = type.rawType as Class<T>

        // The cache is built once for each create call and shared by every read and write of this
        // type.
        val cachedFlattenFields = buildCache(clazz, gson)
        return object : TypeAdapter<T?>() {
            // Walks every path segment but the last, creating missing objects on the way, and then
            // stores data under the last key; path ["foo","bar"] on {} gives {"foo":{"bar":data}}.
            private fun setElement(root: JsonObject?, path: Array<String>, data: JsonElement) {
                // root is referenced at 0
                val pathLen = path.size - 1
                var object_ = root
                for (idx in 0..<pathLen) {
                    var sub = object_?.getAsJsonObject(path[idx])
                    if (sub == null) {
                        sub = JsonObject()
                        object_?.add(path[idx], sub)
                    }
                    object_ = sub
                }
                object_?.add(path[path.size - 1], data)
            }

            override fun write(out: JsonWriter, value: T?) {

                var element = delegateAdapter.toJsonTree(value)

                if (element.isJsonObject) {
                    val jObject = element.asJsonObject
                    for (item in cachedFlattenFields) {
                        // The property is taken off the top level and placed under its path. The
                        // delegate's tree must contain it, or ele!! throws.
                        val ele = jObject.get(item.name)
                        jObject.remove(item.name)
                        setElement(jObject, item.path.toTypedArray(), ele!!)
                    }
                    // we are the object now
                    element = jObject
                }
                gson.toJson(element, out)
            }

            override fun read(jsonReader: JsonReader): T? {

                // With no annotated fields, the stream goes straight to the delegate and no tree
                // is built.
                if (cachedFlattenFields.isEmpty()) {
                    return delegateAdapter.read(jsonReader)
                }

                // The whole value is read as a tree first, so paths can be looked up in any order.
                val element = defaultAdapter.read(jsonReader)
                if (element.isJsonObject) {
                    val jObject = element.asJsonObject
                    for (item in cachedFlattenFields) {
                        var ele: JsonElement? = jObject
                        // For "items::0::id", "items" selects a member, "0" an array index and
                        // "id" a member. A non-numeric or out-of-range index, or a primitive
                        // reached partway through, yields null.
                        for (key in item.path) {
                            // short circuit for safety
                            if (ele == null) break

                            ele = if (ele.isJsonObject) {
                                ele.asJsonObject?.get(key)
                            } else if (ele.isJsonArray) {
                                try {
                                    ele.asJsonArray?.get(Integer.valueOf(key))
                                } catch (e: Exception) {
                                    null
                                }
                            } else {
                                null
                            }
                        }
                        // A null result is added as JsonNull. The nested source stays in the tree
                        // next to the copied value.
                        element.asJsonObject.add(item.name, ele)
                    }
                }
                return delegateAdapter.fromJsonTree(element)
            }
        }.nullSafe()
    }

    /**
     * Fields of subclasses are collected before those of their superclasses, and private and
     * inherited fields are included.
     */
    private fun getAnnotatedFields(klass: Class<*>, annotationClass: Class<out Annotation>): List<Field> {
        val returnTypes = ArrayList<Field>()
        var current: Class<*>? = klass
        while (current != null) {
            val decFields = current.declaredFields
            for (decField in decFields) {
                if (decField.isAnnotationPresent(annotationClass)) {
                    returnTypes.add(decField)
                }
            }
            current = current.superclass
        }
        return returnTypes
    }

    private fun buildCache(root: Class<*>, gson: Gson): ArrayList<FlattenCacheItem> {
        val cache = ArrayList<FlattenCacheItem>()
        val flatten = getAnnotatedFields(root, Flatten::class.java)

        if (flatten.isEmpty()) {
            return cache
        }

        // Names go through Gson's naming strategy, so they match the keys the delegate writes and
        // reads.
        val namingStrategy = gson.fieldNamingStrategy()
        for (field in flatten) {
            if (!field.isAnnotationPresent(Flatten::class.java)) {
                continue
            }

            val path = field.getAnnotation(Flatten::class.java).value
            val type = field.genericType
            val propName = namingStrategy.translateName(field)

            // Need to split on a regex here
            val parts = path.split("::".toRegex()).toMutableList()
            val adapter = gson.getAdapter(TypeToken.get(type))
            val cacheItem = FlattenCacheItem(parts, adapter, propName)
            // "foo::::bar" splits into ["foo", "", "bar"] and is rejected here.
            for (part in 0..<cacheItem.path.size - 1) {
                if (cacheItem.path[part].isEmpty()) {
                    throw RuntimeException(
                        "Intermediate path items cannot be empty, found $path"
                    )
                }
            }
            // Empty last tag defaults to the field name.
            if (cacheItem.path[cacheItem.path.size - 1].isEmpty()) {
                // With a field named id, "foo::" resolves to ["foo","id"], using the translated
                // name.
                cacheItem.path[cacheItem.path.size - 1] = cacheItem.name
            }
            cache.add(cacheItem)
        }
        return cache

    } // buildCache

    /**
     * Simple container class to act as a tighter data structure for dealing with the annotated
     * fields.
     */
    private data class FlattenCacheItem(
        val path: MutableList<String>,
        val adapter: TypeAdapter<*>,
        val name: String
    )
}
