package com.callevik.shared.ui

import com.callevik.legacy.components.ui.IStateLayout
import com.callevik.legacy.network.utilities.transport.ConnectionException

/**
 * Interface for adding network-specific state functionality to [IStateLayout].
 */
interface INetworkStateLayout : IStateLayout {
    /**
     * Displays a [ConnectionException]
     */
    fun showNetworkError(exception: ConnectionException?, onRetry: (() -> Unit)? = null)
}
