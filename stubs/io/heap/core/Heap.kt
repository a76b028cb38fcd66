// Stand-in for the Heap Android SDK (io.heap.core, not served by any registry): only the members this project calls.
// An analytics service: it keeps the identity and properties in memory and sends nothing.
package io.heap.core

import android.content.Context
import android.webkit.WebView
import java.util.UUID
import kotlin.random.Random

object Heap {
    @Volatile
    private var environmentId: String? = null

    @Volatile
    private var userId: String? = null

    @Volatile
    private var sessionId: String? = null

    @Volatile
    private var identity: String? = null

    private val userProperties = mutableMapOf<String, Any>()
    private val eventProperties = mutableMapOf<String, Any>()

    @JvmStatic
    fun startRecording(context: Context, envId: String) {
        environmentId = envId
        if (userId == null) userId = newUserId()
        sessionId = UUID.randomUUID().toString()
    }

    @JvmStatic
    fun identify(identity: String) {
        this.identity = identity
    }

    @JvmStatic
    fun resetIdentity() {
        identity = null
        synchronized(userProperties) { userProperties.clear() }
        if (environmentId != null) {
            userId = newUserId()
            sessionId = UUID.randomUUID().toString()
        }
    }

    @JvmStatic
    fun track(event: String, properties: Map<String, Any> = emptyMap()) {
    }

    @JvmStatic
    fun addUserProperties(properties: Map<String, Any>) {
        synchronized(userProperties) { userProperties.putAll(properties) }
    }

    @JvmStatic
    fun addEventProperties(properties: Map<String, Any>) {
        synchronized(eventProperties) { eventProperties.putAll(properties) }
    }

    @JvmStatic
    fun removeEventProperty(name: String) {
        synchronized(eventProperties) { eventProperties.remove(name) }
    }

    /** Null until recording has started. */
    @JvmStatic
    fun getSessionId(): String? = if (environmentId != null) sessionId else null

    /** Null until recording has started. */
    @JvmStatic
    fun getUserId(): String? = if (environmentId != null) userId else null

    @JvmStatic
    fun attachWebView(webView: WebView, origins: Set<String>, settings: HeapJsSettings) {
    }

    private fun newUserId(): String = Random.nextLong(1, Long.MAX_VALUE).toString()
}
