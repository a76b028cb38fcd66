/*
 * Gives the comment box a one-argument callback that discards every string it receives.
 */
package com.callevik.android.ui.textField

import kotlin.jvm.internal.Lambda

@Suppress("ktlint:standard:function-naming", "ktlint:standard:class-naming")
internal object EBCommentBoxComposableCallback : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(it: String) = Unit
}
