/*
 * Base row holder for the event-edit list. showEventDetail binds a row by storing a weak reference
 * to the owning EditEventFragment and the module, then has the subclass redraw through
 * displayEditedObject. Subclasses read the event being edited through newEventDetail, which
 * follows fragment, then editedObject, then event, and gives null when any link is missing. Shared
 * helpers colour hints and text for the normal and error states, and updateValidationErrors lets
 * the fragment push its current error list into each row.
 */
package com.callevik.organizer.event.ui.holder

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.structuredcontent.Module
import com.callevik.organizer.R
import com.callevik.organizer.event.ui.fragments.EditEventFragment
import com.callevik.organizer.event.ui.fragments.EditEventFragment.ValidationError
import java.lang.ref.WeakReference

abstract class EditEventHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Starts empty, so fragment and newEventDetail are null until showEventDetail runs. The weak
     * reference lets the fragment be collected, after which subclass handlers find null and skip
     * their work.
     */
    private var fragmentReference: WeakReference<EditEventFragment?> = WeakReference(null)
    var module: Module? = null

    protected abstract fun displayEditedObject()

    val context: Context
        get() = itemView.context

    val fragment: EditEventFragment?
        get() = fragmentReference.get()

    val newEventDetail: Event?
        get() {
            // Any null along the chain yields null, which subclasses treat as nothing to show or
            // edit.
            val fragment = fragment
            if (fragment != null) {
                val editState = fragment.editedObject
                if (editState != null) {
                    return editState.event
                }
            }
            return null
        }

    fun getColor(@ColorRes colorRes: Int): Int {
        return ContextCompat.getColor(context, colorRes)
    }

    fun showEventDetail(fragment: EditEventFragment, structuredContentModule: Module?) {
        // The reference and module must be set before displayEditedObject, because the subclass
        // reads both while redrawing.
        fragmentReference = WeakReference(fragment)
        module = structuredContentModule
        displayEditedObject()
    }

    fun showHint(view: TextView, @StringRes hint: Int) {
        view.setHint(hint)
        view.setHintTextColor(getColor(R.color.light_text))
    }

    fun showErrorHint(view: TextView, @StringRes stringResId: Int) {
        view.setHint(stringResId)
        view.setHintTextColor(getColor(R.color.error))
    }

    fun showErrorText(view: TextView) {
        view.setTextColor(getColor(R.color.error))
    }

    fun showNormalText(view: TextView) {
        view.setTextColor(getColor(R.color.title_text))
    }

    abstract fun updateValidationErrors(validationErrors: ArrayList<ValidationError>?)
}
