/*
 * Defines the design system's fixed set of Compose text styles and maps part of them onto
 * Material's Typography. Every style starts from one private base style built on a single bundled
 * font resource. Two more private styles are derived from it, and each nested group copies one of
 * these three, overriding only size, letter spacing and line height. Font sizes come from
 * MarmaladeTypographySizes, while spacing and line heights are literal sp values here.
 */
package com.callevik.android.marmalade.typography

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.callevik.android.marmalade.dimension.MarmaladeTypographySizes
import com.callevik.android.theme.R

/**
 * All the typography available in the Marmalade design system.
 */
@Suppress("UnusedPrivateMember", "MatchingDeclarationName", "MagicNumber")
object MarmaladeTypography {
    /**
     * Base is the root of every style: a one-font family from the bundled resource at normal
     * weight. It sets no size, letter spacing or line height; each copy below adds the ones it
     * needs.
     */
    private val Base = TextStyle(
        fontFamily = FontFamily(
            Font(
                resId = R.font.founders_grotesk_r_regular
            )
        ),
        fontWeight = FontWeight.Normal
    )
    /**
     * Bold and Strong must stay declared after Base, since object properties initialize in
     * declaration order and both read Base.
     */
    private val Bold = Base.bold()
    /**
     * Only the Signal group copies from Strong.
     */
    private val Strong = Base.strong()

    /**
     * Used for display or header styles, for high emphasis.
     */
    object Display {
        // Display line heights climb 12.1, 14.85, 16.5, 19.8 and 23.1 sp, while letter spacing
        // widens from 0.11 to 0.21 sp.
        val XSmall = Base.copy(
            fontSize = MarmaladeTypographySizes.displayXSmall,
            letterSpacing = 0.11f.sp,
            lineHeight = 12.1f.sp,
        )
        val Small = Base.copy(
            fontSize = MarmaladeTypographySizes.displaySmall,
            letterSpacing = 0.14f.sp,
            lineHeight = 14.85f.sp,
        )
        val Medium = Base.copy(
            fontSize = MarmaladeTypographySizes.displayMedium,
            letterSpacing = 0.15f.sp,
            lineHeight = 16.5f.sp,
        )
        val Large = Base.copy(
            fontSize = MarmaladeTypographySizes.displayLarge,
            letterSpacing = 0.18f.sp,
            lineHeight = 19.8f.sp,
        )
        val XLarge = Base.copy(
            fontSize = MarmaladeTypographySizes.displayXLarge,
            letterSpacing = 0.21f.sp,
            lineHeight = 23.1f.sp,
        )
    }

    /**
     * Used for body text.
     * Uses our base font family.
     */
    object Body {
        /**
         * These spacing and line-height pairs (0.22/14.66, 0.27/18, 0.15/20, 0.18/24, 0.21/28) are
         * repeated as separate literals in Signal and Action, so changing a value here does not
         * change them.
         */
        val XSmall = Base.copy(
            fontSize = MarmaladeTypographySizes.bodyXSmall,
            letterSpacing = 0.22f.sp,
            lineHeight = 14.66f.sp,
        )
        val Small = Base.copy(
            fontSize = MarmaladeTypographySizes.bodySmall,
            letterSpacing = 0.27f.sp,
            lineHeight = 18f.sp,
        )
        val Medium = Base.copy(
            fontSize = MarmaladeTypographySizes.bodyMedium,
            letterSpacing = 0.15f.sp,
            lineHeight = 20f.sp,
        )
        val Large = Base.copy(
            fontSize = MarmaladeTypographySizes.bodyLarge,
            letterSpacing = 0.18f.sp,
            lineHeight = 24f.sp,
        )
        val XLarge = Base.copy(
            fontSize = MarmaladeTypographySizes.bodyLarge,
            letterSpacing = 0.21f.sp,
            lineHeight = 28f.sp,
        )
    }

    /**
     * Used for headers.
     * Uses the bold font family with its default kerning.
     */
    object Head {
        /**
         * Head sets no letterSpacing, so each style keeps whatever Bold carries. Line heights rise
         * by 3.75 sp per step: 18.75, 22.5, 26.25.
         */
        val Medium = Bold.copy(
            fontSize = MarmaladeTypographySizes.headMedium,
            lineHeight = 18.75f.sp,
        )
        val Large = Bold.copy(
            fontSize = MarmaladeTypographySizes.headLarge,
            lineHeight = 22.5f.sp,
        )
        val XLarge = Bold.copy(
            fontSize = MarmaladeTypographySizes.headXLarge,
            lineHeight = 26.25f.sp,
        )
    }

