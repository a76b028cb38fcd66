/*
 * Builds a formatting toolbar for a rich text editor, filling the inflated layout's horizontal
 * container with icon buttons and dividers that call into a RichEditor. Construction only inflates
 * the layout. connectRichEditor then adds every button, so it must be called before the toolbar
 * does anything, and calling it twice would append a second set. Each click hands the category and
 * action stored by setGoogleAnalytics to ifNotNull for logging, then runs its editor command. Bold
 * and italic buttons are re-tinted through the editor's style change listener, and the paragraph
 * button opens a popup list whose drawable ids map back to heading levels.
 */
package com.callevik.organizer.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import com.callevik.legacy.common.analytics.AnalyticsAction
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.ifNotNull
import com.callevik.organizer.R
import com.callevik.organizer.databinding.CommonRichEditorToolbarMenuRowBinding
import com.callevik.shared.utilities.Analytics

class RichEditorToolbar @JvmOverloads constructor(context: Context,
                                                  attrs: AttributeSet? = null,
                                                  defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Null until setGoogleAnalytics is called; each handler passes both to ifNotNull, so logging
     * depends on the pair being set.
     */
    private var analyticsCategory: AnalyticsCategory? = null
    private var analyticsAction: AnalyticsAction? = null
    /**
     * Held so the style change listener can re-tint them; both stay null until connectRichEditor
     * runs.
     */
    internal var boldButton: ImageView? = null
    internal var italicButton: ImageView? = null
    /**
     * List order is the row order in the paragraph popup, and the popup's click handler maps each
     * drawable id back to an editor call, so a new entry needs a matching branch there.
     */
    private val adapter = RichAdapter(context, listOf(
            R.drawable.ic_h2_chunky_24dp,
            R.drawable.ic_h3_chunky_24dp,
            R.drawable.ic_h4_chunky_24dp,
            R.drawable.ic_h5_chunky_24dp,
            R.drawable.ic_h6_chunky_24dp,
            R.drawable.ic_text_default_chunky_24dp
    ))

    /**
     * Every button starts with this tint; the style listener switches bold and italic between this
     * and selectedColor.
     */
    internal var defaultColor = ContextCompat.getColor(context, R.color.ui_700)
    internal var selectedColor = ContextCompat.getColor(context, R.color.primary_brand)

    init {
        val inflater = LayoutInflater.from(context)
        // Attaching to this view makes the layout's children its own, which is how addButton and
        // addDivider find R.id.linear_layout later.
        inflater.inflate(R.layout.common_rich_editor_toolbar, this, true)
    }

    fun setGoogleAnalytics(analyticsCategory: AnalyticsCategory, analyticsAction: AnalyticsAction) {
        this.analyticsCategory = analyticsCategory
        this.analyticsAction = analyticsAction
    }

    /**
     * @param richEditor the editor this toolbar should connect to
     * @param callbacks holds the logic for the insert link and paragraph style modal dropdown
     */
    fun connectRichEditor(richEditor: RichEditor, callbacks: OnClickHandlers) {
        addButton(getButton(R.string.editor_toolbar_bold, R.drawable.ic_bold_chunky_24dp, View.OnClickListener {
            ifNotNull(analyticsCategory, analyticsAction) { category, action ->
                Analytics.logAnalyticsEvent(context, category, action, "bold")
            }
            richEditor.setBold()
        }).also { boldButton = it })

        addButton(getButton(R.string.editor_toolbar_italic, R.drawable.ic_italic_chunky_24dp, View.OnClickListener {
            ifNotNull(analyticsCategory, analyticsAction) { category, action ->
                Analytics.logAnalyticsEvent(context, category, action, "italic")
            }
            richEditor.setItalic()
        }).also { italicButton = it })

        // Each update is posted to the button, so the tint is applied on the UI thread, and the
        // field is read again when the post runs.
        richEditor.styleChangeListener = {
            boldButton?.let { boldButton ->
                boldButton.post {
                    this@RichEditorToolbar.boldButton?.setColorFilter(if (richEditor.currentStyleBold) selectedColor else defaultColor)
                }
            }

            italicButton?.let { italicButton ->
                italicButton.post {
                    this@RichEditorToolbar.italicButton?.setColorFilter(if (richEditor.isCurrentStyleItalic) selectedColor else defaultColor)
                }
            }
        }

        // Dividers split the buttons into groups: character styles, then paragraph and link, then
        // lists, then undo.
        addDivider()

        // The clicked view is this paragraph button; once a style is picked its icon is replaced
        // with that style's drawable.
        addButton(R.string.editor_toolbar_paragraph, R.drawable.ic_text_default_chunky_24dp, View.OnClickListener { anchorView ->
            ifNotNull(analyticsCategory, analyticsAction) { category, action ->
                Analytics.logAnalyticsEvent(context, category, action, "heading format")
            }

            callbacks.onParagraphStyleOpen()

            // Each click builds a new popup and a new layout listener rather than reusing earlier
            // ones.
            val popup = ListPopupWindow(context)
            popup.setBackgroundDrawable(
                    ContextCompat.getDrawable(context, R.drawable.modal_layout_background))

            popup.anchorView = anchorView
            popup.setAdapter(adapter)
            // Converts 48 dp to pixels, for example 48 × 2.0 density = 96 px wide.
            popup.width = (48 * context.resources.displayMetrics.density).toInt()
            popup.setOnItemClickListener { _, view, position, _ ->
                val itemRes = adapter.data[position]
                // A drawable id with no branch here makes no editor call, but the popup is still
                // dismissed and the icon still replaced.
                when (itemRes) {
                    R.drawable.ic_h2_chunky_24dp -> richEditor.setHeading(2)
                    R.drawable.ic_h3_chunky_24dp -> richEditor.setHeading(3)
                    R.drawable.ic_h4_chunky_24dp -> richEditor.setHeading(4)
                    R.drawable.ic_h5_chunky_24dp -> richEditor.setHeading(5)
                    R.drawable.ic_h6_chunky_24dp -> richEditor.setHeading(6)
                    R.drawable.ic_text_default_chunky_24dp -> richEditor.setParagraph()
                }
                // Dismissing fires the dismiss listener below, which detaches the layout listener.
                popup.dismiss()
                (anchorView as ImageView).setImageResource(itemRes)
            }

            /**
             * Re-show the popup whenever the toolbar is laid out.
             * When dismissed, cleanup the listener
             */
            val listener = OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> popup.show() }
            // Without this removal, later layout passes of the toolbar would keep reopening a
            // popup the user already closed.
            popup.setOnDismissListener { removeOnLayoutChangeListener(listener) }
            // While the popup is open, each layout change of the toolbar calls show again.
            addOnLayoutChangeListener(listener)

            popup.show()
        })

        addButton(R.string.editor_toolbar_link, R.drawable.ic_link_chunky_24dp, View.OnClickListener {
            ifNotNull(analyticsCategory, analyticsAction) { category, action ->
                Analytics.logAnalyticsEvent(context, category, action, "link")
            }
            // The link flow lives in the host's handler; the toolbar only logs the click and
            // delegates.
            callbacks.insertLink()
        })

        addDivider()

        addButton(R.string.editor_toolbar_ordered_list, R.drawable.ic_ordered_list_chunky_24dp, View.OnClickListener {
            ifNotNull(analyticsCategory, analyticsAction) { category, action ->
                Analytics.logAnalyticsEvent(context, category, action, "ordered list")
            }

            richEditor.setOrderedList()
        })

        addButton(R.string.editor_toolbar_unordered_list, R.drawable.ic_unordered_list_chunky_24dp, View.OnClickListener {
            ifNotNull(analyticsCategory, analyticsAction) { category, action ->
                Analytics.logAnalyticsEvent(context, category, action, "unordered list")
            }

            richEditor.setUnorderedList()
        })

        addDivider()

        addButton(R.string.undo, R.drawable.ic_undo_chunky_24dp, View.OnClickListener {
            ifNotNull(analyticsCategory, analyticsAction) { category, action ->
                Analytics.logAnalyticsEvent(context, category, action, "undo")
            }

            richEditor.undo()
        })
    }

    /**
     * Builds the styled button and appends it in one step; the call order in connectRichEditor is
     * the left-to-right order on screen.
     */
    private fun addButton(title: Int, @DrawableRes buttonRes: Int, listener: View.OnClickListener) {
        addButton(getButton(title, buttonRes, listener))
    }

    /**
     * title is a string resource used as both the accessibility description and the long-press
     * hint.
     */
    private fun getButton(title: Int, @DrawableRes buttonRes: Int, listener: View.OnClickListener): ImageView {
        return ImageView(context).apply {
            setImageResource(buttonRes)
            setColorFilter(defaultColor)
            // CENTER draws the icon at its own size without scaling it to the button's bounds.
            scaleType = ImageView.ScaleType.CENTER
            contentDescription = context.getString(title)
            setOnClickListener(listener)
            // Returning true consumes the long press, so the toast shows and the button's click
            // action does not also run.
            setOnLongClickListener {
                Toast.makeText(it.context, it.contentDescription, Toast.LENGTH_SHORT).show()
                true
            }
            setBackgroundResource(R.drawable.transparent_pressable)
        }
    }

    /**
     * Width 0 with weight 1 splits the space left after the fixed-width dividers evenly: with
     * seven buttons and 700 px left, each gets 100 px.
     */
    private fun addButton(button: ImageView) {
        val buttonParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT).apply {
            weight = 1f
        }
        findViewById<ViewGroup>(R.id.linear_layout).addView(button, buttonParams)
    }

    private fun addDivider() {
        val divider = View(context).apply {
            setBackgroundColor(ContextCompat.getColor(context, R.color.divider))
        }
        // The divider's width and margins come from dimension resources, so it takes a fixed share
        // of the row that the weighted buttons cannot use.
        val thickness = context.resources.getDimensionPixelSize(R.dimen.divider_thickness)
        val dividerParams = LinearLayout.LayoutParams(thickness, ViewGroup.LayoutParams.MATCH_PARENT)
        val margin = context.resources.getDimensionPixelSize(R.dimen.toolbar_divider_margin)
        val verticalMargin = context.resources.getDimensionPixelSize(R.dimen.toolbar_divider_vertical_margin)
        dividerParams.setMargins(margin, verticalMargin, margin, verticalMargin)
        findViewById<ViewGroup>(R.id.linear_layout).addView(divider, dividerParams)
    }

    /**
     * Implemented by the host for the actions the toolbar does not carry out itself.
     */
    interface OnClickHandlers {
        fun onParagraphStyleOpen()
        fun insertLink()
    }

    /**
     * data is public so the popup click handler can turn a position back into a drawable id.
     */
    class RichAdapter(context: Context, val data: List<Int>) : ArrayAdapter<Int>(context, R.layout.common_rich_editor_toolbar_menu_row, data) {
        val inflater: LayoutInflater = LayoutInflater.from(context)

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A new row is inflated on every call and convertView is ignored, so rows are not
            // recycled.
            val binding = CommonRichEditorToolbarMenuRowBinding.inflate(inflater, parent, false)
            binding.icon.setImageResource(data[position])
            return binding.root
        }
    }
}
