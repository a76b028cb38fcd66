/*
 * Builds a dialog with a single text field using the same custom-layout AlertDialog approach, and
 * passes the entered string to the positive callback. When a validation callback is set, it runs
 * in three places: once in create() on the initial value, after every text change, and again on a
 * positive click or the keyboard Done action. Any non-null result is shown as the field error and
 * disables the positive button. The Done action repeats the positive-click path, so the two must
 * be changed together. When the dialog is shown, the field requests focus and the soft keyboard is
 * requested.
 */
package com.callevik.shared.utilities

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.core.content.getSystemService
import com.callevik.shared.databinding.CustomEditTextDialogBinding

/**
 * Like CallevikDialogBuilder, but with a text field whose value goes to the positive callback.
 * An optional validation callback returns an error message, or null when the value is acceptable.
 */
class CallevikEditTextDialogBuilder(var context: Context) {

    private var title:      String? = null
    private var content:    String = ""
    private var hint:     String = ""
    private var initialValue:     String = ""
    private var inputType: Int = InputType.TYPE_CLASS_TEXT
    /**
     * Holds the label id, the callback that receives the text, and an optional dialog listener.
     * The two-argument setter leaves the third element null.
     */
    private var positive:   Triple<Int, ((String) -> Unit)?, DialogInterface.OnClickListener?>? = null
    private var negative:   Pair<Int, DialogInterface.OnClickListener?>? = null
    /**
     * The initial check and the text watcher disable the button for an empty value even when this
     * returns null. The click and Done paths consult only this callback.
     */
    private var validationCallback: ((String) -> String?)? =  null
    private var cancelable  = true
    private var cancelListener: DialogInterface.OnCancelListener? = null
    /**
     * Applies to both the positive button and the keyboard Done action.
     */
    private var persistent  = false

    fun setTitle(@StringRes titleRes: Int) = setTitle(if (titleRes == 0) { null } else { context.getString(titleRes) })
    fun setTitle(title: String?): CallevikEditTextDialogBuilder {
        this.title = title
        return this
    }

    fun setMessage(@StringRes contentRes: Int) = setMessage(context.getString(contentRes))
    fun setMessage(content: String): CallevikEditTextDialogBuilder {
        this.content = content
        return this
    }

    fun setHint(@StringRes hintRes: Int) = setHint(context.getString(hintRes))
    fun setHint(hint: String): CallevikEditTextDialogBuilder {
        this.hint = hint
        return this
    }

    fun setInitialValue(value: String): CallevikEditTextDialogBuilder {
        this.initialValue = value
        return this
    }

    fun setInputType(inputType: Int): CallevikEditTextDialogBuilder {
        this.inputType = inputType
        return this
    }

    fun setCancelable(b: Boolean): CallevikEditTextDialogBuilder {
        cancelable = b
        return this
    }

    fun setPersistent(b: Boolean): CallevikEditTextDialogBuilder {
        persistent = b
        return this
    }

    fun setOnCancelListener(cancelListener: () -> Unit): CallevikEditTextDialogBuilder {
        this.cancelListener = DialogInterface.OnCancelListener { cancelListener() }
        return this
    }

    fun setPositiveButton(@StringRes textId: Int, onClickListener: ((String) -> Unit)?): CallevikEditTextDialogBuilder {
        positive = Triple(textId, onClickListener, null)
        return this
    }

    fun setPositiveButton(@StringRes textId: Int, onClickListener: ((String) -> Unit)?, dialogListener: ((DialogInterface) -> Unit)?): CallevikEditTextDialogBuilder {
        // The wrapper is created even if dialogListener is null, so the third element is non-null
        // whenever this overload is used.
        positive = Triple(textId, onClickListener, DialogInterface.OnClickListener { dialog, _ -> dialogListener?.invoke(dialog) })
        return this
    }

    fun setNegativeButton(@StringRes textId: Int, onClickListener: ((DialogInterface) -> Unit)? = null): CallevikEditTextDialogBuilder {
        negative = Pair(textId, DialogInterface.OnClickListener { dialog, _ -> onClickListener?.invoke(dialog) })
        return this
    }

