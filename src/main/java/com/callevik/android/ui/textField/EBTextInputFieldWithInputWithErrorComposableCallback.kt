/*
 * Gives the text field with input in its error state a callback that takes a string and does
 * nothing.
 */
package com.callevik.android.ui.textField

import kotlin.jvm.internal.Lambda

@Suppress("ktlint:standard:function-naming", "ktlint:standard:class-naming")
internal object EBTextInputFieldWithInputWithErrorComposableCallback : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(it: String) = Unit
}
