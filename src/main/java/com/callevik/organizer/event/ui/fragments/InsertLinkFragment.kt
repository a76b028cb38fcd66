/*
 * A modal screen for editing a single link. It opens with the link given to screenBuilder already
 * in the text field and shows the keyboard on each resume. Done returns the typed text as the
 * result, and Cancel leaves through kickAndGoBack.
 */
package com.callevik.organizer.event.ui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.common.utilities.KeyboardUtils
import com.callevik.organizer.databinding.EventInsertLinkFragmentBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.fragments.ModalFragment
import com.callevik.shared.utilities.ScreenBuilder
import java.io.Serializable

@ModalFragment
class InsertLinkFragment : CommonFragment<EventInsertLinkFragmentBinding>() {

    @InstanceState(SELECTED_LINK_KEY, required = true)
    lateinit var href: String

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): EventInsertLinkFragmentBinding {
        val ui = EventInsertLinkFragmentBinding.inflate(inflater, container, false)

        // screenBuilder stores an empty string in place of a null link, so the field is filled in
        // only when a real link was passed.
        if (href.isNotEmpty()) {
            ui.link.setText(href)
        }

        ui.done.setOnClickListener {
            // The raw field text is returned as is, even when blank, and the cast makes it the
            // Serializable result.
            goBackWithResult(ui.link.text.toString() as Serializable)
        }
        ui.cancel.setOnClickListener {
            kickAndGoBack()
        }

        return ui
    }

    override fun onResume() {
        super.onResume()
        // If the binding is already gone, the elvis returns early and no keyboard is requested.
        KeyboardUtils.showKeyboard(getBinding()?.link ?: return)
    }

    companion object {
        @JvmStatic
        fun screenBuilder(link: String?): ScreenBuilder {
            // A null link becomes an empty string, so the required href state is present on every
            // build.
            return ScreenBuilder(InsertLinkFragment::class.java).putExtra(SELECTED_LINK_KEY, link ?: "")
        }
    }
}
