/*
 * Push token states and the status strings sent when registering a token.
 */
package com.callevik.shared.sync

enum class PushTokenStatus(val value: String) {
    ACTIVE("Active"),
    INACTIVE("Inactive");
}
