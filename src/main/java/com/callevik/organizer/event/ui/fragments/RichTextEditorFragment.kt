/*
 * An abstract screen for editing HTML in a rich text editor. The subclass supplies the starting
 * html, the hint, the analytics action and the two result hooks. The editor and its formatting
 * toolbar are set up once, in createBinding. Done calls onDoneClick, which hands changed HTML to
 * setEditedHtml and then calls goBackWithResult. Back and up compare the editor HTML with html and
 * ask to keep or discard changes when they differ. A link is inserted by opening
 * InsertLinkFragment for a result, which onActivityResult applies to the editor.
 */
package com.callevik.organizer.event.ui.fragments

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.utilities.KeyboardUtils
import com.callevik.organizer.R
import com.callevik.organizer.application.activities.OrganizerActivity
import com.callevik.organizer.common.ui.RichEditorToolbar
import com.callevik.organizer.common.utilities.DialogUtils
import com.callevik.organizer.databinding.EventRichEditorFragmentBinding
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.ui.setMenuIconOpacity
import com.callevik.shared.utilities.RequestCode

/**
 * A base editor fragment.
 */
abstract class RichTextEditorFragment : CommonFragment<EventRichEditorFragmentBinding>(),
        RichEditorToolbar.OnClickHandlers {

    /**
     * The starting HTML. It is loaded into the editor and is also the baseline that onBackPressed
     * and onDoneClick compare against to detect edits.
     */
    protected abstract val html: String?

    @get:StringRes
    protected abstract val hintText: Int

    protected abstract val analyticsAction: AnalyticsAction

    /**
     * Called whenever the screen closes by saving, including when nothing changed.
     */
    protected abstract fun goBackWithResult()

    /**
     * Receives the editor HTML only when it is non-null and differs from html.
     */
    protected abstract fun setEditedHtml(html: String)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): EventRichEditorFragmentBinding {
        val binding = EventRichEditorFragmentBinding.inflate(inflater, container, false)
        setToolbar(binding.toolbar)

        val hintText = hintText
        // Resource ids of 0 or below mean no placeholder, so a subclass can return 0 to skip the
        // hint.
        if (hintText > 0) {
            binding.editText.setPlaceholder(getString(hintText))
        }
        binding.editText.textChangeListener = {}

        // Passing this registers the fragment as the toolbar's click handler, which routes
        // insertLink and onParagraphStyleOpen here.
        binding.editorToolbar.connectRichEditor(binding.editText, this)
        binding.editorToolbar.setGoogleAnalytics(analyticsCategory, analyticsAction)

        // The initial content is loaded after the placeholder and toolbar are wired.
        binding.editText.setHtml(html)
        return binding
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.done_menu, menu)
        menu.setMenuIconOpacity(toolbarContext)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_done) {
            onDoneClick()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        val binding = getBinding() ?: return

        KeyboardUtils.showKeyboardSoon(binding.editText)
        // The drawer stays locked while the editor is visible and is unlocked again in onPause.
        OrganizerActivity.lockDrawer(requireActivity(), true)
    }

    override fun onActivityResult(requestCode: Int,
                                  resultCode: Int,
                                  data: Intent?) {

        val binding = getBinding() ?: return
        // Only OK results that carry data are handled here; everything else reaches super.
        if (resultCode == Activity.RESULT_OK && data != null) {

            when (RequestCode.fromInt(requestCode)) {
                RequestCode.INSERT_LINK -> {
                    val href = data.getStringExtra("common_result")
                    // A missing or empty href removes the link at the selection instead of
                    // creating an empty link.
                    if (TextUtils.isEmpty(href)) {
                        binding.editText.removeLink()
                    } else {
                        binding.editText.createOrUpdateLink(href, null)
                    }
                    // Returning here keeps super from also handling the consumed INSERT_LINK
                    // result.
                    return
                }
                else -> Unit
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPause() {
        super.onPause()

        OrganizerActivity.lockDrawer(requireActivity(), false)
    }

    override fun onBackPressed() {
        val binding = getBinding() ?: return
        val context = context ?: return

        // Has anything changed?
        if (binding.editText.html == html) {
            // This is plain string equality, so any difference in the markup counts as a change
            // and triggers the dialog.
            goBackWithResult()
            return
        }

        // Keep changes goes through onDoneClick, which saves and returns a result, while Discard
        // calls goBack without calling either hook.
        DialogUtils.showConfirmationDialog(
                context,
                R.drawable.ic_pencil_48dp,
                R.string.my_events_edit_unsaved_warning,
                R.string.keep_changes,
                Runnable { onDoneClick() },
                R.string.discard,
                Runnable { goBack() }
        )
    }

    override fun onUpPressed() {
        onBackPressed()
    }

    override fun insertLink() {
        val binding = getBinding() ?: return
        // The editor is prepared for insertion and unfocused before the link screen opens, and the
        // result is applied later in onActivityResult.
        binding.editText.prepareInsert()
        binding.editText.clearFocus()
        // The selected href is passed on, so an existing link opens prefilled for editing.
        binding.editText.getSelectedHref { href ->
            InsertLinkFragment.screenBuilder(href).openForResult(activity, RequestCode.INSERT_LINK)
        }
    }

    override fun onParagraphStyleOpen() {
        getBinding()?.editText?.clearFocus()
    }

    protected fun onDoneClick() {
        val binding = getBinding() ?: return
        val editedHtml = binding.editText.html
        // When the HTML is unchanged or null, setEditedHtml is skipped, but goBackWithResult still
        // runs.
        if (editedHtml != html && editedHtml != null) {
            setEditedHtml(editedHtml)
        }
        goBackWithResult()
    }
}
