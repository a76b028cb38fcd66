package com.callevik.organizer.sell.utilities

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import com.callevik.legacy.network.utilities.transport.ConnectionException.ErrorCode.INVENTORY_ERROR
import com.callevik.legacy.network.utilities.transport.ConnectionException.ErrorCode.NETWORK_ISSUE
import com.callevik.legacy.network.utilities.transport.ConnectionException.ErrorCode.ORDER_EXPIRED
import com.callevik.legacy.viewmodel.NetworkEvent
import com.callevik.organizer.R
import com.callevik.organizer.sell.fragments.MainSellFragment
import com.callevik.organizer.sell.model.NetworkOperation
import com.callevik.organizer.sell.model.NetworkOperation.ADD_PAYMENT_INSTRUMENT
import com.callevik.organizer.sell.model.SellViewModel
import com.callevik.shared.utilities.DialogUtils
import com.callevik.shared.utilities.CallevikDialogBuilder

/**
 *
 * Utility class for displaying ticket order error dialogs. We allow the
 * receiver of this class to exert control over the display / dismissal of the
 * last dialog generated through this class.
 *
 */
class SellErrorDialogUtils {
    /**
     * Dialog for errors of a ticket order network operation.
     *
     * @param context the context.
     * @param sellViewModel the SellViewModel.
     * @param networkOperation the operation that failed.
     * @param networkEvent The NetworkEvent.
     */
    fun showNetworkError(
        context: Context,
        sellViewModel: SellViewModel,
        networkOperation: NetworkOperation,
        networkEvent: NetworkEvent<NetworkOperation>,
    ) {
        // Only the last dialog shown through this class is held, so dismissing it first keeps two
        // error dialogs from stacking up.
        dialog?.dismiss()
        when (networkEvent.errorCode) {
            // An inventory error cancels the pending tickets once the user acknowledges it, since
            // the order can no longer be filled as built.
            INVENTORY_ERROR ->
                showErrorDialog(
                    context,
                    sellViewModel,
                    R.layout.order_inventory_error_dialog,
                    cancelOrder = true,
                )
            // An expired order gets no view model here, so acknowledging it never abandons or
            // reloads tickets.
            ORDER_EXPIRED ->
                showOrderExpiredDialog(context)
            // A network issue keeps the order intact, so the user can retry without losing their
            // selection.
            NETWORK_ISSUE ->
                showErrorDialog(
                    context,
                    sellViewModel,
                    R.layout.order_network_error_dialog,
                    cancelOrder = false,
                )
            else -> when (networkOperation) {
                    // Any other error code is shown in the message text, formatted into the string
                    // resource.
                    ADD_PAYMENT_INSTRUMENT -> {
                        dismiss()
                        dialog =
                            CallevikDialogBuilder(context)
                                .setCancelable(false)
                                .setMessage(context.getString(R.string.my_events_pay_credit_card_instrument_failed_message, networkEvent.errorCode))
                                .setPositiveButton(R.string.ok) {
                                    // Acknowledging drops the current order and returns to the top
                                    // of the sell screen, so the user starts over from a fresh
                                    // ticket list.
                                    sellViewModel.abandonAndReloadTickets()
                                    MainSellFragment.screenBuilder().openAtTop(context)
                                }
                                .create()
                        dialog?.show()
                    }
                    else -> {
                        dismiss()
                        dialog =
                            CallevikDialogBuilder(context)
                                .setCancelable(false)
                                .setMessage(context.getString(R.string.my_events_sell_error_generic, networkEvent.errorCode))
                                .setPositiveButton(R.string.ok) {
                                    sellViewModel.abandonAndReloadTickets()
                                    MainSellFragment.screenBuilder().openAtTop(context)
                                }
                                .create()
                        dialog?.show()
                    }
                }
        }
        // Every branch has already shown its dialog, so this call repeats show on the dialog that
        // is already showing.
        dialog?.show()
    }

    /**
     * Show a dialog when the order has already expired.
     *
     * @param context the context
     * @param onAccept callback to execute when ok button is pressed.
     */
    fun showOrderExpiredDialog(
        context: Context,
        onAccept: (() -> Unit)? = null,
    ) {
        // Passing false for cancelOrder with a null view model means only onAccept runs when the
        // user presses OK.
        showErrorDialog(context, null, R.layout.sell_order_expired_dialog, false, onAccept)
    }

