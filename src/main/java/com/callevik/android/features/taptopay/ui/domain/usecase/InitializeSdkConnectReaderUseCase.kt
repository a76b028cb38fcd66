/*
 * Sets up the tap-to-pay terminal in two steps: it first initializes the SDK with a JWS token,
 * then discovers and connects a reader. Each step reports back through its own callback.
 */
package com.callevik.android.features.taptopay.ui.domain.usecase

import com.callevik.android.integrations.stripe.data.datasources.TapToPayTerminal
import com.callevik.android.integrations.stripe.data.domain.ConnectReaderCallback
import com.callevik.android.integrations.stripe.data.domain.InitializeSdkCallback

import javax.inject.Inject

class InitializeSdkConnectReaderUseCase @Inject constructor(
    private val tapToPayTerminal: TapToPayTerminal
) {

    suspend operator fun invoke(
        initializeSdkCallback: InitializeSdkCallback,
        connectionReaderCallback: ConnectReaderCallback,
        jwsToken: String
    ) {
        tapToPayTerminal.initializeSdk(initializeSdkCallback, jwsToken)
        // This runs as soon as initializeSdk returns, without waiting for initializeSdkCallback to
        // fire.
        tapToPayTerminal.discoverAndConnectReader(connectionReaderCallback)
    }
}
