/*
 * Builds a snapshot of the terminal's connection status and of the connected reader's details.
 */
package com.callevik.android.integrations.stripe.usecase

import com.callevik.android.integrations.stripe.data.model.ReaderInfoDto
import com.stripe.stripeterminal.Terminal
import javax.inject.Inject

class ReaderInfo @Inject constructor(
    private val terminal: Terminal.Companion,
    private val lazyTerminal: dagger.Lazy<Terminal>
) {

    fun invoke(): ReaderInfoDto {
        if (!terminal.isInitialized()) {
            // Before initialization only the status NOT_CONNECTED is supplied, and the lazy
            // Terminal is never resolved.
            return ReaderInfoDto("NOT_CONNECTED")
        }
        val connectedReader = lazyTerminal.get().connectedReader
        val connectionStatus = lazyTerminal.get().connectionStatus

        // With no connected reader every reader field is null, while status still carries the name
        // of the SDK's connection status.
        return ReaderInfoDto(
            status = connectionStatus.name,
            deviceType = connectedReader?.deviceType?.name,
            deviceSwVersion = connectedReader?.softwareVersion,
            serialNumber = connectedReader?.serialNumber,
            id = connectedReader?.id
        )
    }
}
