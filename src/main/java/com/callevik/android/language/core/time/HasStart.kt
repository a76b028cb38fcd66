package com.callevik.android.language.core.time

/** A [DateTimeRange] can have a dynamic start. See the `when ()` blocks for instance. */
interface HasStart { val start: DateAndTime.Valid }
