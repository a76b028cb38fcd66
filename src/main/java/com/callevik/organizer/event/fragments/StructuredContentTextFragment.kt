/*
 * Edits the text of a structured-content module on top of RichTextEditorFragment. The base editor
 * reads its starting HTML through getHtml and saves through setEditedHtml, and both map onto the
 * module's text through TextModuleHelper. The delete menu item asks for confirmation and then
 * returns a DeleteModule. On back, unchanged content returns the module at once; otherwise a
 * dialog asks whether to keep or discard the edits.
 */
package com.callevik.organizer.event.fragments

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
 * Extras key written by screenBuilder and read by the required module field.
 */
private const val MODULE = "module"

class StructuredContentTextFragment : RichTextEditorFragment() {

    @InstanceState(required = true, value = MODULE)
    lateinit var module: Module

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.event_structured_content_delete_module_menu, menu)
        menu.setMenuIconOpacity(toolbarContext)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_delete) {
            // Same confirmation flow as image deletion: only on confirm does the screen return a
            // DeleteModule in place of the module.
            DialogUtils.showConfirmationDialog(
                activity!!,
                R.drawable.ic_cross_48dp,
                R.string.structured_content_delete_text_confirm,
                R.string.delete,
                onOk = {
                    goBackWithResult(DeleteModule(module))
                },
                cancelStringRes = 0,
                onCancel = null
            )

            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        getBinding()?.also { binding ->
            context?.also { context ->
                val currentHtml = binding.editText.html
                // When the editor's HTML equals the stored html there is nothing unsaved, so the
                // module is returned without a prompt.
                if (currentHtml == html) {
                    goBackWithResult(module)

                } else {
                    // Keep runs the base editor's onDoneClick. Discard writes html back into the
                    // module through setEditedHtml, then returns it.
                    DialogUtils.showConfirmationDialog(
                        context,
                        R.drawable.ic_pencil_48dp,
                        R.string.my_events_edit_unsaved_warning,
                        R.string.keep_changes,
                        onOk = { onDoneClick() },
                        cancelStringRes = R.string.discard,
                        onCancel = {
                            setEditedHtml(html)
                            goBackWithResult(module)
                        }
                    )
                }
            }
        }
    }

    /**
     * This getter and setEditedHtml are the only link between the editor and the module's stored
     * text.
     */
    override fun getHtml(): String {
        return TextModuleHelper.getText(module)
    }

    override fun setEditedHtml(html: String) {
        TextModuleHelper.setText(module, html)
    }

    override fun getHintText() = 0

    override fun getAnalyticsAction() = AnalyticsAction.FORMAT_STRUCTURED_CONTENT_TEXT

    /**
     * Sends the base editor's no-argument result path back to the caller with the edited module as
     * the result.
     */
    override fun goBackWithResult() {
        super.goBackWithResult(module)
    }

    companion object {
        fun screenBuilder(
            module: Module,
            analyticsCategory: AnalyticsCategory
        ): ScreenBuilder {
            return ScreenBuilder(StructuredContentTextFragment::class.java)
                .putExtra(MODULE, module)
                .setAnalyticsCategory(analyticsCategory)
        }
    }
}