    /**
     * Show an error dialog with the specified layout resources, and execute any cleanup/callback if the user OKs
     * the dialog.
     *
     * @param context the context to create the dialog in.
     * @param sellViewModel the view model.
     * @param layoutResource the layout to use for the dialog.
     * @param cancelOrder if true, cancel any pending tickets on the order.
     * @param onAccept any callback to be executed after the order is cancelled if the user acknowledges the dialog.
     */
    fun showErrorDialog(
        context: Context,
        sellViewModel: SellViewModel?,
        layoutResource: Int,
        cancelOrder: Boolean,
        onAccept: (() -> Unit)? = null,
    ) {
        // The view is inflated with no parent, so the dialog supplies the layout parameters; the
        // layout must contain a view with the id android.R.id.button1, or the lookup below fails.
        val dialogView = LayoutInflater.from(context).inflate(layoutResource, null, false)
        // The old dialog is dismissed only after inflation, so a failed inflate leaves the
        // previous dialog in place.
        dismiss()
        dialog =
            AlertDialog
                .Builder(context)
                .setView(dialogView)
                .setCustomTitle(null)
                .setCancelable(false)
                .create()
        // The OK button lives inside the custom layout, so its click is wired by hand instead of
        // through the builder's button API.
        dialogView.findViewById<View>(
            android.R.id.button1,
        ).setOnClickListener {
            dialog?.dismiss()
            // With a null view model, the order is never cancelled, even when cancelOrder is true.
            if (cancelOrder && sellViewModel != null) {
                sellViewModel.abandonAndReloadTickets()
            }
            // onAccept runs after any cancellation, as the KDoc states.
            onAccept?.invoke()
        }
        dialog?.show()
    }

    fun showSpinnerDialog(
        context: Context,
        @StringRes stringResId: Int,
    ) {
        // The spinner replaces the tracked dialog, so a later dismiss call also hides the spinner.
        dismiss()
        dialog = DialogUtils.makeSpinnerDialog(context, stringResId)
        dialog?.show()
    }

    /**
     * This only hides the dialog; the reference stays set, so a later show call on it can display
     * it again.
     */
    fun dismiss() {
        dialog?.dismiss()
    }

    /**
     * Neither button calls dismiss here, so closing the dialog depends on the builder's default
     * button handling.
     */
    fun showMercadoPagoError(
        context: Context,
        message: String,
        onAccept: () -> Unit,
        onCancel: () -> Unit,
    ) {
        dismiss()
        dialog =
            CallevikDialogBuilder(context)
                .setCancelable(false)
                .setMessage(message)
                .setNegativeButton(R.string.cancel) {
                    onCancel()
                }
                .setPositiveButton(R.string.sell_tickets_fragment_mercado_pago_open_point) {
                    onAccept()
                }
                .create()

        dialog?.show()
    }

    @SuppressWarnings("ForbiddenMethod")
    fun showConfirmationDialog(
        context: Context,
        message: String,
        @StringRes acceptText: Int,
    ) {
        dismiss()
        dialog =
            CallevikDialogBuilder(context)
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton(acceptText) {
                    dismiss()
                }
                .create()

        dialog?.show()
    }

    /**
     * With a null acceptText, only the cancel button is shown, and onAccept is never reached.
     */
    fun showErrorDialog(
        context: Context,
        @StringRes message: Int,
        @StringRes acceptText: Int? = null,
        onAccept: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
    ) {
        dismiss()
        dialog =
            CallevikDialogBuilder(context)
                .setCancelable(false)
                .setMessage(message)
                .setNegativeButton(R.string.cancel) {
                    // Dismissal happens before the callback, so a callback that opens another
                    // dialog through this class replaces a dialog that is already gone.
                    dismiss()
                    onCancel?.invoke()
                }.apply {
                    if (acceptText != null) {
                        setPositiveButton(acceptText) {
                            dismiss()
                            onAccept?.invoke()
                        }
                    }
                }.create()

        dialog?.show()
    }

    private var dialog: Dialog? = null
}
