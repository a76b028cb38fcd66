/*
 * Draws an organizer screen's top bar as a column of two parts. The first is a strip the height of
 * the status bar inset, painted in the toolbar background colour. Below it sits a fixed 54dp app
 * bar with a centred, ellipsized title and a white back arrow. The back icon is the only
 * interactive element, and it calls onBackPressed. Because the title defaults to an empty string
 * and the callback to a no-op, the bar can render with no arguments.
 */
package com.callevik.android.ui.toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.callevik.app.ui.R
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.color.backgroundWhiteAlpha
import com.callevik.android.theme.color.toolbarBackground
import com.callevik.android.theme.typography.EBHeadingXSmallText

/**
 * Keeps the MagicNumber check from flagging literal sizes such as the 54dp bar height.
 */
@Suppress("MagicNumber")
@Composable
fun OrganizerToolbar(
    modifier: Modifier = Modifier,
    title: String = "",
    onBackPressed: () -> Unit = {}
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Paints the area behind the status bar in the toolbar colour so the bar appears to reach
        // the top edge. Its height follows the system inset, so it collapses to zero when no
        // status bar inset is reported.
        Spacer(
            modifier = Modifier
                .background(color = EBTheme.colors.toolbarBackground)
                .fillMaxWidth()
                .windowInsetsTopHeight(WindowInsets.statusBars)
        )
        // The caller's modifier is applied here and again on the TopAppBar below, while the outer
        // Column takes a fresh Modifier.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(54.dp),
            contentAlignment = Alignment.TopStart,
            propagateMinConstraints = false
        ) {
            // Uses the same background as the spacer above with zero elevation, so no shadow
            // separates the two.
            TopAppBar(
                title = {
                    EBHeadingXSmallText(
                        text = title,
                        color = EBTheme.colors.backgroundWhiteAlpha,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis
                    )
                },
                modifier = modifier.fillMaxSize(),
                navigationIcon = {
                    IconButton(onClick = onBackPressed) {
                        // The contentDescription is null, so the arrow has no accessibility label
                        // of its own; taps go to the enclosing IconButton.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_back),
                            contentDescription = null,
                            tint = Color.White
                        )
                    }
                },
                backgroundColor = EBTheme.colors.toolbarBackground,
                elevation = 0.dp
            )
        }
    }
}
