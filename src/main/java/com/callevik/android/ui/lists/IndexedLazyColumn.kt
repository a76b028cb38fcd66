/*
 * Wraps LazyColumn so that items can be scrolled to by key. rememberIndexedLazyListState keeps one
 * IndexedLazyListState across recompositions. On every content pass, the column resets that
 * state's position counter before the content declares its items through IndexedLazyListScope. All
 * layout parameters pass straight through to LazyColumn.
 */
package com.callevik.android.ui.lists

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The defaults mirror LazyColumn's own, and verticalArrangement follows reverseLayout, so a
 * reversed list packs its items at the bottom unless an arrangement is given.
 */
@Composable
fun IndexedLazyColumn(
    modifier: Modifier = Modifier,
    state: IndexedLazyListState = rememberIndexedLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit
) {
    // The LazyListState comes from the indexed state, so scrolls requested through
    // IndexedLazyListState act on this list.
    LazyColumn(
        modifier = modifier,
        state = state.listState,
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled
    ) {
        // Items are declared through IndexedLazyListScope so each one can be associated with its
        // key in the shared state, in layout order, from position 0 on every pass.
        state.startLayout()
        with(IndexedLazyListScope(this, state)) {
            content()
        }
    }
}

@Composable
fun rememberIndexedLazyListState(
    state: LazyListState = rememberLazyListState()
): IndexedLazyListState {
    // remember has no keys, so if a different state is passed later it is ignored and the first
    // wrapper is kept.
    return remember { IndexedLazyListState(state) }
}
