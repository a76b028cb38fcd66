package com.callevik.models.network

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.lang.reflect.Field

/**
 * Flattens objects in the JSON field to/from object fields.
 * See [Flatten] for more information.
 */
@Suppress("ComplexCondition")
internal class FlattenTypeAdapterFactory :
    TypeAdapterFactory
{
    private data class FlattenCacheItem(
        val path: MutableList<String>,
        val adapter: TypeAdapter<*>,
        val name: String
    )

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        val delegateAdapter = gson.getDelegateAdapter(this, type)
        val defaultAdapter = gson.getAdapter(JsonElement::class.java)
        /**
         * The cache is built by reflection on each create call, for every type this factory is
         * asked about.
         */
        val cache = buildCache(type.rawType, gson)

        /**
         * nullSafe handles JSON null and null values before this adapter runs.
         */
        return object : TypeAdapter<T>()
        {
            // Missing intermediate objects are created: path ["location","latlng","lat"] on {}
            // gives {"location":{"latlng":{"lat":data}}}.
            private fun setElement(root: JsonObject, path: Array<String>, data: JsonElement)
            {
                var element: JsonObject? = root
                val lastPath = path.count() - 1
                // get each path from the root until the last so we can
                // create intermediate paths if they do not exist
                for (i in 0 until lastPath)
                {
                    element = element?.getAsJsonObject(path[i]) ?: run {
                        val emptyElement = JsonObject()
                        element?.add(path[i], emptyElement)
                        emptyElement
                    }
                }

                element?.add(path[path.count() - 1], data)
            }

            @Throws(IOException::class)
            override fun write(out: JsonWriter, value: T) {
                val valueTree = delegateAdapter.toJsonTree(value)
                val decodedTree = if (valueTree.isJsonObject) {
                    val asObj = valueTree.asJsonObject
                    // Each flattened field is moved from its top-level key to its nested path. If
                    // the key is absent, add stores JsonNull at the path.
                    cache.forEach { item ->
                        val flattenValue = asObj[item.name]

                        // remove this
                        asObj.remove(item.name)

                        setElement(asObj, item.path.toTypedArray(), flattenValue)
                    }
                    asObj
                } else {
                    valueTree
                }

                gson.toJson(decodedTree, out)
            }

            @Throws(IOException::class)
            override fun read(jsonReader: JsonReader): T
            {
                // Without Flatten fields the delegate reads the stream directly, with no tree
                // built.
                if (cache.isEmpty())
                {
                    return delegateAdapter.read(jsonReader)
                }

                // The whole value is read into a tree first so nested paths can be looked up.
                val element = defaultAdapter.read(jsonReader)

                // its not an object, so pass it through
                if (!element.isJsonObject)
                {
                    return delegateAdapter.fromJsonTree(element)
                }

                val asObj = element.asJsonObject

                cache.forEach { item ->
                    var pathElement: JsonElement? = asObj

                    item.path.forEach {
                        if (pathElement == null)
                        {
                            // This skips only the current segment. Once the walk hits null, the
                            // remaining segments do nothing.
                            return@forEach
                        }

                        pathElement = when {
                            // it's an object, try to get the path from the list
                            pathElement?.isJsonObject == true -> pathElement
                                ?.asJsonObject
                                ?.get(it)

                            // it's an array, try to parse the path as the index
                            pathElement?.isJsonArray == true -> {
                                try
                                {
                                    // A non-numeric segment or an out-of-range index throws; both
                                    // end the walk as null.
                                    pathElement?.asJsonArray?.get(it.toInt())
                                }
                                catch (e: Exception)
                                {
                                    null
                                }
                            }

                            // anything else can't be traversed further
                            else -> null
                        }
                    }

                    // An unresolved path adds JsonNull under the field name.
                    asObj.add(item.name, pathElement)
                }

                return delegateAdapter.fromJsonTree(element)
            }
        }.nullSafe()
    }

    /**
     * Helper to gather all [Field]s that are annotated with [annotationClass] from [klass]
     */
    private fun getAnnotatedFields(
        klass: Class<*>,
        annotationClass: Class<out Annotation>
    ): List<Field> = ArrayList<Field>().also { list ->
        var clazz: Class<*>? = klass

        while (clazz != null)
        {
            // Superclass fields are included, walking up until superclass is null.
            clazz.declaredFields.forEach {
                if (it.isAnnotationPresent(annotationClass)) list += it
            }

            clazz = clazz.superclass
        }
    }

    /**
     * Parses the klass for field/path mappings that have been annotated with [Flatten]
     * @return [ArrayList] of all parsed [FlattenCacheItem] items that the adapter will use for
     * flattening maps
     */
    private fun buildCache(
        klass: Class<*>,
        gson: Gson
    ): ArrayList<FlattenCacheItem> = ArrayList<FlattenCacheItem>().apply {
        val fields = getAnnotatedFields(klass, Flatten::class.java)

        if (fields.isEmpty())
        {
            return@apply
        }

        val namingStrategy = gson.fieldNamingStrategy()

        fields.forEach {
            if (!it.isAnnotationPresent(Flatten::class.java))
            {
                // this should never happen, but just in case it does
                return@forEach
            }

            val flattenAnnotation = it.getAnnotation(Flatten::class.java)
            val pathName = flattenAnnotation.value
            val fieldType = it.genericType

            val item = FlattenCacheItem(
                pathName.split(Regex("::")).toMutableList(),
                gson.getAdapter(fieldType.javaClass),
                namingStrategy.translateName(it)
            )

            val terminalPathIndex = item.path.count() - 1

            // validate that we don't have any empty path elements other than the leaf
            for (pathIndex in 0 until terminalPathIndex)
            {
                // Bad paths are rejected when the adapter is created, not when JSON is read.
                if (item.path[pathIndex].isEmpty())
                {
                    throw RuntimeException(
                        "Intermediate path items cannot be empty, found $pathName"
                    )
                }
            }

            // see if we should use the NamingStrategy at the terminus and allow it to format the name
            if (item.path[terminalPathIndex].isEmpty())
            {
                // A trailing "::" leaves an empty last segment: "location::latlng::" on field
                // latlng becomes ["location","latlng","latlng"].
                item.path[terminalPathIndex] = item.name
            }

            add(item)
        }
    }
}
