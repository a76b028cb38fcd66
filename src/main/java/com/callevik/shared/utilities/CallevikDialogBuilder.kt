/*
 * Collects a title, message, button labels with their callbacks and cancel settings through
 * chained setters, then inflates a custom layout and places it in a platform AlertDialog. The
 * setters only store values, so their order does not matter, and create() reads them when it runs.
 * Each create() call inflates a fresh layout and returns a new dialog, and show() creates one and
 * displays it. The buttons are views from the layout rather than AlertDialog buttons, so dismissal
 * after a click is done here.
 */
package com.callevik.shared.utilities

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.callevik.shared.databinding.CustomDialogBinding

class CallevikDialogBuilder(var context: Context) {

    private var title:      String? = null
    private var content:    String = ""
    private var spannableContent: Spannable? = null
    /**
     * Holds the label's string resource id and the listener wrapped by the setter. When null,
     * create() leaves the button's visibility as the layout defines it.
     */
    private var positive:   Pair<Int, DialogInterface.OnClickListener?>? = null
    private var negative:   Pair<Int, DialogInterface.OnClickListener?>? = null
    /**
     * Controls both back-press cancelling in the builder and touch-outside cancelling on the
     * created dialog.
     */
    private var cancelable  = true
    private var cancelListener: DialogInterface.OnCancelListener? = null
    /**
     * Keeps the dialog open only after a positive click. The negative button dismisses it
     * regardless.
     */
    private var persistent  = false

    /**
     * A resource id of 0 is stored as a null title, which create() then hides.
     */
    fun setTitle(@StringRes titleRes: Int) = setTitle(if (titleRes == 0) { null } else { context.getString(titleRes) })
    fun setTitle(title: String?): CallevikDialogBuilder {
        this.title = title
        return this
    }

    fun setMessage(@StringRes contentRes: Int) = setMessage(context.getString(contentRes))
    /**
     * A spannable message takes precedence in create() over any plain string message, whichever
     * was set last.
     */
    fun setMessage(content: Spannable): CallevikDialogBuilder {
        spannableContent = content
        return this
    }
    fun setMessage(content: String): CallevikDialogBuilder {
        this.content = content
        return this
    }

    fun setCancelable(b: Boolean): CallevikDialogBuilder {
        cancelable = b
        return this
    }

    fun setPersistent(b: Boolean): CallevikDialogBuilder {
        persistent = b
        return this
    }

    fun setOnCancelListener(cancelListener: () -> Unit): CallevikDialogBuilder {
        this.cancelListener = DialogInterface.OnCancelListener { cancelListener() }
        return this
    }

    fun setPositiveButton(@StringRes ok: Int, onClickListener: ((DialogInterface) -> Unit)? = null): CallevikDialogBuilder {
        // The wrapper is stored even when onClickListener is null, so the pair's listener is never
        // null. The button index passed to it is ignored.
        positive = Pair(ok, DialogInterface.OnClickListener { dialog, _ -> onClickListener?.invoke(dialog) })
        return this
    }

    fun setNegativeButton(@StringRes ok: Int, onClickListener: ((DialogInterface) -> Unit)? = null): CallevikDialogBuilder {
        negative = Pair(ok, DialogInterface.OnClickListener { dialog, _ -> onClickListener?.invoke(dialog) })
        return this
    }

    fun create(): AlertDialog {

        val binding = CustomDialogBinding.inflate(LayoutInflater.from(context), null, false)

        if (title.isNullOrEmpty()) binding.title.visibility = View.GONE else binding.title.text = title

        // The spannable path sets a LinkMovementMethod so that link spans in the message respond
        // to taps.
        spannableContent?.apply {
            binding.message.setText(this, TextView.BufferType.SPANNABLE)
            binding.message.movementMethod = LinkMovementMethod.getInstance()
        } ?: run {
            // The default content is empty, so a builder with no message hides the message view.
            if (content.isEmpty()) binding.message.visibility = View.GONE else binding.message.text = content
        }

        val dialog = AlertDialog.Builder(context).setView(binding.root).setCustomTitle(null)
            .setCancelable(cancelable).setOnCancelListener(cancelListener).create().also {
                it.setCanceledOnTouchOutside(cancelable)
            }

        positive?.apply {
            binding.positive.apply {
                visibility = View.VISIBLE
                setText(first)
                setOnClickListener {
                    // Dismisses only if the dialog is still showing, because the callback may
                    // already have dismissed it.
                    second?.onClick(dialog, 0)
                    if (dialog.isShowing && !persistent) dialog.dismiss()
                }
            }
        }
        negative?.apply {
            binding.negative.apply {
                visibility = View.VISIBLE
                setText(first)
                setOnClickListener {
                    // Passes 1 as the button index, which the wrapper from setNegativeButton
                    // ignores.
                    second?.onClick(dialog, 1)
                    if (dialog.isShowing) dialog.dismiss()
                }
            }
        }

        return dialog
    }

    /**
     * Returns the dialog after showing it so the caller can keep a reference for later dismissal.
     */
    fun show() = create().apply { show() }
}
