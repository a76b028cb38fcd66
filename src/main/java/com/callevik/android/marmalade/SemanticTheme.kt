/*
 * Defines two fixed semantic colour palettes, light and dark, each built as nested anonymous
 * objects that implement SemanticColors and its sub-interfaces, with every slot read from a
 * MarmaladeColors value. Both palettes have the same shape: core, inverse, and three ComplexAccent
 * groups (opportunity, danger, success), so code that reads a slot path works against either one.
 * Accent and static colours are extension properties that ignore their receiver, so light and dark
 * share them. toMaterial maps a palette onto Material's Colors, and a preview composable draws six
 * core action swatches.
 */
package com.callevik.android.marmalade

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import com.callevik.android.marmalade.color.MarmaladeColors

/**
 * Light palette, built once when the file's properties are initialised; every slot is a plain val,
 * so reads always return the same colours. isLight is true here, but toMaterial does not read it
 * and takes its own flag instead.
 */
public val light: SemanticColors = object : SemanticColors {
    override val isLight: Boolean = true
    // Core holds the everyday slots: action for interactive controls, background layers, scrims,
    // foreground text levels and borders.
    override val core: Core = object : Core {
        // In light mode the action base is the darkest cool gray shown here, with white content,
        // so content is the colour drawn on top of base.
        override val action: Action = object : Action {
            override val base: Color = MarmaladeColors.coolGray900
            // fill carries a second hover/pressed pair kept apart from the solid hover and pressed
            // below; the preview draws both pairs side by side so they can be compared.
            override val fill: PressingStatus = object : PressingStatus {
                // The type is inferred from the MarmaladeColors value, and it must match the type
                // PressingStatus declares for the override to compile.
                override val hover = MarmaladeColors.coolGray500_10
                override val pressed = MarmaladeColors.coolGray500_20
            }
            override val hover: Color = MarmaladeColors.coolGray800
            override val pressed: Color = MarmaladeColors.coolGray750
            override val focus: Color = MarmaladeColors.coolGray500
            override val content: Color = MarmaladeColors.white
        }
        // Background offers base plus raised and sunken variants; in light mode raised is white
        // and sunken is a step darker than base, and contrast gives a low and high gray on the
        // same warm family.
        override val background: Background = object : Background {
            override val base: Color = MarmaladeColors.warmGray100
            override val raised: Color = MarmaladeColors.white
            override val sunken: Color = MarmaladeColors.warmGray150
            override val contrast: Contrast = object : Contrast {
                override val low: Color = MarmaladeColors.warmGray250
                override val high: Color = MarmaladeColors.warmGray750
            }
        }
        // Scrim has three strengths, light, base and heavy, all drawn from black values; dark mode
        // uses the next step up for each.
        override val scrim: Scrim = object : Scrim {
            override val base: Color = MarmaladeColors.black_40
            override val light: Color = MarmaladeColors.black_20
            override val heavy: Color = MarmaladeColors.black_60
        }
        // Foreground gives three text levels, stepping from coolGray900 through 700 to 550 in
        // light mode.
        override val foreground: Foreground = object : Foreground {
            override val base: Color = MarmaladeColors.coolGray900
            override val secondary: Color = MarmaladeColors.coolGray700
            override val tertiary: Color = MarmaladeColors.coolGray550
        }
        override val border: Border = object : Border {
            override val base: Color = MarmaladeColors.warmGray900_10
            override val strong: Color = MarmaladeColors.warmGray900_30
        }
    }
    // Inverse swaps core action's roles: here base is white and content is black, the reverse of
    // core.action's coolGray900 base with white content.
    override val inverse: Inverse = object : Inverse {
        // fill keeps the same coolGray500_10 and coolGray500_20 pair as core.action.fill, so only
        // the solid states differ between core and inverse.
        override val action: Action = object : Action {
            override val base: Color = MarmaladeColors.white
            override val fill: PressingStatus = object : PressingStatus {
                override val hover = MarmaladeColors.coolGray500_10
                override val pressed = MarmaladeColors.coolGray500_20
            }
            override val hover: Color = MarmaladeColors.coolGray100
            override val pressed: Color = MarmaladeColors.coolGray200
            override val focus: Color = MarmaladeColors.coolGray500_50
            override val content: Color = MarmaladeColors.black
        }
        // InverseBackground has only base and transparent, with no raised, sunken or contrast
        // slots; a change to Background does not reach it.
        override val background: InverseBackground = object : InverseBackground {
            override val base: Color = MarmaladeColors.coolGray900
            override val transparent: Color = MarmaladeColors.coolGray900_70
        }
        // Inverse foreground steps white, white_80, white_60, so text set in these slots pairs
        // with the dark inverse background base.
        override val foreground: Foreground = object : Foreground {
            override val base: Color = MarmaladeColors.white
            override val secondary: Color = MarmaladeColors.white_80
            override val tertiary: Color = MarmaladeColors.white_60
        }
    }
    // opportunity, danger and success share the ComplexAccent shape and differ only in colour
    // family. In light mode hover and pressed step up from base (blue550 to 700 and 800); in dark
    // mode they step down from base (blue450 to 300 and 200).
    override val opportunity: ComplexAccent = object : ComplexAccent {
        override val base: Color = MarmaladeColors.blue550
        override val fill: PressingStatus = object : PressingStatus {
            override val hover = MarmaladeColors.blue500_10
            override val pressed = MarmaladeColors.blue500_20
        }
        override val hover: Color = MarmaladeColors.blue700
        override val pressed: Color = MarmaladeColors.blue800
        override val focus: Color = MarmaladeColors.blue500
        override val content: Color = MarmaladeColors.white
        // In light mode low is the lighter step (350) and high the darker (650); dark mode swaps
        // the two, so "high" keeps meaning more contrast against that palette's background.
        override val contrast: Contrast = object : Contrast {
            override val low: Color = MarmaladeColors.blue350
            override val high: Color = MarmaladeColors.blue650
        }
        // foreground is a separate step from base (600 against 550), for text or icons drawn in
        // the accent colour rather than the filled base.
        override val foreground: Color = MarmaladeColors.blue600
        // static and focus are blue500 in both palettes, so these two slots do not change with
        // night mode.
        override val static: Color = MarmaladeColors.blue500
    }
    // danger.base is the slot toMaterial passes to Material's error colour, so changing it changes
    // every Material component that shows errors.
    override val danger: ComplexAccent = object : ComplexAccent {
        override val base: Color = MarmaladeColors.red550
        override val fill: PressingStatus = object : PressingStatus {
            override val hover = MarmaladeColors.red500_10
            override val pressed = MarmaladeColors.red500_20
        }
        override val hover: Color = MarmaladeColors.red700
        override val pressed: Color = MarmaladeColors.red800
        override val focus: Color = MarmaladeColors.red500
        override val content: Color = MarmaladeColors.white
        override val contrast: Contrast = object : Contrast {
            override val low: Color = MarmaladeColors.red350
            override val high: Color = MarmaladeColors.red650
        }
        override val foreground: Color = MarmaladeColors.red600
        override val static: Color = MarmaladeColors.red500
    }
    // success follows the same step pattern as opportunity and danger, on the green family.
    override val success: ComplexAccent = object : ComplexAccent {
        override val base: Color = MarmaladeColors.green550
        override val fill: PressingStatus = object : PressingStatus {
            override val hover = MarmaladeColors.green500_10
            override val pressed = MarmaladeColors.green500_20
        }
        override val hover: Color = MarmaladeColors.green700
        override val pressed: Color = MarmaladeColors.green800
        override val focus: Color = MarmaladeColors.green500
        override val content: Color = MarmaladeColors.white
        override val contrast: Contrast = object : Contrast {
            override val low: Color = MarmaladeColors.green350
            override val high: Color = MarmaladeColors.green650
        }
        override val foreground: Color = MarmaladeColors.green600
        override val static: Color = MarmaladeColors.green500
    }
}

