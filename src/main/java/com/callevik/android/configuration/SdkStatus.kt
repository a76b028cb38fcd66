/*
 * Three states the SDK can report: initializing, ready or error.
 */
package com.callevik.android.configuration

enum class SdkStatus {
    Initializing,
    Ready,
    Error
}
