/*
 * Defines a fixed color set in two layers: private primitive values named by hue family and step,
 * and public nested objects that map those primitives to roles such as surface, typography,
 * interactive states and status. The role groups that extend WithSurface expose Default, Hover,
 * Active and Surface in the same shape, while the other groups expose their own fields. The object
 * is internal, so only code in this module, such as Palettes, can read it. Every value is a
 * constant; nothing is computed at runtime and no state changes.
 */
package com.callevik.android.marmalade.color

import androidx.compose.ui.graphics.Color

internal object OldMarmaladeColors {
    // Standalone
    private val baseWhite = Color(0xFFFFFFFF)
    /**
     * Each neutral step from 100 to 1000 is used by at least one role below. neutral1000 has the
     * same literal as berryPreserves800, so Active.Neutral1000 and Secondary.Default render
     * identically.
     */
    private val neutral100 = Color(0xFFF8F7FA)
    private val neutral200 = Color(0xFFEFEDF2)
    private val neutral300 = Color(0xFFDDDAE3)
    private val neutral400 = Color(0xFFC1BDC7)
    private val neutral500 = Color(0xFF918D99)
    private val neutral600 = Color(0xFF716B7A)
    private val neutral700 = Color(0xFF585163)
    private val neutral800 = Color(0xFF3A3247)
    private val neutral900 = Color(0xFF261B36)
    private val neutral1000 = Color(0xFF13002D)
    private val baseBlack = Color(0xFF000000)

    // Pastel - Orange
    private val orange100 = Color(0xFFFEEDEA)
    /**
     * The orange scale has no 200 step. Primary and Accessible both draw on this scale and differ
     * only in which steps they pick.
     */
    private val orange300 = Color(0xFFF9A08F)
    private val orange400 = Color(0xFFF57A62)
    private val orange500 = Color(0xFFF05537)
    private val orange600 = Color(0xFFCC3F24)
    private val orange700 = Color(0xFF9F2C15)
    private val orange800 = Color(0xFF701C0A)

    // Pastel - Blueberry
    private val blueberryJam100 = Color(0xFFEAEEFD)
    private val blueberryJam500 = Color(0xFF3659E3)
    private val blueberryJam600 = Color(0xFF2444C0)
    private val blueberryJam700 = Color(0xFF16309A)

    // Pastel - Mint
    private val mintJelly100 = Color(0xFFECFDF6)
    private val mintJelly300 = Color(0xFF9AF1CB)
    private val mintJelly400 = Color(0xFF72E9B6)
    private val mintJelly500 = Color(0xFF4BE1A0)

    // Pastel - Lemon Curd
    private val lemonCurd100 = Color(0xFFFFFCEA)
    private val lemonCurd300 = Color(0xFFFFEF91)
    private val lemonCurd400 = Color(0xFFFFE765)
    private val lemonCurd500 = Color(0xFFFFDE3B)

    // Preserves - Strawberry
    private val strawberryJam100 = Color(0xFFFDE9EC)
    private val strawberryJam500 = Color(0xFFE02E46)
    private val strawberryJam600 = Color(0xFFBE1D33)
    private val strawberryJam700 = Color(0xFF991023)

    // Pastel - Berry
    private val berryPreserves100 = Color(0xFFE7E6EA)
    private val berryPreserves600 = Color(0xFF504264)
    private val berryPreserves700 = Color(0xFF312148)
    private val berryPreserves800 = Color(0xFF13002D)

    object Surface {
        val Default = baseWhite
        val Sunken = neutral100
    }

    // Primary
    object Primary :
        WithSurface(
            Default = orange500,
            Hover = orange400,
            Active = orange300,
            Surface = orange100
        )

    /**
     * Primary's Hover and Active step down the scale (500, 400, 300), while Accessible steps up
     * (600, 700, 800). Both share orange100 as Surface.
     */
    object Accessible :
        WithSurface(
            Default = orange600,
            Hover = orange700,
            Active = orange800,
            Surface = orange100
        )

    object Decorative {
        val Default = neutral200
        val Outline = neutral300
        val Disabled = neutral400
    }

    // Interactive
    object Action {
        /**
         * Checked is the only Action color taken from a hue family; the other fields use neutrals
         * or base black and white.
         */
        object Background {
            val Default = baseWhite
            val Disabled = neutral100
            val Checked = blueberryJam600
        }

        object Foreground {
            val Default = baseBlack
            val Disabled = neutral300
            val Placeholder = neutral400
        }
    }

    /**
     * Default reuses baseWhite, so White.Default equals Surface.Default; Hover and Active move to
     * neutral100 and neutral200.
     */
    object White :
        BasicPalette(
            Default = baseWhite,
            Hover = neutral100,
            Active = neutral200
        )

    /**
     * Besides its two role colors, Active exposes the raw neutral steps 600, 800, 900 and 1000
     * under primitive names, which Palettes uses to list the neutral scale.
     */
    object Active {
        val Neutral600 = neutral600
        val Neutral800 = neutral800
        val Neutral900 = neutral900
        val Neutral1000 = neutral1000

        val Default = neutral500
        val Icon = neutral700
    }

    /**
     * Neutral600 and Neutral900 point at the same primitives as Active.Neutral600 and
     * Active.Neutral900.
     */
    object Typography {
        val Neutral600 = neutral600
        val Neutral900 = neutral900

        // Body
        val Body = neutral700

        // Display
        val Display = neutral1000

        // Header
        val Header = neutral800
    }

    // Secondary
    object Secondary :
        WithSurface(
            Default = berryPreserves800,
            Hover = berryPreserves700,
            Active = berryPreserves600,
            Surface = berryPreserves100
        )

    // Success
    object Progress :
        WithSurface(
            Default = mintJelly500,
            Hover = mintJelly400,
            Active = mintJelly300,
            Surface = mintJelly100
        )

    // Warning
    object Warning :
        WithSurface(
            Default = lemonCurd500,
            Hover = lemonCurd400,
            Active = lemonCurd300,
            Surface = lemonCurd100
        )

    // Danger
    object Danger :
        WithSurface(
            Default = strawberryJam500,
            Hover = strawberryJam600,
            Active = strawberryJam700,
            Surface = strawberryJam100
        )

    // Control
    object Control :
        WithSurface(
            Default = blueberryJam500,
            Hover = blueberryJam600,
            Active = blueberryJam700,
            Surface = blueberryJam100
        )
}
