/*
 * Holds the default page size for CollectionApi's list calls; the annotation fixes the generated
 * Java class name.
 */
@file:JvmName("CollectionApiKt")

package com.callevik.legacy.network.attendee

internal const val PAGE_SIZE = 50
