/*
 * Loads a classpath resource as a UTF-8 string, used to supply canned JSON bodies for mock HTTP
 * responses.
 */
package com.callevik.android.shared.httptest

import java.nio.charset.StandardCharsets
import okio.buffer
import okio.source

fun getJsonStringFromFile(resourcePath: String = "api-responses", fileName: String, classLoader: ClassLoader?): String {
    // The lookup path is resourcePath/fileName, and a null classLoader is reported as a missing
    // resource.
    val inputStream = classLoader?.getResourceAsStream("${resourcePath}/${fileName}")
        ?: throw IllegalArgumentException("Resource ${resourcePath}/$fileName not found.")
    return inputStream.source().buffer().readString(StandardCharsets.UTF_8)
}
