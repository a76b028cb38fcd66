package com.callevik.legacy.network.order

/**
 * Constant values sent to the orders API; they must match what the server expects.
 */
private const val APPLICATION = "atd"
/**
 * Affiliate code string is sent unchanged; renaming it changes what the server records.
 */
private const val AFFILIATE_CODE = "BoxOfficeAndroid"
/**
 * Matches the default status used by the pending-refund order queries in OrdersApi.
 */
private const val ORDER_STATUS_FILTER_ALL_NOT_DELETED = "all_not_deleted"
