/*
 * Sets the test flags on TestUtils (unit test, running tests, sync off) before the normal
 * application startup runs.
 */
package com.callevik.organizer.application

import com.callevik.common.utilities.TestUtils

/**
 * Version of OrganizerApplication used when running tests.
 */
class TestOrganizerApplication : OrganizerApplication() {

    override fun onCreate() {
        TestUtils.isUnitTest = true
        TestUtils.isRunningTests = true
        TestUtils.isSyncEnabled = false

        super.onCreate()
    }
}