/**
 * Dark palette, with the same slot layout as light and isLight false; most solid slots move to the
 * other end of their colour family, and accent content turns from white to black.
 */
public val dark: SemanticColors = object : SemanticColors {
    override val isLight: Boolean = false
    override val core: Core = object : Core {
        // Dark core action mirrors light: a near-white coolGray100 base with black content, and
        // hover and pressed step to 250 and 300.
        override val action: Action = object : Action {
            override val base: Color = MarmaladeColors.coolGray100
            // Dark fill uses the 20 and 30 steps where light uses 10 and 20.
            override val fill: PressingStatus = object : PressingStatus {
                override val hover = MarmaladeColors.coolGray500_20
                override val pressed = MarmaladeColors.coolGray500_30
            }
            override val hover: Color = MarmaladeColors.coolGray250
            override val pressed: Color = MarmaladeColors.coolGray300
            override val focus: Color = MarmaladeColors.coolGray500
            override val content: Color = MarmaladeColors.black
        }
        // Dark background keeps the light layout but on the dark end of warm gray: base 900,
        // raised 850 (lighter than base) and sunken 950 (darker than base).
        override val background: Background = object : Background {
            override val base: Color = MarmaladeColors.warmGray900
            override val raised: Color = MarmaladeColors.warmGray850
            override val sunken: Color = MarmaladeColors.warmGray950
            // Contrast low and high swap position compared with light: low is warmGray700 and high
            // is warmGray200.
            override val contrast: Contrast = object : Contrast {
                override val low: Color = MarmaladeColors.warmGray700
                override val high: Color = MarmaladeColors.warmGray200
            }
        }
        override val scrim: Scrim = object : Scrim {
            override val base: Color = MarmaladeColors.black_50
            override val light: Color = MarmaladeColors.black_30
            override val heavy: Color = MarmaladeColors.black_70
        }
        override val foreground: Foreground = object : Foreground {
            override val base: Color = MarmaladeColors.coolGray100
            override val secondary: Color = MarmaladeColors.coolGray300
            override val tertiary: Color = MarmaladeColors.coolGray450
        }
        override val border: Border = object : Border {
            override val base: Color = MarmaladeColors.warmGray100_20
            override val strong: Color = MarmaladeColors.warmGray900_40
        }
    }
    // Dark inverse uses a black base with white content and a coolGray100 background, the reverse
    // of the light inverse group.
    override val inverse: Inverse = object : Inverse {
        override val action: Action = object : Action {
            override val base: Color = MarmaladeColors.black
            override val fill: PressingStatus = object : PressingStatus {
                override val hover = MarmaladeColors.coolGray500_20
                override val pressed = MarmaladeColors.coolGray500_30
            }
            override val hover: Color = MarmaladeColors.coolGray900
            override val pressed: Color = MarmaladeColors.coolGray800
            override val focus: Color = MarmaladeColors.coolGray500_50
            override val content: Color = MarmaladeColors.white
        }
        override val background: InverseBackground = object : InverseBackground {
            override val base: Color = MarmaladeColors.coolGray100
            override val transparent: Color = MarmaladeColors.coolGray100_70
        }
        override val foreground: Foreground = object : Foreground {
            override val base: Color = MarmaladeColors.black
            override val secondary: Color = MarmaladeColors.black_80
            override val tertiary: Color = MarmaladeColors.black_60
        }
    }
    // Dark accents lower base to the 450 step and content to black; the pressed fill uses the 40
    // step where light uses 20.
    override val opportunity: ComplexAccent = object : ComplexAccent {
        override val base: Color = MarmaladeColors.blue450
        override val fill: PressingStatus = object : PressingStatus {
            override val hover = MarmaladeColors.blue500_20
            override val pressed = MarmaladeColors.blue500_40
        }
        override val hover: Color = MarmaladeColors.blue300
        override val pressed: Color = MarmaladeColors.blue200
        override val focus: Color = MarmaladeColors.blue500
        override val content: Color = MarmaladeColors.black
        // low and high are swapped against the light palette, here 650 and 350.
        override val contrast: Contrast = object : Contrast {
            override val low: Color = MarmaladeColors.blue650
            override val high: Color = MarmaladeColors.blue350
        }
        override val foreground: Color = MarmaladeColors.blue400
        override val static: Color = MarmaladeColors.blue500
    }
    override val danger: ComplexAccent = object : ComplexAccent {
        override val base: Color = MarmaladeColors.red450
        override val fill: PressingStatus = object : PressingStatus {
            override val hover = MarmaladeColors.red500_20
            override val pressed = MarmaladeColors.red500_40
        }
        override val hover: Color = MarmaladeColors.red300
        override val pressed: Color = MarmaladeColors.red200
        override val focus: Color = MarmaladeColors.red500
        override val content: Color = MarmaladeColors.black
        override val contrast: Contrast = object : Contrast {
            override val low: Color = MarmaladeColors.red650
            override val high: Color = MarmaladeColors.red350
        }
        override val foreground: Color = MarmaladeColors.red400
        override val static: Color = MarmaladeColors.red500
    }
    override val success: ComplexAccent = object : ComplexAccent {
        override val base: Color = MarmaladeColors.green450
        override val fill: PressingStatus = object : PressingStatus {
            override val hover = MarmaladeColors.green500_20
            override val pressed = MarmaladeColors.green500_40
        }
        override val hover: Color = MarmaladeColors.green300
        override val pressed: Color = MarmaladeColors.green200
        override val focus: Color = MarmaladeColors.green500
        override val content: Color = MarmaladeColors.black
        override val contrast: Contrast = object : Contrast {
            override val low: Color = MarmaladeColors.green650
            override val high: Color = MarmaladeColors.green350
        }
        override val foreground: Color = MarmaladeColors.green400
        override val static: Color = MarmaladeColors.green500
    }
}

