/*
 * Models how the current user can connect to another user. For AlreadyRegistered, connectAction
 * may be null, and after login a null action is reported as already following.
 */
package com.callevik.android.features.socialgraph.core.domain.model

sealed class ConnectionOption {
    data class AlreadyRegistered(val connectAction: ConnectAction?) : ConnectionOption()
    data object RequiringAuthentication : ConnectionOption()
    data object RequiringRegistration : ConnectionOption()
}
