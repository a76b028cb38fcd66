/*
 * Lists the success and error outcomes of sending or of accepting a follow request.
 */
package com.callevik.android.features.socialgraph.core.domain.model

enum class ConnectResult {
    SEND_FOLLOW_REQUEST_SUCCESS,
    SEND_FOLLOW_REQUEST_ERROR,
    ACCEPT_FOLLOW_REQUEST_SUCCESS,
    ACCEPT_FOLLOW_REQUEST_ERROR
}
