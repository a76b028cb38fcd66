/*
 * JUnit rule that sets the JVM default locale, US unless given, before each test and restores the
 * earlier default afterwards.
 */
package com.callevik.android.shared.unittest.locale

import java.util.Locale

import org.junit.rules.TestWatcher
import org.junit.runner.Description

class JVMLocaleTestRule(
    val locale: Locale = Locale.US,
) : TestWatcher() {

    /**
     * Read when the rule is constructed, not when the test starts.
     */
    private val jvmDefaultLocale: Locale = Locale.getDefault()

    override fun starting(description: Description) {
        super.starting(description)
        Locale.setDefault(locale)
    }

    override fun finished(description: Description) {
        super.finished(description)
        Locale.setDefault(jvmDefaultLocale)
    }
}