/**
 * One private Accents instance with no light or dark variant; both palettes get this same object
 * through the accents extension below.
 */
private val accentsImpl: Accents = object : Accents {
    // Each Accent holds a foreground, a three-state ActionBackground (base, hover, pressed), a
    // focus, a content colour and a static colour. For brand, focus and static both equal
    // background.base (orange450).
    override val brand: Accent = object : Accent {
        override val foreground: Color = MarmaladeColors.orange600
        override val background: ActionBackground = object : ActionBackground {
            override val base: Color = MarmaladeColors.orange450
            override val hover: Color = MarmaladeColors.orange400
            override val pressed: Color = MarmaladeColors.orange350
        }
        override val focus: Color = MarmaladeColors.orange450
        override val content: Color = MarmaladeColors.black
        override val static: Color = MarmaladeColors.orange450
    }
    // urgency's background states climb briteGreen150, 250, 350, and static equals the base
    // background.
    override val urgency: Accent = object : Accent {
        override val foreground: Color = MarmaladeColors.briteGreen600
        override val background: ActionBackground = object : ActionBackground {
            override val base: Color = MarmaladeColors.briteGreen150
            override val hover: Color = MarmaladeColors.briteGreen250
            override val pressed: Color = MarmaladeColors.briteGreen350
        }
        override val focus: Color = MarmaladeColors.briteGreen500
        override val content: Color = MarmaladeColors.black
        override val static: Color = MarmaladeColors.briteGreen150
    }
    // warning's background states climb pink250, 350, 450, with static equal to the base
    // background.
    override val warning: Accent = object : Accent {
        override val foreground: Color = MarmaladeColors.pink600
        override val background: ActionBackground = object : ActionBackground {
            override val base: Color = MarmaladeColors.pink250
            override val hover: Color = MarmaladeColors.pink350
            override val pressed: Color = MarmaladeColors.pink450
        }
        override val focus: Color = MarmaladeColors.pink500
        override val content: Color = MarmaladeColors.black
        override val static: Color = MarmaladeColors.pink250
    }
    // context reuses the green family that success uses, but at lighter steps (100 to 250) for
    // background and 600 for foreground.
    override val context: Accent = object : Accent {
        override val foreground: Color = MarmaladeColors.green600
        override val background: ActionBackground = object : ActionBackground {
            override val base: Color = MarmaladeColors.green100
            override val hover: Color = MarmaladeColors.green200
            override val pressed: Color = MarmaladeColors.green250
        }
        override val focus: Color = MarmaladeColors.green500
        override val content: Color = MarmaladeColors.black
        override val static: Color = MarmaladeColors.green100
    }
}
/**
 * The getter ignores its receiver and returns the one accentsImpl, so light.accents and
 * dark.accents are the same object, with the same colours in either mode.
 */
