/*
 * Records an api contract violation for one reflected field, reporting its declaring class, field
 * name, original message and the offending object.
 */
package com.callevik.network.utilities.retrofit

import java.lang.reflect.Field

/**
 * An exception for representing a violation of the api contract
 */
internal class ApiContractException(
        field: Field,
        val obj: Any,
        val orgMessage: String
) : RuntimeException() {

    val fieldName: String

    val className: String

    /**
     * Rebuilt on each read, so it uses the current toString of obj.
     */
    override val message: String
        get() = "\n            $className.$fieldName : $orgMessage\n            $obj\n            "

    init {
        fieldName = field.name
        className = field.declaringClass.name
    }
}
