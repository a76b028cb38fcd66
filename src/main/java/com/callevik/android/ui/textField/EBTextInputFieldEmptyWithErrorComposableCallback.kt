/*
 * Gives the empty error-state text field a callback that accepts a string and does nothing.
 */
package com.callevik.android.ui.textField

import kotlin.jvm.internal.Lambda

@Suppress("ktlint:standard:function-naming", "ktlint:standard:class-naming")
internal object EBTextInputFieldEmptyWithErrorComposableCallback : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(it: String) = Unit
}
