/*
 * Receives the SDK's merchant initialization result and forwards it, via the scope's
 * runInMainThread, to MerchantInitResultAction.
 */
package com.callevik.organizer.sell.model

import com.callevik.legacy.network.utilities.networking.runInMainThread
import com.paypal.paypalretailsdk.Merchant
import com.paypal.paypalretailsdk.RetailSDKException
import kotlinx.coroutines.CoroutineScope

/** Third party callback used by the SDK. **/
internal class MerchantInitializedCallback(
    private val scope: CoroutineScope,
    private val viewModel: PayPalHereViewModel
) : (@ParameterName("error") RetailSDKException?, Merchant) -> Unit {
    /**
     * The merchant argument is not passed on; only the error decides the reported result.
     */
    override fun invoke(error: RetailSDKException?, merchant: Merchant) {
        scope.runInMainThread(MerchantInitResultAction(error, viewModel))
    }
}
