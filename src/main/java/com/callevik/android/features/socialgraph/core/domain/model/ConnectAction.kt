/*
 * Lists the follow actions that can be offered to an already registered user. The analytics code
 * maps each one to a tracked action.
 */
package com.callevik.android.features.socialgraph.core.domain.model

enum class ConnectAction {
    FOLLOW_BACK,
    SEND_FOLLOW_REQUEST,
    ACCEPT_FOLLOW_REQUEST
}
