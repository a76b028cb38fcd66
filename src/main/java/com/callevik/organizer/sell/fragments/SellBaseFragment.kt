/*
 * Shares sell-flow behaviour among its fragments, which all use one SellViewModel scoped to the
 * host activity and so see the same order, cart and countdown. In onCreate each fragment
 * subscribes to the view model's network operations, passing each event to the subclass's
 * processNetworkEvent, and to the order countdown, which calls orderExpired when it reaches zero.
 * The other methods handle clicks and dialogs. They log analytics and return to the start of the
 * flow by reloading tickets and reopening MainSellFragment as the main view.
 */
package com.callevik.organizer.sell.fragments

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.legacy.viewmodel.NetworkEvent
import com.callevik.organizer.R
import com.callevik.organizer.sell.model.NetworkOperation
import com.callevik.organizer.sell.model.SellViewModel
import com.callevik.organizer.sell.utilities.SellErrorDialogUtils
import com.callevik.shared.activities.SimpleWrapperActivity
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.fragments.ModalFragment
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.CallevikDialogBuilder

/**
 * Base class for the fragments in the sell flow.
 *
 */
@Suppress("UnnecessaryAbstractClass")
abstract class SellBaseFragment<B : ViewDataBinding> : CommonFragment<B>() {

    // ---------------------------------------------------- Fields ----------------------------------------------------

    val errorDialogs: SellErrorDialogUtils = SellErrorDialogUtils()

    /**
     * activityViewModels scopes the instance to the host activity, so this state outlives moves
     * between fragments of the flow; it can only be read once the fragment is attached.
     */
    val sellViewModel: SellViewModel by activityViewModels()
    /**
     * Checks the runtime subclass, so this is true for a subclass annotated with ModalFragment,
     * such as ShowCartFragment, and false for one without it.
     */
    val isModalFragment: Boolean = this::class.java.isAnnotationPresent(ModalFragment::class.java)

    // ------------------------------------------ Overridden Public Methods -------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With the fragment as lifecycle owner, events arrive only while it is at least started,
        // and the observer is removed on destroy. Both observers on this LiveData receive every
        // event.
        sellViewModel.networkOperations.observe(this) { event -> processNetworkEvent(event) }
        sellViewModel.networkOperations.observe(this) { event ->
            // Log every network event of the sell flow
            Log.d("SellFlow", event.toString())
        }

        // Only an exact value of zero triggers expiry; every other remaining-millisecond value is
        // ignored here.
        sellViewModel.orderCountDownLiveEvent.observe(this) { millisLeft ->
            if (millisLeft == 0L) {
                orderExpired()
            }
        }
    }

    // ------------------------------------------- Public Methods -------------------------------------------

    abstract fun processNetworkEvent(event: NetworkEvent<NetworkOperation>)

    /**
     * Every fragment in the activity observes the same countdown, so the currentCommonFragment
     * check keeps the dialog from appearing once per fragment. When the fragment is detached,
     * nothing happens.
     */
    open fun orderExpired() {
        val context: Context? = context
        if(context != null) {
            // Only the fragment currently shown reacts to the expiration
            if (this == (activity as? SimpleWrapperActivity)?.currentCommonFragment) {
                errorDialogs.showOrderExpiredDialog(context) {
                    // The lambda given to the dialog sends the user back to the start of the flow.
                    MainSellFragment.screenBuilder().openAsMainView(context)
                }
            }
        }
    }

    /**
     * Abandons the current tickets in the shared view model before navigating, so the new
     * MainSellFragment starts from reloaded tickets.
     */
    fun restartSellFlow() {
        sellViewModel.abandonAndReloadTickets()
        MainSellFragment.screenBuilder().openAsMainView(context)
    }

    open fun showCancelOrder() {
        // Returns without showing a dialog when the fragment is detached.
        val context: Context = context ?: return
        val cancelDialog = CallevikDialogBuilder(context)
                .setCancelable(true)
                .setTitle(R.string.my_events_sell_flow_cancel_dialog_title)
                .setMessage(R.string.my_events_sell_flow_cancel_dialog_message)
                .setPositiveButton(R.string.yes) {
                    // Yes logs an abandon event and then restarts the flow; No only logs a
                    // continue event and leaves the flow as it is.
                    Analytics.logAnalyticsEvent(activity, AnalyticsCategory.SELL, AnalyticsAction.ABANDON)
                    restartSellFlow()
                }
                .setNegativeButton(R.string.no) {
                    Analytics.logAnalyticsEvent(activity, AnalyticsCategory.SELL, AnalyticsAction.CONTINUE)
                }
                .create()
        // Dismissing by tapping outside, or by back since the dialog is cancelable, logs neither
        // analytics action.
        cancelDialog.setCanceledOnTouchOutside(true)
        cancelDialog.show()
    }

    /**
     * Callback for starting a new sale. Updates the check in all usage count and restarts the sell flow.
     */
    fun onNewSaleClicked() {
        val activity = activity ?: return

        Analytics.logAnalyticsEvent(activity, AnalyticsCategory.ORDER_CONF, AnalyticsAction.DONE)

        // The stored count tracks consecutive sales that used check in all. For example, a stored
        // 2 becomes 3 after a sale that used it and goes back to 0 after one that did not.
        if (!sellViewModel.usedCheckInAll) {
            ELog.i("resetting check in all count")
            SettingsUtils.setInteger(activity, SettingsUtils.IntegerKey.SELL_CHECK_IN_ALL_COUNT, 0)
        } else {
            val checkInAllUsageCount = SettingsUtils.getInteger(activity, SettingsUtils.IntegerKey.SELL_CHECK_IN_ALL_COUNT) + 1
            SettingsUtils.setInteger(activity, SettingsUtils.IntegerKey.SELL_CHECK_IN_ALL_COUNT, checkInAllUsageCount)
        }

        restartSellFlow()
    }

    /**
     * Callback for when the receipt button is clicked. Opens the OrderReceiptFragment if there is an order.
     */
    fun onReceiptClicked() {
        Analytics.logAnalyticsEvent(activity, AnalyticsCategory.ORDER_CONF, AnalyticsAction.DONE)
        // The analytics event is logged either way, but the receipt screen opens only when the
        // shared view model holds an order.
        val order = sellViewModel.order
        if(order != null) {
            OrderReceiptFragment.screenBuilder().open(activity)
        }
    }
}
