/*
 * Wraps the static Heap SDK in an instance, so callers hold an object instead of calling Heap
 * directly. Each method forwards to one Heap call, turning a single key-value pair into a
 * one-entry map. init starts recording with the given environment id.
 */
package com.callevik.android.integrations.heap

import android.content.Context
import com.callevik.platform.domain.model.HeapWebView
import io.heap.core.Heap
import io.heap.core.HeapJsSettings

class HeapWrapper(
    private val context: Context,
) {
    fun init(environmentId: String) {
        Heap.startRecording(context, environmentId)
    }

    /**
     * A null id clears the current identity instead of identifying a user.
     */
    fun identify(id: String?) {
        if (id != null) {
            Heap.identify(id)
        } else {
            Heap.resetIdentity()
        }
    }

    fun track(event: String, properties: Map<String, String>) {
        Heap.track(event = event, properties = properties)
    }

    /**
     * Despite the name, both overloads write Heap user properties.
     */
    fun addSessionProperty(key: String, value: String) {
        Heap.addUserProperties(properties = mapOf(key to value))
    }

    fun addSessionProperty(properties: Map<String, String>) {
        Heap.addUserProperties(properties = properties)
    }

    fun addEventProperty(key: String, value: String) {
        Heap.addEventProperties(properties = mapOf(key to value))
    }

    fun removeEventProperty(key: String) {
        Heap.removeEventProperty(key)
    }

    fun getHeapSessionId(): String? = Heap.getSessionId()

    fun getHeapUserId(): String? = Heap.getUserId()

    /**
     * Attaches the web view for the given origins, passing the configured domain, the path "/" and
     * true to HeapJsSettings.
     */
    fun attachWebView(heapWebView: HeapWebView) {
        Heap.attachWebView(
            heapWebView.webView,
            heapWebView.origins,
            HeapJsSettings(heapWebView.domainHeapJsSettings, "/", true),
        )
    }
}
