package com.callevik.legacy.components.ui

import android.app.Application
import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.callevik.organizer.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Legacy views' saved states, written to a parcel and read back as after the process is killed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SavedStateTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    private fun parcelled(view: View): Parcelable? {
        val states = SparseArray<Parcelable>()
        view.saveHierarchyState(states)
        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(states[view.id], 0)
            parcel.setDataPosition(0)
            return parcel.readParcelable<Parcelable>(javaClass.classLoader)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun `a Fab's start expanded flag survives a parcel`() {
        val fab = Fab(context).apply { id = 1 }
        Fab.setStartExpanded(fab, true)

        assertTrue((parcelled(fab) as Fab.SavedState).startExpanded)
    }

    @Test
    fun `a checked IconToggle is restored checked from a parcel`() {
        val toggle = IconToggle(context).apply { id = 1; isChecked = true }
        val restored = IconToggle(context).apply { id = 1 }

        restored.restoreHierarchyState(SparseArray<Parcelable>().apply { put(1, parcelled(toggle)) })

        assertTrue(restored.isChecked)
    }
}
