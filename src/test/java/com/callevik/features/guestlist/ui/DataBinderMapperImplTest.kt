package com.callevik.features.guestlist.ui

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The guest list module's binding mapper. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBinderMapperImplTest {

    @Test
    fun `convertBrIdToString names a BR id by its own name`() {
        assertEquals("note", DataBinderMapperImpl().convertBrIdToString(BR.note))
    }
}
