/*
 * Operation states: RUNNING on start, then DONE, or ERROR when stopped with an exception.
 */
package com.callevik.legacy.viewmodel

/**
 * Network status.
 */
enum class NetworkStatus {
    RUNNING,
    DONE,
    ERROR
}
