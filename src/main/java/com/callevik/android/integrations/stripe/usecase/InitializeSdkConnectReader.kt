/*
 * Initializes the terminal SDK once per process and reports the outcome through the given
 * callback. When the SDK is not initialized, a TokenProvider is built from the integrity token and
 * reader type. It is passed to initTerminal with the application context, verbose logging and an
 * event listener that uses the logger. Later calls find the SDK initialized and report success at
 * once, without building a token provider.
 */
package com.callevik.android.integrations.stripe.usecase

import android.content.Context
import com.callevik.android.integrations.stripe.data.domain.InitializeSdkCallback
import com.callevik.android.integrations.stripe.data.model.StripeReaderType
import com.callevik.android.integrations.stripe.data.model.TerminalErrorsWithCode
import com.callevik.android.integrations.stripe.data.model.TerminalEventListener
import com.callevik.platform.logger.Logger
import com.stripe.stripeterminal.Terminal
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.log.LogLevel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class InitializeSdkConnectReader @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val terminal: Terminal.Companion,
    private val tokenProviderFactory: TokenProvider.Factory,
    private val logger: Logger
) {

    fun invoke(
        initializeSdkCallback: InitializeSdkCallback,
        integrityToken: String,
        readerType: StripeReaderType
    ) {
        // Being already initialized counts as success, so callers may invoke this repeatedly, and
        // the reader type of a later call has no effect here.
        if (terminal.isInitialized().not()) {
            val tokenProvider = tokenProviderFactory.create(integrityToken, readerType)
            try {
                terminal.initTerminal(
                    context = applicationContext,
                    logLevel = LogLevel.VERBOSE,
                    tokenProvider = tokenProvider,
                    listener = TerminalEventListener(logger)
                )
                initializeSdkCallback.onSuccess()
            } catch (e: TerminalException) {
                // The enum error code is passed on as its name string, together with the SDK's
                // error message.
                initializeSdkCallback.onFailure(TerminalErrorsWithCode(e.errorCode.name, e.errorMessage))
            }
        } else {
            initializeSdkCallback.onSuccess()
        }
    }
}
