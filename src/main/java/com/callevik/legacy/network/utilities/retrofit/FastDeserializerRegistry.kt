package com.callevik.legacy.network.utilities.retrofit

import java.lang.reflect.Type

/**
 * Registry of custom list deserializers keyed by type.
 */
object FastDeserializerRegistry {

    // Map of model class to its custom deserializer function
    private val listDeserializers = mutableMapOf<Type, (String) -> List<Any>?>()

    /**
     * Register a custom deserializer for a model type.
     *
     * @param type The model type (e.g., Event::class.java)
     * @param deserializer Function that converts JSON string to List<Model>
     */
    fun registerList(
        type: Type,
        deserializer: (String) -> List<Any>?
    ) {
        // A second registration for the same type replaces the first.
        listDeserializers[type] = deserializer
    }

    /**
     * Check if there is a custom deserializer for this type
     */
    fun hasDeserializer(type: Type): Boolean {
        // Lookup uses Type equality, so a Class key will not match a parameterized type.
        return listDeserializers.contains(type)
    }

    /**
     * Deserialize a list using the custom deserializer if available
     *
     * @return The list if the deserializer exists, null otherwise
     */
    fun deserializeList(type: Type, json: String): List<Any>? {
        // Null both when no deserializer is registered and when the deserializer itself returns
        // null.
        return listDeserializers[type]?.invoke(json)
    }
}