    /**
     * Used for small caption-like text which merits emphasis.
     * Uses the strong variation of our base font family.
     */
    object Signal {
        /**
         * Signal uses the same spacing and line heights as Body.XSmall through Body.Medium but
         * copies from Strong and reads its own size keys.
         */
        val XSmall = Strong.copy(
            fontSize = MarmaladeTypographySizes.signalXSmall,
            letterSpacing = 0.22f.sp,
            lineHeight = 14.66f.sp,
        )
        val Small = Strong.copy(
            fontSize = MarmaladeTypographySizes.signalSmall,
            letterSpacing = 0.27f.sp,
            lineHeight = 18f.sp,
        )
        val Medium = Strong.copy(
            fontSize = MarmaladeTypographySizes.signalMedium,
            letterSpacing = 0.15f.sp,
            lineHeight = 20f.sp,
        )
    }

    /**
     * Used for buttons / text which needs higher vertical alignment.
     * Uses the bold variation of our base font family with specific line heights.
     */
    object Action {
        /**
         * Action matches all five of Body's spacing and line-height pairs exactly. It differs only
         * in starting from Bold and reading its own size keys.
         */
        val XSmall = Bold.copy(
            fontSize = MarmaladeTypographySizes.actionXSmall,
            letterSpacing = 0.22f.sp,
            lineHeight = 14.66f.sp,
        )
        val Small = Bold.copy(
            fontSize = MarmaladeTypographySizes.actionSmall,
            letterSpacing = 0.27f.sp,
            lineHeight = 18f.sp,
        )
        val Medium = Bold.copy(
            fontSize = MarmaladeTypographySizes.actionMedium,
            letterSpacing = 0.15f.sp,
            lineHeight = 20f.sp,
        )
        val Large = Bold.copy(
            fontSize = MarmaladeTypographySizes.actionLarge,
            letterSpacing = 0.18f.sp,
            lineHeight = 24f.sp,
        )
        val XLarge = Bold.copy(
            fontSize = MarmaladeTypographySizes.actionXLarge,
            letterSpacing = 0.21f.sp,
            lineHeight = 28f.sp,
        )
    }

    /**
     * Used for headers, for high emphasis.
     * Uses the bold font family with its default kerning.
     */
    object Title {
        /**
         * Like Head, Title sets no letterSpacing. Line heights run 30, 40, 48, 56 and 64 sp,
         * rising by 8 sp after the first step.
         */
        val Small = Bold.copy(
            fontSize = MarmaladeTypographySizes.titleSmall,
            lineHeight = 30f.sp,
        )
        val Medium = Bold.copy(
            fontSize = MarmaladeTypographySizes.titleMedium,
            lineHeight = 40f.sp,
        )
        val Large = Bold.copy(
            fontSize = MarmaladeTypographySizes.titleLarge,
            lineHeight = 48f.sp,
        )
        val XLarge = Bold.copy(
            fontSize = MarmaladeTypographySizes.titleXLarge,
            lineHeight = 56f.sp,
        )
        val XXLarge = Bold.copy(
            fontSize = MarmaladeTypographySizes.titleXXLarge,
            lineHeight = 64f.sp,
        )
    }

    /**
     * Used for text, for reading large amounts of content comfortably.
     */
    object Text {
        /**
         * Each Text line height is 1.125 times its Body counterpart, with the same size key and
         * spacing; for example, Small is 18 × 1.125 = 20.25 sp and Large is 24 × 1.125 = 27 sp.
         */
        val Small = Base.copy(
            fontSize = MarmaladeTypographySizes.bodySmall,
            letterSpacing = 0.27f.sp,
            lineHeight = 20.25f.sp,
        )
        val Medium = Base.copy(
            fontSize = MarmaladeTypographySizes.bodyMedium,
            letterSpacing = 0.15f.sp,
            lineHeight = 22.5f.sp,
        )
        val Large = Base.copy(
            fontSize = MarmaladeTypographySizes.bodyLarge,
            letterSpacing = 0.18f.sp,
            lineHeight = 27f.sp,
        )
        val XLarge = Base.copy(
            fontSize = MarmaladeTypographySizes.bodyLarge,
            letterSpacing = 0.21f.sp,
            lineHeight = 31.5f.sp,
        )
    }

    /**
     * Fills all thirteen Material slots. h1 to h5 take Title from XXLarge down to Small, and h6,
     * subtitle1 and subtitle2 take Head from XLarge down to Medium. body1, body2, button, caption
     * and overline take Body.Medium, Body.Small, Action.Medium, Signal.Medium and Body.XSmall. The
     * Display and Text groups are not mapped, and each call builds a new Typography from the same
     * shared styles.
     */
    fun toMaterial(): Typography {
        return Typography(
            h1 = Title.XXLarge,
            h2 = Title.XLarge,
            h3 = Title.Large,
            h4 = Title.Medium,
            h5 = Title.Small,
            h6 = Head.XLarge,
            subtitle1 = Head.Large,
            subtitle2 = Head.Medium,
            body1 = Body.Medium,
            body2 = Body.Small,
            button = Action.Medium,
            caption = Signal.Medium,
            overline = Body.XSmall,
        )
    }
}
