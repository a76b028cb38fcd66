/*
 * Edits the text of one structured content module in a rich text editor, reading its HTML through
 * TextModuleHelper and writing edits back through the same helper. The module comes in as a screen
 * extra built by screenBuilder and is held as instance state under the same key. The screen ends
 * by returning either the module itself or a DeleteModule wrapping it. Back navigation compares
 * the editor's current HTML with the module's text and asks before leaving with unsaved edits.
 */
package com.callevik.organizer.event.ui.fragments

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.InstanceState
import com.callevik.legacy.models.structuredcontent.DeleteModule
import com.callevik.legacy.models.structuredcontent.Module
import com.callevik.legacy.models.structuredcontent.TextModuleHelper
import com.callevik.organizer.R
import com.callevik.organizer.common.utilities.DialogUtils
import com.callevik.shared.ui.setMenuIconOpacity
import com.callevik.shared.utilities.ScreenBuilder

/**
 * Key shared by the screen extra and the instance state annotation, so both must keep this one
 * value.
 */
const private val MODULE = "module"

/**
 * Fragment that is responsible for editing a text structured content module.
 */
class StructuredContentTextFragment : RichTextEditorFragment() {

    companion object {
        fun screenBuilder(module: Module, analyticsCategory: AnalyticsCategory): ScreenBuilder {
            return ScreenBuilder(StructuredContentTextFragment::class.java)
                .putExtra(MODULE, module)
                .setAnalyticsCategory(analyticsCategory)
        }
    }

    /**
     * As a lateinit property, it must be set before html, setEditedHtml or any result call reads
     * it, or Kotlin throws UninitializedPropertyAccessException.
     */
    @InstanceState(required = true, value = MODULE)
    lateinit var module: Module

    override val analyticsAction: AnalyticsAction
        get() = AnalyticsAction.FORMAT_STRUCTURED_CONTENT_TEXT

    /**
     * Read from the module on every access, so after setEditedHtml it reflects the newly stored
     * text.
     */
    override val html: String?
        get() = TextModuleHelper.getText(module)

    override val hintText: Int
        get() = 0

    override fun setEditedHtml(html: String) {
        TextModuleHelper.setText(module, html)
    }

    override fun goBackWithResult() {
        super.goBackWithResult(module)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.event_structured_content_delete_module_menu, menu)
        menu.setMenuIconOpacity(toolbarContext)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_delete) {
            // Deletion happens only inside the confirm callback, which returns a DeleteModule
            // instead of the module.
            DialogUtils.showConfirmationDialog(
                context = activity!!,
                imageResource = R.drawable.ic_cross_48dp,
                messageText = R.string.structured_content_delete_text_confirm,
                saveText = R.string.delete,
                saveRunnable = {
                    goBackWithResult(DeleteModule(module))
                },
                discardText = 0,
                discardRunnable = null
            )
            // Returning true marks the delete item as handled, so the superclass never sees it.
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Leaves quietly when the binding or context is already gone.
        with(getBinding() ?: return) {
            val allContext = context ?: return
            // Equal HTML means nothing was edited, so the module is returned without a prompt.
            if (editText.html == html) {
                goBackWithResult(module)
            } else {
                DialogUtils.showConfirmationDialog(
                    context = allContext,
                    imageResource = R.drawable.ic_pencil_48dp,
                    messageText = R.string.my_events_edit_unsaved_warning,
                    saveText = R.string.keep_changes,
                    saveRunnable = {
                        onDoneClick()
                    },
                    discardText = R.string.discard,
                    discardRunnable = {
                        html?.let { TextModuleHelper.setText(module, it) }
                        goBackWithResult(module)
                    }
                )
            }
        }
    }
}
