/*
 * An image button that switches a linked EditText between masked and plain text. The field's id
 * comes from an attribute parsed in init and is looked up in the parent on the first draws after
 * attachment. Each click swaps the field's transformation method, restores its cursor and then
 * refreshes the eye icon from hidePassword.
 */
package com.callevik.components.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.method.PasswordTransformationMethod
import android.text.method.SingleLineTransformationMethod
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageView
import com.callevik.components.R
import com.callevik.legacy.components.kotlin.getResourceId

class HidePasswordButton(context: Context, attributeSet: AttributeSet) : AppCompatImageView(context, attributeSet) {
    private var passwordFieldId: Int? = null
    var passwordField: EditText? = null

    init {
        parseAttributes(attributeSet)
        setOnClickListener {
            val editText = passwordField ?: return@setOnClickListener
            // Kept so the cursor can be put back after the text is re-transformed.
            val selectionStart = editText.selectionStart

            if (hidePassword) {
                editText.transformationMethod = SingleLineTransformationMethod.getInstance()
            } else {
                editText.transformationMethod = PasswordTransformationMethod.getInstance()
            }

            editText.setSelection(selectionStart)
            display()
        }

        // Sets the initial icon; no field is linked yet, so hidePassword is true here.
        display()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (passwordField == null) {
            // The parent is not set during construction, so the sibling lookup waits until
            // drawing; it repeats on each draw until a view with that id is found.
            passwordField = passwordFieldId?.let { id ->
                (parent as? ViewGroup)?.findViewById(id)
            }
        }
    }

    val hidePassword: Boolean
        get() = passwordField?.transformationMethod != SingleLineTransformationMethod.getInstance()

    val icon: Drawable?
        get() = if (hidePassword) context.getDrawable(R.drawable.ic_eye_on_chunky_24dp)
        else context.getDrawable(R.drawable.ic_eye_off_chunky_24dp)

    fun display() {
        setImageDrawable(icon)
    }

    fun parseAttributes(attr: AttributeSet) {
        val ta = context.obtainStyledAttributes(attr, R.styleable.HidePasswordButton)
        ta.getResourceId(R.styleable.HidePasswordButton_field) { passwordFieldId = it }
        ta.recycle()
    }
}
