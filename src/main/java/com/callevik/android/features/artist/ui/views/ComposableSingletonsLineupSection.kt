/*
 * Holds a single composable lambda, created once in an object field so every read returns the same
 * instance, that fills a row with a localized "view all" label followed by an arrow icon.
 */
package com.callevik.android.features.artist.ui.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.callevik.android.features.artist.ui.R

/**
 * The result of composableLambdaInstance is cast to the three-argument function type without a
 * runtime check, so the unchecked-cast warning is suppressed.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$LineupSectionKt` {
    // Content of the "view all" text button: label followed by a right arrow icon
    internal var `lambda-1`: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        key = 349075186,
        tracked = false,
        block = @Composable { _: RowScope ->
        Text(text = stringResource(R.string.artist_view_all))
        // A null content description marks the arrow as decorative, so accessibility services
        // announce only the label before it.
        Icon(
            imageVector = Icons.Default.KeyboardArrowRight,
            contentDescription = null
        )
    }
    ) as Function3<RowScope, Composer, Int, Unit>
}
