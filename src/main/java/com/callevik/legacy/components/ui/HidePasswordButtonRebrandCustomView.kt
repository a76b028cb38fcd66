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
 * A custom view that toggles the visibility of password characters in Password input [EditText].
 */
class HidePasswordButtonRebrandCustomView : AppCompatImageView {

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
    private val hidePassword: Boolean
        get() = passwordField?.transformationMethod != SingleLineTransformationMethod.getInstance()

    /**
     * @return The drawable to show given our hide password state
     */
    val icon: Drawable?
        get() = context.getDrawable(
            if (hidePassword) R.drawable.ic_eye_off_chunky_24dp else R.drawable.ic_eye_on_chunky_24dp
        )

    /**
     * Same behaviour as HidePasswordButton but with the icons swapped: the "eye off" icon shows
     * while text is hidden.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        parseAttributes(attributeSet)
        setOnClickListener {
            passwordField?.let {
                // Capture the cursor before swapping the transformation method, which would
                // otherwise move the selection.
                val cursor = it.selectionStart
                it.transformationMethod =
                    if (hidePassword) SingleLineTransformationMethod.getInstance()
                    else PasswordTransformationMethod.getInstance()

                // Set the previous cursor position to the current state
                it.setSelection(cursor)

                display()
            }
        }
        // With no field found yet, hidePassword reads true, so the initial icon is "eye off".
        display()
    }

    /**
     * Updates the current display state given it's input.
     *
     * Note this invokes [onDraw] so it will lazy load the [passwordField]
     */
    private fun display() {
        setImageDrawable(icon)
    }

    /**
     * Finds the password field if the current one is null.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Keeps retrying on each draw until the field is found under the direct parent; an
        // assigned passwordField is never replaced.
        if (passwordField == null) {
            passwordField = passwordFieldId?.let {
                parent?.let { p -> (p as? ViewGroup)?.findViewById(it) }
            }
        }
    }

    fun parseAttributes(attributeSet: AttributeSet) {
        // Reuses the HidePasswordButton styleable, so both views accept the same "field"
        // attribute.
        val typedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.HidePasswordButton)
        typedArray.getResourceId(R.styleable.HidePasswordButton_field) { passwordFieldId = it }
        typedArray.recycle()
    }

}
