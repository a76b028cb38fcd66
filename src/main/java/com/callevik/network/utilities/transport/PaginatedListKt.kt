/*
 * Tags written by writeToParcel to tell CREATOR how the items were encoded.
 */
@file:JvmName("PaginatedListKt")

package com.callevik.network.utilities.transport

internal const val LIST_TYPE_EMPTY = 0
internal const val LIST_TYPE_STRING = 1
internal const val LIST_TYPE_PARCELABLE = 2
