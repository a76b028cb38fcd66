package com.callevik.android.language.core.time

/** A [DateTimeRange] can have a dynamic end. See the `when ()` blocks for instance. */
interface HasEnd { val end: DateAndTime.Valid }
