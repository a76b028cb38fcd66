/*
 * Hosts the Compose HeroCarousel inside a classic Android View so it can be used from XML layouts
 * or view code. Hilt injects the night-mode check, and callers change the carousel by assigning
 * state.value, which as Compose state triggers recomposition of Content.
 */
package com.callevik.android.ui.carousel

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import com.callevik.android.theme.EBTheme
import com.callevik.android.theme.nightmode.IsNightModeEnabled
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HeroCarouselView : AbstractComposeView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    @Inject
    internal lateinit var isNightModeEnabled: IsNightModeEnabled

    /**
     * Starts as Loading until a caller assigns another state.
     */
    val state = mutableStateOf<HeroCarouselState>(HeroCarouselState.Loading)

    @Composable
    override fun Content() {
        // Needs Hilt injection to have run before composition, since reading the lateinit field
        // earlier throws.
        EBTheme(isNightModeEnabled()) {
            HeroCarousel(state = state.value)
        }
    }
}
