/*
 * Copies every field of the deprecated ImageResource, in declaration order, into the language-core
 * image model.
 */
package com.callevik.shared.user.domain.model

import com.callevik.android.language.core.image.ImageResource as EBImageResource

/**
 * Arguments are positional, so reordering fields on either class mismatches same-typed values.
 */
internal fun ImageResource.toLanguage() =
    EBImageResource(
        id,
        url,
        edgeColor,
        aspectRatio,
        cropLeft,
        cropTop,
        cropWidth,
        cropHeight,
        originalUrl,
        originalWidth,
        originalHeight
    )
