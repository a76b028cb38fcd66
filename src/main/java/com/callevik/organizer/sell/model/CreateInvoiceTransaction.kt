/*
 * Builds a one-item retail invoice for the given price and starts a card-reader payment for it,
 * reporting every outcome through model.statusLiveEvents as a StatusEvent. The SDK's
 * createTransaction callback moves to the main thread, where the transaction is stored on the
 * model and its completion, token-expiry and signature handlers are attached. Only then does it
 * either run a required card reader update and begin payment afterwards, or begin payment
 * directly.
 */
package com.callevik.organizer.sell.model

import android.app.Activity
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.models.common.Price
import com.callevik.legacy.network.utilities.networking.runInMainThread
import com.paypal.paypalretailsdk.RetailInvoice
import com.paypal.paypalretailsdk.TransactionBeginOptions
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.createInvoiceTransaction(
        model: PayPalHereViewModel,
        description: String,
        price: Price,
        refId: String,
        activity: Activity
) {
    val invoice = RetailInvoice(model.currency)
    // The invoice holds one line of quantity 1 at price.value, with refId passed as the last
    // argument of addItem.
    invoice.addItem(description, BigDecimal(1), price.value, null, refId)
    ELog.i("PayPalHere invoice : $price")

    // When the SDK has no transaction manager, the function returns without emitting any status
    // event.
    model.retailSDK.transactionManager?.let { manager ->
        manager.createTransaction(invoice) { error, transaction ->
            if (error == null && transaction != null) {
                runInMainThread {
                    model.activeTransaction = transaction
                    // A completion error becomes LOW_BATTERY or ERROR_TRANSACTION; success emits
                    // TRANSACTION_COMPLETED carrying the invoice ID from the record.
                    transaction.setCompletedHandler { paymentError, record ->
                        if (paymentError != null) {
                            // Error code "25" is reported as a low battery on the card reader
                            if (paymentError.code == "25") {
                                model.statusLiveEvents.emit(StatusEvent(status = PayPalHereStatus.LOW_BATTERY))
                            } else {
                                model.statusLiveEvents.emit(StatusEvent(status = PayPalHereStatus.ERROR_TRANSACTION))
                            }
                        } else {
                            model.statusLiveEvents.emit(StatusEvent(
                                    status = PayPalHereStatus.TRANSACTION_COMPLETED,
                                    data = PaymentData(record.invoiceId)
                            ))
                        }
                    }

                    // On token expiry a fresh access token is fetched and the SDK's own
                    // expired-token handler is handed to TokenExpiredCallback along with this
                    // scope.
                    transaction.setTokenExpiredHandler { expiredTokenHandler ->
                        model.fetchAccessToken(
                                activity,
                                TokenExpiredCallback(this, expiredTokenHandler)
                        )
                    }

                    // The signature collector is installed only when the SDK announces that it
                    // will present a signature step.
                    transaction.addWillPresentSignatureObserver {
                        transaction.setSignatureCollector {
                            // Signature capture is skipped by continuing with an empty signature
                            it.continueWithSignature("")
                        }
                    }

                    // begin payment
                    val transactionBeginOptions = TransactionBeginOptions().apply {
                        // The payment prompt is shown on the card reader rather than in the app.
                        showPromptInCardReader = true
                        showPromptInApp = false
                        setIsAuthCapture(false)
                        setAmountBasedTipping(false)
                        setQuickChipEnabled(false)
                        setTippingOnReaderEnabled(false)
                        preferredFormFactors = emptyList()
                        tag = "skipReceipt"
                    }

                    // Pending update of the card reader that is required and not yet installed
                    val updateIfNecessaryAndBeginPayment = model.cardReader?.pendingUpdate?.let { pendingUpdate ->
                        when {
                            // Only an update that is required and not yet installed is kept; an
                            // optional or already installed update gives null, so payment begins
                            // at once.
                            pendingUpdate.isRequired && !pendingUpdate.wasInstalled -> pendingUpdate
                            else -> null
                        }
                    }

                    // performs device update or begins payment if no updates pending
                    updateIfNecessaryAndBeginPayment?.offer { deviceUpdateError, updateInProgressToken ->
                        when {
                            // A failed update emits ERROR_TRANSACTION and beginPayment is never
                            // called for this transaction.
                            deviceUpdateError != null -> model.statusLiveEvents.emit(
                                    StatusEvent(status = PayPalHereStatus.ERROR_TRANSACTION)
                            )
                            else -> transaction.beginPayment(transactionBeginOptions) // begin transaction
                        }
                    } ?: transaction.beginPayment(transactionBeginOptions) // begin transaction
                }
            } else {
                // Reached when the SDK returns an error or a null transaction.
                model.statusLiveEvents.emit(StatusEvent(
                        status = PayPalHereStatus.ERROR_TRANSACTION
                ))
            }
        }
    }
}
