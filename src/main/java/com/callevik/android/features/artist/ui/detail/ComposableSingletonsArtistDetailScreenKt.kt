/*
 * Holds two composable lambdas for the artist detail screen: a full-width text cut to one line
 * with an ellipsis, and a back chevron icon labeled from a string resource and tinted with the
 * theme's base action color.
 */
package com.callevik.android.features.artist.ui.detail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.callevik.android.features.artist.ui.R
import com.callevik.android.marmalade.MarmaladeTheme

// Shared composable lambdas used by the artist detail screen.
internal object ComposableSingletonsArtistDetailScreenKt {
  /**
   * These are vals on an object, so each use shares the same lambda instance.
   */
  internal val lambda1: @Composable () -> Unit = {
      Text(text = "", modifier = Modifier.fillMaxWidth(), overflow = TextOverflow.Ellipsis, maxLines = 1)
  }
  internal val lambda2: @Composable () -> Unit = {
      Icon(imageVector = Icons.Default.ChevronLeft, contentDescription = stringResource(R.string.nav_bar_back), tint = MarmaladeTheme.semanticColors.core.action.base)
  }
}
