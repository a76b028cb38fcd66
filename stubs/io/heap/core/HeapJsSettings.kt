// Stand-in for the Heap Android SDK (io.heap.core, not served by any registry): only the members this project calls.
package io.heap.core

class HeapJsSettings(
    val domain: String,
    val path: String,
    val secureCookie: Boolean,
)
