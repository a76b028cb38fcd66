/*
 * A shared empty row-content callback: calling it with a RowScope, Composer and change mask emits
 * nothing.
 */
package com.callevik.android.ui.toolbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

internal object ToolbarsEmptyActions : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        changed: Int
    ) {
    }
}