    fun setValidationCallback(callback: (String) -> String?): CallevikEditTextDialogBuilder {
        this.validationCallback = callback
        return this
    }

    fun create(): AlertDialog {

        val binding = CustomEditTextDialogBinding.inflate(LayoutInflater.from(context), null, false)
        if (title.isNullOrEmpty()) binding.title.visibility = View.GONE else binding.title.text = title
        if (content.isEmpty()) binding.message.visibility = View.GONE else binding.message.text = content
        binding.editText.hint = hint
        binding.editText.setText(initialValue)
        binding.editText.inputType = inputType
        // Selecting the prefilled text lets the first keystroke replace it.
        if (initialValue.isNotEmpty()) { binding.editText.selectAll() }

        val dialog = AlertDialog.Builder(context).setView(binding.root).setCustomTitle(null)
            .setCancelable(cancelable).setOnCancelListener(cancelListener).create().also {
                it.setCanceledOnTouchOutside(cancelable)
            }

        positive?.apply {

            binding.positive.apply {

                visibility = View.VISIBLE
                setText(first)

                // Initial state: with an empty initial value the button starts disabled. If the
                // initial value is "abc" and the callback returns null for it, the button starts
                // enabled with no error.
                validationCallback?.let { validation ->

                    val value = binding.editText.text?.toString() ?: ""
                    val error = validation.invoke(value)

                    binding.inputLayout.error = error
                    // Any non-null error disables the button, including an empty-string message.
                    isEnabled = when {
                        value.isEmpty() -> false
                        error != null -> false
                        else -> true
                    }
                }

                setOnClickListener {

                    val value = binding.editText.text?.toString() ?: ""
                    val error = validationCallback?.invoke(value)

                    // Once disabled here, the button is enabled again only by the text watcher
                    // after the next edit, so without a validation callback this branch is never
                    // taken.
                    if (error != null) {
                        binding.inputLayout.error = error
                        isEnabled = false
                        return@setOnClickListener
                    }

                    // The order is the text callback, then the dialog listener with index 0, then
                    // dismissal unless persistent. Both callbacks run before the dialog closes.
                    second?.invoke(value)
                    third?.onClick(dialog, 0)
                    if (dialog.isShowing && !persistent) dialog.dismiss()
                }
            }
        }
        negative?.apply {
            binding.negative.apply {
                visibility = View.VISIBLE
                setText(first)
                setOnClickListener {
                    second?.onClick(dialog, 1)
                    if (dialog.isShowing) dialog.dismiss()
                }
            }
        }

        // The watcher is added only when a validation callback exists. Without one, the button
        // stays enabled even for empty text.
        validationCallback?.let { validation ->

            binding.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    val newValue = s?.toString() ?: ""

                    val error = validation.invoke(newValue)
                    binding.inputLayout.error = error
                    binding.positive.isEnabled = when {
                        newValue.isEmpty() -> false
                        error != null -> false
                        else -> true
                    }
                }
            })
        }

        // Only the Done action is handled. Other actions return false so the editor's default
        // handling applies.
        binding.editText.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_DONE) {

                positive?.apply {

                    val value = binding.editText.text?.toString() ?: ""
                    val error = validationCallback?.invoke(value)

                    if (error != null) {
                        binding.inputLayout.error = error
                        binding.positive.isEnabled = false
                        // Consumes the action without submitting while the value fails validation.
                        return@setOnEditorActionListener true
                    }

                    second?.invoke(value)
                    third?.onClick(dialog, 0)
                    if (dialog.isShowing && !persistent) dialog.dismiss()
                }
                // The action is consumed even when no positive button was configured, in which
                // case nothing else happens.
                true

            } else { false }
        }

        dialog.setOnShowListener {

            binding.editText.requestFocus()
            // Posting defers the keyboard request to a later pass of the UI thread, after the
            // focus request has been made.
            binding.editText.post {
                context.getSystemService<InputMethodManager>()?.showSoftInput(binding.editText, InputMethodManager.SHOW_IMPLICIT)
            }
        }

        return dialog
    }

    /**
     * Returns the shown dialog so the caller can dismiss it or read its state.
     */
    fun show() = create().apply { show() }
}
