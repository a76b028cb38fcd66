/*
 * Resolves each button variant's surface, border and content colors from the current theme's
 * semantic colors. Each color function reads MarmaladeTheme.semanticColors during composition and
 * picks the enabled or disabled lambda. It then wraps the result in rememberUpdatedState, so the
 * returned State takes the new color when a recomposition brings a changed theme or enabled flag.
 * Variants are data objects that only supply lambdas, and borders default to transparent.
 */
package com.callevik.android.marmalade.button

import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import com.callevik.android.marmalade.MarmaladeTheme
import com.callevik.android.marmalade.SemanticColors
import com.callevik.android.marmalade.color.MarmaladeColors

/**
 * The lambdas run on every call instead of being stored as fixed colors, so switching between
 * light and dark themes yields new colors without recreating the style object.
 */
sealed class MarmaladeButtonStyle(
    private val enabledSurface: (SemanticColors) -> Color,
    private val disabledSurface: (SemanticColors) -> Color,
    private val enabledBorder: (SemanticColors) -> Color = { Color.Transparent },
    private val disabledBorder: (SemanticColors) -> Color = { Color.Transparent },
    private val enabledContent: (SemanticColors) -> Color,
    private val disabledContent: (SemanticColors) -> Color,
) : ButtonColors {

    @Composable
    override fun backgroundColor(enabled: Boolean) = rememberUpdatedState(
        if (enabled) {
            enabledSurface(MarmaladeTheme.semanticColors)
        } else {
            disabledSurface(MarmaladeTheme.semanticColors)
        }
    )

    @Composable
    override fun contentColor(enabled: Boolean) = rememberUpdatedState(
        if (enabled) {
            enabledContent(MarmaladeTheme.semanticColors)
        } else {
            disabledContent(MarmaladeTheme.semanticColors)
        }
    )

    // borderColor is not part of ButtonColors, so callers must read it themselves to draw an
    // outline.
    @Composable
    fun borderColor(enabled: Boolean) = rememberUpdatedState(
        if (enabled) {
            enabledBorder(MarmaladeTheme.semanticColors)
        } else {
            disabledBorder(MarmaladeTheme.semanticColors)
        }
    )

    // Primary keeps the same content color when disabled and only dims the surface: coolGray900 at
    // 0.4 alpha in light mode, the tertiary foreground in dark mode.
    data object Primary : MarmaladeButtonStyle(
        enabledSurface = { it.core.action.base },
        disabledSurface = { semanticColors ->
            if (semanticColors.isLight) {
                MarmaladeColors.coolGray900.copy(alpha = 0.4f)
            } else {
                semanticColors.core.foreground.tertiary
            }
        },
        enabledContent = { it.core.action.content },
        disabledContent = { it.core.action.content }
    )

    // Secondary has no fill, so its look comes from the border and content. In light mode these
    // use coolGray900, or coolGray900_40 when disabled.
    data object Secondary : MarmaladeButtonStyle(
        enabledSurface = { Color.Transparent },
        disabledSurface = { Color.Transparent },
        enabledBorder = { it.core.action.base },
        disabledBorder = { semanticColors ->
            if (semanticColors.isLight) {
                MarmaladeColors.coolGray900_40
            } else {
                semanticColors.core.foreground.tertiary
            }
        },
        enabledContent = { semanticColors ->
            if (semanticColors.isLight) {
                MarmaladeColors.coolGray900
            } else {
                semanticColors.core.action.base
            }
        },
        disabledContent = { semanticColors ->
            if (semanticColors.isLight) {
                MarmaladeColors.coolGray900_40
            } else {
                semanticColors.core.foreground.tertiary
            }
        },
    )

    // Ghost shares Secondary's content colors but keeps the default transparent border, so only
    // the content shows.
    data object Ghost : MarmaladeButtonStyle(
        enabledSurface = { Color.Transparent },
        disabledSurface = { Color.Transparent },
        enabledContent = { semanticColors ->
            if (semanticColors.isLight) {
                MarmaladeColors.coolGray900
            } else {
                semanticColors.core.action.base
            }
        },
        disabledContent = { semanticColors ->
            if (semanticColors.isLight) {
                MarmaladeColors.coolGray900_40
            } else {
                semanticColors.core.foreground.tertiary
            }
        },
    )
}
