/*
 * Four gate states whose toString gives the lowercase code, not the enum name.
 */
package com.callevik.gatehceservice.model

enum class State(val code: String) {
    WAITING_FOR_AUTH("waiting_for_auth"),
    WAITING_FOR_SYNC("waiting_for_sync"),
    WAITING_FOR_CONFIG("waiting_for_config"),
    SCANNING("scanning");

    override fun toString() = code
}
