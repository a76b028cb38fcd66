/*
 * Tag values that PaginatedList writes before its items and reads back to choose how those items
 * are decoded.
 */
@file:JvmName("PaginatedListKt")

package com.callevik.legacy.network.utilities.transport

// These definitions should not be changed as they are serialization identifiers for Parcelable
// objects
internal const val LIST_TYPE_EMPTY = 0
internal const val LIST_TYPE_STRING = 1
internal const val LIST_TYPE_PARCELABLE = 2
