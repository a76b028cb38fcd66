/*
 * Use case whose invoke always reports WebView debugging as disabled, returning false.
 */
package com.callevik.shared.debug.usecase

class IsWebViewDebuggingEnabled {
    operator fun invoke() = false
}
