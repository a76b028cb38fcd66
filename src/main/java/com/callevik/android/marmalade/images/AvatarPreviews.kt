/*
 * Holds three composable lambdas, each drawing a 96 dp Avatar in one AvatarState: Loading, Content
 * with a fixed URL and text lambda, and Missing.
 */
package com.callevik.android.marmalade.images

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Sample avatar content for the loading, content and missing states.
object AvatarPreviews {
    @JvmField
    val lambda1: @Composable () -> Unit =
        @Composable {
            Avatar(Modifier.size(96.dp), com.callevik.android.marmalade.images.AvatarState.Loading)
        }

    @JvmField
    val lambda2: @Composable () -> Unit =
        @Composable {
            val imageUrl = "http://image.com"
            Avatar(
                Modifier.size(96.dp),
                AvatarState.Content(imageUrl, { "Fake Organizer" })
            )
        }

    @JvmField
    val lambda3: @Composable () -> Unit =
        @Composable {
            Avatar(Modifier.size(96.dp), com.callevik.android.marmalade.images.AvatarState.Missing())
        }
}
