/*
 * A modal keypad screen picks how many tickets of one ticket class variant to sell. The variant
 * arrives through instance state under VALUE_KEY, and the starting count is the number already
 * held in the sell view model's items. The digit keys, backspace, plus and minus all edit the
 * inner AmountCalculator and then call refreshUI to redraw the amount and the warning bar. Saving
 * writes the count back to the view model only when the calculator judges it valid, then leaves
 * the screen.
 */
package com.callevik.organizer.sell.fragments

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.NumberUtils
import com.callevik.legacy.models.permission.PermissionName
import com.callevik.legacy.models.ticketclass.TicketClassVariant
import com.callevik.legacy.viewmodel.NetworkEvent
import com.callevik.organizer.R
import com.callevik.organizer.common.ui.CustomKeyboard
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.hasPermission
import com.callevik.organizer.databinding.SellTicketNumberSelectorFragmentBinding
import com.callevik.organizer.sell.model.NetworkOperation
import com.callevik.organizer.sell.model.countTicketClasses
import com.callevik.shared.fragments.ModalFragment
import com.callevik.shared.ui.setMenuIconOpacity
import com.callevik.shared.utilities.ScreenBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.max
import kotlin.math.min

@AndroidEntryPoint
@ModalFragment
class TicketNumberSelectorFragment :
    SellBaseFragment<SellTicketNumberSelectorFragmentBinding>(),
    CustomKeyboard.KeyboardListener {

    @InstanceState(VALUE_KEY, required = true)
    lateinit var ticketClassVariant: TicketClassVariant
    var value: AmountCalculator = AmountCalculator()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): SellTicketNumberSelectorFragmentBinding {
        return SellTicketNumberSelectorFragmentBinding.inflate(inflater, container, false).apply {
            modalToolbar?.closeButton?.setOnClickListener { goBack() }
            saveButton?.setOnClickListener { save() }
            toolbar?.let {
                setToolbar(it)
                setActionBarTitle(R.string.sell_ticket_select_ticket)
            }

            // Only organizers without the quantity-override permission get the variant's limits;
            // with it, the defaults of 0 and 100 stay.
            if (!OrganizerEventDao.getCurrentNonNullOrganizerEvent(context!!).hasPermission(
                    PermissionName.EVENT_ORDERS_OVERRIDES_QUANTITY,
                )
            ) {
                value.minValue = ticketClassVariant.getMinimumQuantity()
                // A per-order maximum of zero or less leaves the default maximum of 100.
                if (ticketClassVariant.maximumQuantityPerOrder > 0) {
                    value.maxValue = ticketClassVariant.maximumQuantityPerOrder
                }
            }

            // The setter clamps this to 0..100 but not to the limits above, so an existing count
            // of 150 shows as 100 and a count below the minimum is kept.
            value.currentValue =
                sellViewModel.items.countTicketClasses(ticketClassVariant)
            customKeyboard.listener = this@TicketNumberSelectorFragment
            minus.setOnClickListener {
                value.decrement()
                refreshUI()
            }
            plus.setOnClickListener {
                value.increment()
                refreshUI()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        refreshUI()
    }

    override fun processNetworkEvent(event: NetworkEvent<NetworkOperation>) = Unit

    fun save() {
        if (value.isValid()) {
            sellViewModel.setTicketClass(ticketClassVariant, value.currentValue)
            goBack()
        }
    }

    private fun refreshUI() {
        val binding = binding ?: return
        binding.amount.text = NumberUtils.formatNumber(value.currentValue)

        // At most one message is chosen. For example, with min 2 and max 10, a count of 1 gives
        // the minimum warning, while 0 gives no warning because zero always passes isValid.
        if (value.currentValue > value.maxValue) {
            binding.notificationBar.text =
                getString(R.string.my_events_sell_ticket_class_max_limit_override, value.maxValue)
        } else if (value.currentValue != 0 && value.currentValue < value.minValue) {
            binding.notificationBar.text =
                getString(R.string.my_events_sell_ticket_class_min_limit_override, value.minValue)
        }

        // The bar's text is set only for the two cases above, so it is visible exactly when the
        // count breaks a limit.
        binding.notificationBar.isVisible = !value.isValid()
    }

    override fun digitPressed(digit: Int) {
        value.addDigit(digit)
        refreshUI()
    }

    /**
     * The amount is a whole number, so the separator changes nothing and only redraws.
     */
    override fun separatorMarkPressed() {
        refreshUI()
    }

    override fun backspacePressed() {
        value.removeDigit()
        refreshUI()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The accept action is added to the menu only outside landscape.
        if (!isLandscape()) {
            inflater.inflate(R.menu.common_navigation_accept_fragment, menu)
            menu.setMenuIconOpacity(toolbarContext)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.navigation_accept) {
            save()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Every write to currentValue passes through validate, which clamps it to 0..100. minValue and
     * maxValue are enforced only by increment and isValid.
     */
    inner class AmountCalculator {
        var currentValue: Int = 0
            set(value) {
                field = validate(value)
            }

        var minValue: Int = 0
            set(value) {
                field = value
                // Reassigning reruns the setter, which re-clamps to 0..100 but does not pull the
                // value into min..max.
                currentValue = currentValue
            }

        var maxValue: Int = 100
            set(value) {
                field = value
                currentValue = currentValue
            }

        // The first digit typed replaces the preset amount instead of appending to it
        var cleanOnClick: Boolean = true

        fun addDigit(digit: Int) {
            if (cleanOnClick) {
                currentValue = 0
                cleanOnClick = false
            }
            // Typing 4 then 7 gives 47, while 12 followed by 3 gives 123, which is clamped to 100.
            currentValue = validate(currentValue * 10 + digit)
        }

        fun increment() {
            cleanOnClick = false
            when {
                // Below the minimum, one press jumps straight to it, so min 5 and count 0 becomes
                // 5. At or above the maximum nothing changes.
                currentValue < minValue -> {
                    currentValue = minValue
                }
                currentValue < maxValue -> {
                    currentValue += 1
                }
            }
        }

        fun decrement() {
            cleanOnClick = false
            // This ignores minValue, and the setter stops it at 0.
            --currentValue
        }

        fun removeDigit() {
            cleanOnClick = false
            // This drops the last digit, so 47 becomes 4 and 7 becomes 0.
            currentValue = if (currentValue >= 10) {
                currentValue / 10
            } else {
                0
            }
        }

        fun isValid(): Boolean {
            // Zero passes whatever the limits are.
            return currentValue == 0 || minValue <= currentValue && currentValue <= maxValue
        }

        private fun validate(value: Int): Int {
            // The cap of 100 holds even when maxValue is set higher.
            return min(max(value, 0), 100)
        }
    }

    companion object {

        /**
         * The variant put under VALUE_KEY here is what the required ticketClassVariant field reads
         * back.
         */
        @JvmStatic
        fun screenBuilder(ticketClassVariant: TicketClassVariant): ScreenBuilder {
            return ScreenBuilder(TicketNumberSelectorFragment::class.java)
                .putExtra(VALUE_KEY, ticketClassVariant)
        }
    }
}

/** The ticket class variant set for the current ticket class keypad */
private const val VALUE_KEY: String = "TICKET_CLASS_VARIANT"
