/*
 * Groups three memory-leak detection switches; as written, each call returns at once without
 * changing any state.
 */
package com.callevik.integrations.leakcanary

class MemoryLeakDetectorWrapper {
    fun setEnablement(isEnabled: Boolean) { }
    fun enableDetection() { }
    fun disableDetection() { }
}
