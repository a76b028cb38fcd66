package com.callevik.legacy.components.ui

import android.app.Application
import android.text.StaticLayout
import android.view.View.MeasureSpec
import androidx.appcompat.view.ContextThemeWrapper
import com.callevik.organizer.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LabeledEditTextTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun `a field of exact height still lays out its label`() {
        val field = LabeledEditText(context).apply { setLabel("Email") }

        field.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY))

        val labelLayout = LabeledEditText::class.java.getDeclaredField("labelLayout").apply { isAccessible = true }.get(field)
        assertEquals("Email", (labelLayout as StaticLayout?)?.text?.toString())
    }
}