public val SemanticColors.accents: Accents
    get() = accentsImpl

/**
 * The getter also ignores its receiver, but it builds a new anonymous object on each read, so two
 * reads are equal in value yet not the same instance, and an identity or default equals check
 * between them fails.
 */
public val SemanticColors.static: Static
    get() = object : Static {
        override val white: Color = MarmaladeColors.white
        // light, base and dark step coolGray300, 500 and 700 between pure white and black.
        override val light: Color = MarmaladeColors.coolGray300
        override val base: Color = MarmaladeColors.coolGray500
        override val dark: Color = MarmaladeColors.coolGray700
        override val black: Color = MarmaladeColors.black
    }

/**
 * Builds Material Colors from a palette's core and danger slots. The isLight argument defaults to
 * true and does not come from the receiver, so dark.toMaterial() with no argument still reports
 * isLight true; pass false, or the palette's own isLight, to match. For light.toMaterial():
 * primary is coolGray900, onPrimary, primaryVariant, secondary and onError are white, background
 * and surface are warmGray100, secondaryVariant is warmGray150, error is red550, and the
 * on-background colours are coolGray900.
 */
public fun SemanticColors.toMaterial(isLight: Boolean = true): Colors =
    Colors(
        primary = this.core.action.base,
        primaryVariant = this.core.action.content,
        onPrimary = this.core.action.content,
        secondary = this.core.action.content,
        secondaryVariant = this.core.background.sunken,
        background = this.core.background.base,
        surface = this.core.background.base,
        error = this.danger.base,
        onSecondary = this.core.foreground.base,
        onBackground = this.core.foreground.base,
        onSurface = this.core.foreground.base,
        onError = this.core.action.content,
        isLight = isLight
    )

