/*
 * Detects, and caches, whether the app is running under instrumented tests by probing for a
 * test-only class.
 */
package com.callevik.organizer.utility

import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import java.util.concurrent.atomic.AtomicBoolean

@ExcludeFromJacocoGeneratedReport
object TestUtility {

    private var isRunningTests: AtomicBoolean? = null

    @JvmStatic
    fun isRunningAndroidTest(): Boolean = synchronized(this::class) {
        if (isRunningTests == null) {
            // This class is only on the classpath in instrumented test builds
            val isRunning = try {
                Class.forName("com.callevik.organizer.androidTest.utilities.TestStatusUtility").kotlin
                true
            } catch (e: ClassNotFoundException) {
                false
            }
            isRunningTests = AtomicBoolean(isRunning)
        }

        isRunningTests?.get() ?: false
    }
}
