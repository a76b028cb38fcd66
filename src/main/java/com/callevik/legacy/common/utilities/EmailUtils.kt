package com.callevik.legacy.common.utilities

import android.util.Patterns
import java.util.regex.Pattern

/** What counts as an email address: the platform's pattern, e.g. "name@example.com". */
val EMAIL_ADDRESS_REGEX: Pattern = Patterns.EMAIL_ADDRESS

/** Whether the whole string is one email address. */
fun String.validateEmail(): Boolean = EMAIL_ADDRESS_REGEX.matcher(this).matches()
