/*
 * Lists the actions the tickets menu offers, each tied to a string resource for its title and a
 * drawable for its icon.
 */
package com.callevik.organizer.sell.ui.contract.ticketsactions

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.callevik.organizer.R

/**
 * values() and ordinal follow the declaration order of the entries below, so reordering them
 * changes both.
 */
enum class TicketsActionType(@StringRes val title: Int, @DrawableRes val icon: Int) {
    VIEW_CART(R.string.sell_menu_view_cart, R.drawable.ic_view_cart),
    PICK_ON_MAP(R.string.sell_pick_seat_on_map, R.drawable.ic_map_pin_24dp),
    PROMO_CODE(R.string.my_events_discount_codes_type_discount, R.drawable.ic_promo_code),
    COMP_MODE(R.string.complimentary, R.drawable.ic_comp_mode),
    ADD_CUSTOMER(R.string.sell_add_customer_info, R.drawable.ic_add_customer),
    ADD_SHIPPING(R.string.side_nav_item_shipping, R.drawable.ic_shipping_navdrawer)
}
