package com.callevik.tickets.data.list.api

/**
 * Time filters for the orders list
 */
enum class Filter(val param: String) {
    /**
     * Each constant carries the exact string sent as the orders list time_filter query value.
     */
    ALL("all"),
    FUTURE("current_future"),
    PAST("past")
}
