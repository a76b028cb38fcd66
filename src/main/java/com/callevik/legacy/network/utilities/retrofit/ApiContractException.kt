/*
 * Wraps a reflected field, the object being checked and a message into a runtime exception whose
 * message names the declaring class and field.
 */
package com.callevik.legacy.network.utilities.retrofit

import java.lang.reflect.Field

/**
 * Exception for incompatibilities between expected JSON and actual JSON
 */
internal class ApiContractException(
    field: Field,
    val obj: Any,
    val orgMessage: String,
) : RuntimeException() {

    val fieldName: String = field.name
    val className: String = field.declaringClass.name

    override val message: String
        get() = """
            $className.$fieldName : $orgMessage
            $obj
            """
}
