/*
 * Mirrors ConnectionOption, except that AlreadyRegistered requires a non-null ConnectAction.
 * Because of that, trackConnectionOptionPerformed can map every case without a null branch.
 */
package com.callevik.android.features.socialgraph.core.domain.model

sealed class ConnectionOptionComponent {
    data class AlreadyRegistered(val connectAction: ConnectAction) : ConnectionOptionComponent()
    data object RequiringAuthentication : ConnectionOptionComponent()
    data object RequiringRegistration : ConnectionOptionComponent()
}
