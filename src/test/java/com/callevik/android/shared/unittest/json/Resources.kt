/*
 * Test helpers that read classpath resources, optionally under json/ or api-responses/, as UTF-8
 * text; a missing resource throws at the non-null assertion.
 */
package com.callevik.android.shared.unittest.json

import kotlin.io.readBytes

interface Resources {
    /**
     * Loads a file from resources/json/[this]
     */
    fun String.asJson(): String = "json/$this".asResource()

    /**
     * Loads a file from resources/api-responses/[this]
     */
    fun String.asNetworkResponse(): String = "api-responses/$this".asResource()

    fun String.asResource(): String {
        val resource = object {}.javaClass.classLoader.getResource(this)
        return resource!!.readBytes().toString(Charsets.UTF_8)
    }
}