/**
 * Preview-only composable; night mode follows the system dark-theme setting when it is rendered.
 */
@Composable
@ExcludeFromJacocoGeneratedReport
fun SemanticColorsPreview() {
    // The swatches read MarmaladeTheme.semanticColors, so they show whichever palette
    // MarmaladeTheme provides for nightMode rather than light or dark directly.
    MarmaladeTheme(nightMode = isSystemInDarkTheme()) {
        // Text, Spacer and Row are passed straight to MarmaladeTheme's content, so how they stack
        // depends on that theme's layout rather than on this function.
        Text("Hello Marmalade World")
        Spacer(modifier = Modifier.height(16.dp))
        // Six 16dp squares laid out left to right: base, fill.pressed, fill.hover, solid pressed,
        // solid hover, then focus.
        Row {
            Box(
                modifier = Modifier
                    .size(16.dp)
                    .background(color = MarmaladeTheme.semanticColors.core.action.base)
            )
            // The two fill swatches come before the solid ones, with pressed before hover, so each
            // overlay pair sits next to the base it is used over.
            Box(
                modifier = Modifier
                    .size(16.dp)
                    .background(color = MarmaladeTheme.semanticColors.core.action.fill.pressed)
            )
            Box(
                modifier = Modifier
                    .size(16.dp)
                    .background(color = MarmaladeTheme.semanticColors.core.action.fill.hover)
            )
            // The solid pressed and hover states come after the fill pair, in the same
            // pressed-then-hover order, so the two pairs can be read against each other.
            Box(
                modifier = Modifier
                    .size(16.dp)
                    .background(color = MarmaladeTheme.semanticColors.core.action.pressed)
            )
            Box(
                modifier = Modifier
                    .size(16.dp)
                    .background(color = MarmaladeTheme.semanticColors.core.action.hover)
            )
            // Focus comes last; in both palettes core.action.focus is coolGray500, so this square
            // looks the same in light and dark mode.
            Box(
                modifier = Modifier
                    .size(16.dp)
                    .background(color = MarmaladeTheme.semanticColors.core.action.focus)
            )
        }
    }
}
