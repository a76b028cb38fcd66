/*
 * Gives the text field with input a one-argument callback that discards each string.
 */
package com.callevik.android.ui.textField

import kotlin.jvm.internal.Lambda

@Suppress("ktlint:standard:function-naming", "ktlint:standard:class-naming")
internal object EBTextInputFieldWithInputComposableCallback : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(it: String) = Unit
}
