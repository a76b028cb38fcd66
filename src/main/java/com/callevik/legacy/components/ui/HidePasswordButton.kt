package com.callevik.legacy.components.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.method.PasswordTransformationMethod
import android.text.method.SingleLineTransformationMethod
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageView
import com.callevik.legacy.components.R
import com.callevik.legacy.components.kotlin.getResourceId

/**
 * Toggles an EditText between masked and plain text; the target field is named by the
 * HidePasswordButton_field attribute and resolved lazily from the parent.
 */
class HidePasswordButton : AppCompatImageView {

    /**
     * The [EditText] that we are going to change the text transformation method of.
     */
    var passwordField: EditText? = null

    /**
     * The ID of the EditText that we are going to change the text transformation method of.
     */
    private var passwordFieldId: Int? = null

    /**
     * `true` if the text is currently hidden, i.e. the password field isn't using [SingleLineTransformationMethod].
     * This checks the current password field and figures out the current hidden text state.
     */
    val hidePassword: Boolean
        get() = passwordField?.transformationMethod != SingleLineTransformationMethod.getInstance()

    /**
     * @return The drawable to show given our hide password state
     */
    val icon: Drawable?
        get() = if (hidePassword) context.getDrawable(R.drawable.ic_eye_on_chunky_24dp)
        else context.getDrawable(R.drawable.ic_eye_off_chunky_24dp)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        parseAttributes(attributeSet)
        setOnClickListener {
            passwordField?.let {
                // Changing the transformation method resets the selection, so the cursor is
                // captured first and restored afterwards.
                val cursor = it.selectionStart
                if (hidePassword) {
                    // Show the text
                    it.transformationMethod = SingleLineTransformationMethod.getInstance()
                } else {
                    // Hide the text
                    it.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                // Set the previous cursor position to the current state
                it.setSelection(cursor)

                display()
            }
        }
        // At this point passwordField is still null, so hidePassword is true and the "eye on" icon
        // is shown initially.
        display()
    }

    /**
     * Updates the current display state given it's input.
     *
     * Note this invokes [onDraw] so it will lazy load the [passwordField]
     */
    fun display() {
        setImageDrawable(icon)
    }

    /**
     * Finds the password field if the current one is null.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Lookup is repeated on every draw until it succeeds; it only searches the direct parent,
        // so the field must be inside the same ViewGroup subtree.
        if (passwordField == null) {
            passwordField = passwordFieldId?.let {
                parent?.let { p -> (p as? ViewGroup)?.findViewById<EditText>(it) }
            }
        }
    }

    fun parseAttributes(attributeSet: AttributeSet) {
        val typedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.HidePasswordButton)
        // If the attribute is absent passwordFieldId stays null and the button never finds a
        // field, so clicks do nothing.
        typedArray.getResourceId(R.styleable.HidePasswordButton_field) { passwordFieldId = it }
        // TypedArray must be recycled once read; it must not be used after this.
        typedArray.recycle()
    }

}
