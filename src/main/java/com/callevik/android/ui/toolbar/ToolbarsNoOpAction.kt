/*
 * A shared callback that takes no arguments and does nothing.
 */
package com.callevik.android.ui.toolbar

internal object ToolbarsNoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
