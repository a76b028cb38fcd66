/*
 * JUnit rule that installs a test dispatcher as Dispatchers.Main in starting and restores the real
 * one with resetMain in finished, which runs whether the test passes or fails. The default
 * UnconfinedTestDispatcher runs launched coroutines eagerly.
 */
package com.callevik.android.shared.unittest.coroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain

import org.junit.rules.TestWatcher
import org.junit.runner.Description

class MainCoroutineScopeRule(
    val dispatcher: CoroutineDispatcher = UnconfinedTestDispatcher(),
) : TestWatcher() {
    override fun starting(description: Description?) {
        super.starting(description)
        Dispatchers.setMain(dispatcher)
    }

    override fun finished(description: Description?) {
        super.finished(description)
        Dispatchers.resetMain()
    }
}
