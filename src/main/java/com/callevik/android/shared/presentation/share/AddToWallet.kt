/*
 * Saves ticket passes to Google Wallet. save binds a PayClient to the given activity and asks the
 * Pay API for its availability status. On success it launches a coroutine that fetches a JWT for
 * the order and ticket and passes it to savePassesJwt with a fresh request code. A failed
 * availability call or a Left from the JWT use case is reported to Develytics under MyTickets, and
 * nothing is returned to the caller. The class is its own CoroutineScope, built from one Job plus
 * Dispatchers.Default.
 */
package com.callevik.android.shared.presentation.share

import android.app.Activity

import com.callevik.android.analytics.Develytics
import com.callevik.android.analytics.develytics.Error
import com.callevik.android.language.core.Either
import com.callevik.android.language.core.feature.Feature
import com.callevik.platform.wallet.domain.usecase.GetGoogleWalletJwt
import com.google.android.gms.pay.Pay
import com.google.android.gms.pay.PayClient

import java.util.concurrent.atomic.AtomicInteger

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AddToWallet(
    private val develytics: Develytics,
    private val getWalletJwt: GetGoogleWalletJwt,
) : CoroutineScope {

    /**
     * save assigns this before fetchCanUseGoogleWalletApi reads it; reading it earlier throws
     * UninitializedPropertyAccessException. Each save replaces it, so a pending callback sees the
     * latest client.
     */
    private lateinit var walletClient: PayClient

    /**
     * A plain Job parents every coroutine launched here, so an uncaught exception in one child
     * cancels the job and the scope with it.
     */
    private val job: CompletableJob = Job()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Default

    companion object {
        private const val MAX_REQUEST_CODE: Int = 65_535

        /**
         * The counter is seeded from the clock folded into 0..65535, so codes vary between process
         * starts. For example, 1_000_000 ms gives a seed of 16_960.
         */
        private val nextRequestCode = AtomicInteger((System.currentTimeMillis() % (MAX_REQUEST_CODE + 1)).toInt())

        internal fun generateRequestCode(): Int {
            // getAndIncrement is atomic, so concurrent callers get distinct counter values. The
            // modulo wraps them: a counter of 65_535 yields 65_535, and the next value, 65_536,
            // yields 0.
            return nextRequestCode.getAndIncrement() % (MAX_REQUEST_CODE + 1)
        }
    }

    /** Save [orderId] and [ticketId] passes to Google Wallet, with [activity] context. */
    fun save(activity: Activity?, orderId: String, ticketId: String) {
        // A null activity makes save a no-op: no client is created, no call is made and nothing is
        // tracked.
        activity?.let { activityNotNull ->
            walletClient = Pay.getClient(activityNotNull)
            fetchCanUseGoogleWalletApi(
                orderId = orderId,
                ticketId = ticketId,
                activity = activityNotNull,
            )
        }
    }

    /**
     * Checks the availability of the Wallet API; when it responds, fetches the pass JWT and saves it.
     */
    private fun fetchCanUseGoogleWalletApi(
        orderId: String,
        ticketId: String,
        activity: Activity,
    ) {
        walletClient.getPayApiAvailabilityStatus(2)
            .addOnSuccessListener {
                // launch moves the suspending JWT fetch off the Task callback into this scope on
                // Dispatchers.Default.
                launch {
                    val res = getWalletJwt(orderId, ticketId)
                    when (res) {
                        is Either.Left -> {
                            // The Left value is not itself thrown, so its message is recorded as
                            // info and also wrapped in a new Throwable.
                            develytics.trackError(
                                Error.Unknown(
                                    name = "GetGoogleWalletJwtError",
                                    feature = Feature.MyTickets,
                                    info = res.value.message,
                                    throwable = Throwable(res.value.message),
                                ),
                            )
                        }
                        is Either.Right -> {
                            // The request code from generateRequestCode tags the save result
                            // delivered back to this activity.
                            walletClient.savePassesJwt(
                                res.value,
                                activity,
                                generateRequestCode(),
                            )
                        }
                    }
                }
            }
            .addOnFailureListener {
                // message.toString() records "null" when the exception has no message.
                develytics.trackError(
                    Error.Unknown(
                        name = "GoogleWalletError",
                        feature = Feature.MyTickets,
                        info = it.message.toString(),
                        throwable = it,
                    ),
                )
            }
    }
}
