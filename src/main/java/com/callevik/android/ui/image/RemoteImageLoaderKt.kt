/*
 * Converts the app's own Transformation values into Picasso transformations, keeping list order so
 * Picasso applies them in that order.
 */
package com.callevik.android.ui.image

import com.callevik.android.theme.color.toColorInt
import com.callevik.android.ui.image.transformation.CircleWithBorderTransformation
import com.squareup.picasso.Transformation as PicassoTransformation

internal fun List<Transformation>.toPicassoTransformations(): List<PicassoTransformation> {
    // The when has a branch only for Circle, which maps to a border-drawing circle transformation.
    return map { transformation ->
        when (transformation) {
            is Transformation.Circle -> CircleWithBorderTransformation(
                transformation.borderColor.toColorInt(),
                transformation.borderWidthPixels
            )
        }
    }
}
