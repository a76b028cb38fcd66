/*
 * Builds the app's light and dark Material palettes and a large set of extension properties on
 * Colors that map UI roles to concrete colours. Most theme-aware properties branch on the
 * receiver's isLight flag. LightColors comes from lightColors, which marks it light, and
 * DarkColors sets isLight = false, so the same property gives one value per palette. Many
 * properties chain through others, e.g. foreground to titleText to ui900 to grey900 or grey100, so
 * editing a base step such as ui300 also moves border, divider and the state-layout circles.
 * Getters marked @Composable can only be read from composable code.
 */
package com.callevik.android.theme.color

import androidx.compose.material.Colors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.callevik.android.theme.color.CallevikColors.control8

/**
 * The arguments are positional and must follow the lightColors parameter order that the trailing
 * comments label, so inserting or moving one shifts every later slot. Because lightColors marks
 * the result light, every isLight branch below takes its light path when this palette is the
 * receiver.
 */
val LightColors = lightColors(
    CallevikColors.uiOrangeAA, // primary
    CallevikColors.uiOrangeAAActive, // primaryVariant
    CallevikColors.uiBlue, // secondary
    CallevikColors.uiBlue, // secondaryVariant
    CallevikColors.white, // background
    CallevikColors.grey100, // surface
    CallevikColors.uiRed, // error
    CallevikColors.white, // onPrimary
    CallevikColors.white, // onSecondary
    CallevikColors.grey300, // onBackground
    CallevikColors.grey900, // onSurface
    CallevikColors.white // onError
)

/**
 * This starts from the Material default light palette, not from LightColors. So primary,
 * primaryVariant, error and the onPrimary, onSecondary and onError slots keep the library defaults
 * rather than Callevik values. isLight = false is what sends every isLight branch below down its
 * dark path.
 */
val DarkColors = lightColors().copy(
    secondary = CallevikColors.uiBlueInverse,
    secondaryVariant = CallevikColors.uiBlueInverse,
    background = CallevikColors.grey950,
    surface = CallevikColors.grey950,
    onBackground = CallevikColors.grey100,
    onSurface = CallevikColors.grey100,
    isLight = false
)

val Colors.background
    get() = if (isLight) {
        CallevikColors.white
    } else {
        CallevikColors.grey950
    }

val Colors.transparent
    get() = CallevikColors.transparent

/**
 * The page background (white in light mode, grey950 in dark), for screens that name it as the
 * primary background.
 */
val Colors.backgroundPrimary
    get() = background

/**
 * The main content colour drawn on the background: the title text colour.
 */
val Colors.foreground
    get() = titleText

/**
 * Accent for small controls such as a close icon: the control colour.
 */
val Colors.controlAccent
    get() = control

/**
 * Properties with no isLight check, like this one, return the same colour in both palettes.
 * Properties that return a Color(...) literal do not read CallevikColors, so changes there do not
 * reach them.
 */
val Colors.backgroundGrey40
    get() = CallevikColors.backgroundGrey40

val Colors.backgroundBlueberry
    get() = Color(0xFFEAEEFD)

val Colors.backgroundAlpha30
    get() = Color(0x29FFFFFF)

val Colors.backgroundAlpha80
    get() = Color(0xCCFFFFFF)

val Colors.backgroundBlueAlpha
    get() = CallevikColors.uiBlueAlphaBackground

val Colors.backgroundWhiteAlpha
    get() = CallevikColors.white90

val Colors.darkBackground
    get() = CallevikColors.darkWhite

/**
 * The dark value is grey800, the same grey that ui200 returns in dark.
 */
val Colors.backgroundBlueMellow
    get() = if (isLight) {
        CallevikColors.uiBlueMellow
    } else {
        CallevikColors.grey800
    }

/**
 * The ui steps are mirrored in dark mode, with low steps moving to the high greys and high steps
 * to the low ones. For example, ui300 is grey300 in light and grey700 in dark, while ui700 is
 * grey700 in light and grey300 in dark.
 */
val Colors.ui100
    get() = if (isLight) {
        CallevikColors.grey100
    } else {
        CallevikColors.grey850
    }

val Colors.ui200
    get() = if (isLight) {
        CallevikColors.grey200
    } else {
        CallevikColors.grey800
    }

val Colors.ui300
    get() = if (isLight) {
        CallevikColors.grey300
    } else {
        CallevikColors.grey700
    }

val Colors.ui500
    get() = if (isLight) {
        CallevikColors.grey500
    } else {
        CallevikColors.grey600
    }

val Colors.ui600
    get() = if (isLight) {
        CallevikColors.grey600
    } else {
        CallevikColors.grey500
    }

val Colors.ui700
    get() = if (isLight) {
        CallevikColors.grey700
    } else {
        CallevikColors.grey300
    }

val Colors.ui800
    get() = if (isLight) {
        CallevikColors.grey800
    } else {
        CallevikColors.grey200
    }

val Colors.ui900
    get() = if (isLight) {
        CallevikColors.grey900
    } else {
        CallevikColors.grey100
    }

/**
 * ui1000 and ui1100 both become white in dark, so the two differ only in the light palette.
 */
val Colors.ui1000
    get() = if (isLight) {
        CallevikColors.grey1000
    } else {
        CallevikColors.white
    }

val Colors.ui1100
    get() = if (isLight) {
        CallevikColors.grey1100
    } else {
        CallevikColors.white
    }

/**
 * Takes ui100's light value (grey100) and ui200's dark value (grey800), so it matches neither
 * single step in both palettes.
 */
val Colors.ui100AndUi200
    get() = if (isLight) {
        CallevikColors.grey100
    } else {
        CallevikColors.grey800
    }

/**
 * The AndWhite variants keep the light step but return white in dark instead of the mirrored grey.
 * For example, ui600AndWhite gives white in dark where ui600 gives grey500.
 */
val Colors.ui600AndWhite
    get() = if (isLight) {
        CallevikColors.grey600
    } else {
        CallevikColors.white
    }

val Colors.ui700AndWhite
    get() = if (isLight) {
        CallevikColors.grey700
    } else {
        CallevikColors.white
    }

val Colors.ui800AndWhite
    get() = if (isLight) {
        CallevikColors.grey800
    } else {
        CallevikColors.white
    }

val Colors.ui900AndWhite
    get() = if (isLight) {
        CallevikColors.grey900
    } else {
        CallevikColors.white
    }

/**
 * Matches ui200 in light (grey200) and ui100 in dark (grey850).
 */
val Colors.grey200AndGrey850
    get() = if (isLight) {
        CallevikColors.grey200
    } else {
        CallevikColors.grey850
    }

/**
 * The neutral steps are fixed literals with no isLight check. Several later properties choose
 * between them, for example calendarUnavailableText uses neutral400 in light and neutral500 in
 * dark.
 */
val Colors.neutral200
    get() = Color(0xFFEFEDF2)

val Colors.neutral400
    get() = Color(0xFFC1BDC7)

val Colors.neutral500
    get() = Color(0xFF918D99)

val Colors.neutral700
    get() = Color(0xFF585163)

val Colors.neutral900
    get() = Color(0xFF261B36)

/**
 * linkText and controlAccent read this property. Many card and calendar colours below repeat the
 * same uiBlue and uiBlueInverse pair inline instead of reading control, so changing control does
 * not move them.
 */
val Colors.control
    get() = if (isLight) {
        CallevikColors.uiBlue
    } else {
        CallevikColors.uiBlueInverse
    }

val Colors.controlHover
    get() = if (isLight) {
        CallevikColors.uiBlueHover
    } else {
        CallevikColors.uiBlueInverseHover
    }

/**
 * Focus reuses the hover color in both themes. A separate focus shade needs a new CallevikColors
 * entry, not a change here.
 */
val Colors.controlFocus
    get() = if (isLight) {
        CallevikColors.uiBlueHover
    } else {
        CallevikColors.uiBlueInverseHover
    }

/**
 * In dark, active uses uiBlueInverseHover, the same shade as controlHover and controlFocus. Only
 * the light palette has a separate active shade.
 */
val Colors.controlActive
    get() = if (isLight) {
        CallevikColors.uiBlueActive
    } else {
        CallevikColors.uiBlueInverseHover
    }

/**
 * The primaryBrand properties ignore isLight. Focus shares the hover shade uiOrangeAAHover, and
 * only active uses uiOrangeAAActive.
 */
val Colors.primaryBrand
    get() = CallevikColors.uiOrangeAA

val Colors.primaryBrandHover
    get() = CallevikColors.uiOrangeAAHover

val Colors.primaryBrandFocus
    get() = CallevikColors.uiOrangeAAHover

val Colors.primaryBrandActive
    get() = CallevikColors.uiOrangeAAActive

val Colors.inversePrimaryBrand
    get() = CallevikColors.white

/**
 * The dark branch uses Compose's Color.White, while secondaryBrandAndInverse uses
 * CallevikColors.white for the same role.
 */
val Colors.secondaryBrand
    get() = if (isLight) {
        CallevikColors.uiPurple
    } else {
        Color.White
    }

val Colors.secondaryBrandAndInverse: Color
    get() = if (isLight) CallevikColors.uiPurple else CallevikColors.white

val Colors.inverseSecondaryBrand: Color
    get() = CallevikColors.white

/**
 * Gives transparent in light and grey100 in dark.
 */
val Colors.followingButtonBackground
    get() = if (isLight) {
        CallevikColors.transparent
    } else {
        CallevikColors.grey100
    }

/**
 * Has the same values as followingButtonBackground but is defined separately, so editing one does
 * not change the other.
 */
val Colors.textLightAndInverse: Color
    get() = if (isLight) {
        CallevikColors.transparent
    } else {
        CallevikColors.grey100
    }

/**
 * The status colours do not check isLight. Their inverse counterparts below are white, except
 * inverseWarning, which is grey900.
 */
val Colors.success
    get() = CallevikColors.uiGreen

val Colors.successLight
    get() = CallevikColors.uiGreenLight

val Colors.warning
    get() = CallevikColors.uiYellow

val Colors.surfaceWarning
    get() = CallevikColors.uiSoftYellow

val Colors.error
    get() = CallevikColors.uiRed

val Colors.progress
    get() = CallevikColors.vibrantGreen

val Colors.inverseSuccess
    get() = CallevikColors.white

val Colors.inverseWarning
    get() = CallevikColors.grey900

val Colors.inverseError
    get() = CallevikColors.white

/**
 * border and divider both read ui300, so they become grey700 in dark. disabled reads ui500, which
 * is grey500 in light and grey600 in dark.
 */
val Colors.border
    get() = ui300

val Colors.divider
    get() = ui300

val Colors.disabled
    get() = ui500

val Colors.pagerIndicatorActive
    get() = CallevikColors.white

val Colors.pagerIndicatorInactive
    get() = CallevikColors.white30

val Colors.favorite
    get() = CallevikColors.uiOrange

val Colors.overlay
    get() = CallevikColors.black70

/**
 * titleText and bodyText follow ui900 and ui800. In dark they resolve to grey100 and grey200.
 */
val Colors.titleText
    get() = ui900

val Colors.bodyText
    get() = ui800

/**
 * Caption text takes the body colour, as EBCaptionText does by default.
 */
val Colors.caption
    get() = bodyText

/**
 * These literals bypass CallevikColors and are the same in both palettes. bodyTextInverse also
 * feeds calendarFocusText and headingSecondary.
 */
val Colors.bodyTextInverse
    get() = Color(0xFF3A3247)

val Colors.brandBackground
    get() = Color(0xFF13002D)

/**
 * lightText reads ui600 and disabledText reads ui500. In light that gives grey600 and grey500, and
 * in dark grey500 and grey600.
 */
val Colors.lightText
    get() = ui600

val Colors.disabledText
    get() = ui500

/**
 * In light, hover and focus share uiRedHover and active uses uiRedActive. In dark, hover, focus
 * and active all return uiRedTextActive.
 */
val Colors.errorText
    get() = if (isLight) {
        CallevikColors.uiRed
    } else {
        CallevikColors.uiRedText
    }

val Colors.errorTextHover
    get() = if (isLight) {
        CallevikColors.uiRedHover
    } else {
        CallevikColors.uiRedTextActive
    }

val Colors.errorTextFocus
    get() = if (isLight) {
        CallevikColors.uiRedHover
    } else {
        CallevikColors.uiRedTextActive
    }

val Colors.errorTextActive
    get() = if (isLight) {
        CallevikColors.uiRedActive
    } else {
        CallevikColors.uiRedTextActive
    }

val Colors.userInterestsSelectedChip: Color
    get() = CallevikColors.uiSkyBlue

/**
 * The block-body getters here return the same kind of isLight choice as the expression getters.
 */
val Colors.tellUsEventsYouLikeCardTitleColor: Color
    get() {
        return if (isLight) {
            CallevikColors.uiOrangeAA
        } else {
            CallevikColors.uiOrangeNightMode
        }
    }

val Colors.tellUsEventsYouLikeCardBackgroundColor: Color
    get() {
        return if (isLight) {
            CallevikColors.grey100
        } else {
            CallevikColors.grey800
        }
    }

val Colors.locationPillBackgroundColor: Color
    get() {
        return if (isLight) {
            CallevikColors.uiOrangeAA
        } else {
            CallevikColors.uiDarkOrangeBackground
        }
    }

/**
 * These text aliases pass straight through to their base role, so changing success, primaryBrand,
 * control or an inverse colour also changes the matching text colour.
 */
val Colors.successText: Color
    get() = success

val Colors.primaryBrandText: Color
    get() = primaryBrand

val Colors.inversePrimaryBrandText: Color
    get() = inversePrimaryBrand

val Colors.inverseSecondaryBrandText: Color
    get() = inverseSecondaryBrand

val Colors.linkText: Color
    get() = control

val Colors.inverseErrorText: Color
    get() = inverseError

val Colors.inverseWarningText: Color
    get() = inverseWarning

val Colors.repeatingEventCardBackground: Color
    @Composable
    get() = if (isLight) {
        // This reuses backgroundWhiteAlpha, which is CallevikColors.white90 in both themes. Only
        // the light branch reaches it here.
        backgroundWhiteAlpha
    } else {
        Color(0xFF1C1C1E)
    }

val Colors.repeatingEventCardDivider: Color
    @Composable
    get() = if (isLight) {
        grey200AndGrey850
    } else {
        CallevikColors.grey700
    }

/**
 * Light gives grey200 through grey200AndGrey850, and dark gives ui600, which is grey500.
 */
val Colors.repeatingEventCardSoldOutBackground: Color
    @Composable
    get() = if (isLight) {
        grey200AndGrey850
    } else {
        ui600
    }

/**
 * Uses the same neutral200 and grey700 pair as ticketItemCardBorderUnselected and
 * neutral200AndGrey700, each written out separately.
 */
val Colors.repeatingEventCardUnselectedBorder: Color
    @Composable
    get() = if (isLight) {
        neutral200
    } else {
        CallevikColors.grey700
    }

val Colors.repeatingEventCardSelectedBorder: Color
    @Composable
    get() = if (isLight) {
        CallevikColors.uiBlue
    } else {
        CallevikColors.uiBlueInverse
    }

val Colors.repeatingEventCardPrimaryTextEnabled: Color
    @Composable
    get() = if (isLight) {
        CallevikColors.uiBlue
    } else {
        CallevikColors.uiBlueInverse
    }

val Colors.repeatingEventCardPrimaryTextSoldOut: Color
    @Composable
    get() = if (isLight) {
        CallevikColors.grey900
    } else {
        CallevikColors.white
    }

/**
 * Light reads ui600 (grey600), and dark returns white rather than ui600's dark grey500.
 */
val Colors.repeatingEventCardSecondaryText: Color
    @Composable
    get() = if (isLight) {
        ui600
    } else {
        CallevikColors.white
    }

/**
 * The dark value ui800 resolves to grey200.
 */
val Colors.repeatingEventCardUnselectedDayBackground: Color
    @Composable
    get() = if (isLight) {
        CallevikColors.grey100
    } else {
        ui800
    }

val Colors.repeatingEventCardSelectedDayBackground: Color
    @Composable
    get() = if (isLight) {
        CallevikColors.uiBlue
    } else {
        CallevikColors.uiBlueInverse
    }

val Colors.repeatingEventCardUnselectedDayText: Color
    @Composable
    get() = if (isLight) {
        CallevikColors.uiBlue
    } else {
        CallevikColors.uiBlueInverse
    }

/**
 * Light reads ui600 (grey600), and dark reads ui300, which resolves to grey700.
 */
val Colors.repeatingEventCardSoldOutDayText: Color
    @Composable
    get() = if (isLight) {
        ui600
    } else {
        ui300
    }

/**
 * Both branches return CallevikColors.white, so the isLight check does not change the result.
 */
val Colors.repeatingEventCardSelectedDayText: Color
    @Composable
    get() = if (isLight) {
        CallevikColors.white
    } else {
        CallevikColors.white
    }

/**
 * Dark uses uiOrange here, while tellUsEventsYouLikeCardTitleColor uses uiOrangeNightMode for its
 * dark title.
 */
val Colors.moreLikeThisCardTitle: Color
    @Composable
    get() = if (isLight) {
        CallevikColors.uiOrangeAA
    } else {
        CallevikColors.uiOrange
    }

/**
 * Delegates to secondaryBrand: uiPurple in light and Color.White in dark.
 */
val Colors.moreLikeThisPrimaryText: Color
    @Composable
    get() = this.secondaryBrand

/**
 * Delegates to ui600AndWhite: grey600 in light and white in dark.
 */
val Colors.moreLikeThisSecondaryText: Color
    @Composable
    get() = this.ui600AndWhite

/**
 * Both state-layout colours read ui300 and resolve to grey300 in light and grey700 in dark.
 */
val Colors.stateLayoutCircleResting
    get() = ui300

val Colors.stateLayoutCircleIcon
    get() = ui300

/**
 * The snackbar pair ignores isLight, so the snackbar keeps the same colours in both palettes.
 */
val Colors.snackbarForeground
    get() = CallevikColors.grey100

val Colors.snackbarBackground
    get() = CallevikColors.grey700

val Colors.grey1100Mask70Percent
    get() = Color(0xB206020C)

val Colors.scrollbarColor
    get() = ui200

/**
 * The password strengths use the same red, yellow and green as error, warning and success. They
 * read CallevikColors directly, so they do not follow changes to those roles.
 */
val Colors.passwordStrengthWeak
    get() = CallevikColors.uiRed

val Colors.passwordStrengthMedium
    get() = CallevikColors.uiYellow

val Colors.passwordStrengthStrong
    get() = CallevikColors.uiGreen

/**
 * Each signal level has a main, a secondary and a text colour, and none of them checks isLight.
 * For the success level, main and secondary are both uiGreenGrey.
 */
val Colors.signalsStandard: Color
    get() = CallevikColors.white

val Colors.signalsStandardSecondary: Color
    get() = CallevikColors.grey500

val Colors.signalsStandardText: Color
    get() = CallevikColors.uiPurple

val Colors.signalsImportant: Color
    get() = CallevikColors.uiYellow

val Colors.signalsImportantSecondary: Color
    get() = CallevikColors.uiYellowBg

val Colors.signalsImportantText: Color
    get() = CallevikColors.uiPurple

val Colors.signalsCritical: Color
    get() = CallevikColors.uiRed

val Colors.signalsCriticalSecondary: Color
    get() = CallevikColors.uiRedBg

val Colors.signalsCriticalText: Color
    get() = CallevikColors.white

val Colors.signalsSuccess: Color
    get() = CallevikColors.uiGreenGrey

val Colors.signalsSuccessSecondary: Color
    get() = CallevikColors.uiGreenGrey

val Colors.signalsSuccessText: Color
    get() = CallevikColors.uiPurple

/**
 * Repeats the uiBlue and uiBlueInverse pair inline rather than reading control or
 * uiBlueAndInverse.
 */
val Colors.ticketSelectionCardBorder: Color
    @Composable
    get() = if (isLight) {
        CallevikColors.uiBlue
    } else {
        CallevikColors.uiBlueInverse
    }

val Colors.ticketSelectionButton: Color
    @Composable
    get() = if (isLight) {
        CallevikColors.uiBlue
    } else {
        CallevikColors.uiBlueInverse
    }

/**
 * Both discount colours are fixed in both palettes, and discountBackground is a literal outside
 * CallevikColors.
 */
val Colors.discountStandardText: Color
    get() = CallevikColors.uiPurple

val Colors.discountBackground: Color
    get() = Color(0xFFFFE6BE)

val Colors.ticketItemCardBorderUnselected: Color
    @Composable
    get() = if (isLight) {
        neutral200
    } else {
        CallevikColors.grey700
    }

val Colors.ticketItemCardBorderSelected: Color
    @Composable
    get() = if (isLight) {
        CallevikColors.uiBlue
    } else {
        CallevikColors.uiBlueInverse
    }

/**
 * Light gives backgroundWhiteAlpha (white90), and dark gives darkBackground (darkWhite). Both are
 * fixed values, so the branch alone picks the shade.
 */
val Colors.ticketItemCardBackground: Color
    @Composable
    get() = if (isLight) {
        backgroundWhiteAlpha
    } else {
        darkBackground
    }

val Colors.ticketItemNumberBackground: Color
    @Composable
    get() = if (isLight) {
        // control8 is imported directly from CallevikColors at the top of the file, so it is
        // used here without the CallevikColors prefix.
        control8
    } else {
        CallevikColors.uiDarkBlue
    }

val Colors.ticketItemNumber: Color
    @Composable
    get() = if (isLight) {
        CallevikColors.uiBlue
    } else {
        CallevikColors.uiBlueInverse
    }

val Colors.formDecoratorText: Color
    @Composable
    get() = neutral900

/**
 * Among the calendar properties, active text and dot, calendarUnavailableBorder and
 * calendarFocusDoubleBorder are the same in both palettes. The rest choose on isLight, mostly
 * between neutral literals or uiBlue and uiBlueInverse.
 */
val Colors.calendarUnavailableText: Color
    get() = if (isLight) neutral400 else neutral500

val Colors.calendarUnavailableBorder: Color
    get() = CallevikColors.grey500

val Colors.calendarAvailableText: Color
    get() = if (isLight) neutral900 else CallevikColors.white

/**
 * In dark, available and focused days share the backgroundAlpha30 literal. In light, both use
 * backgroundBlueberry.
 */
val Colors.calendarAvailableBackground: Color
    get() = if (isLight) backgroundBlueberry else backgroundAlpha30

val Colors.calendarAvailableBorder: Color
    get() = if (isLight) CallevikColors.uiBlue else CallevikColors.uiBlueInverse

val Colors.calendarAvailableDot: Color
    get() = if (isLight) CallevikColors.uiBlue else CallevikColors.uiBlueInverse

val Colors.calendarActiveText: Color
    get() = CallevikColors.white

val Colors.calendarActiveBackground: Color
    get() = if (isLight) CallevikColors.uiBlue else CallevikColors.uiBlueInverse

val Colors.calendarActiveDot: Color
    get() = CallevikColors.white

/**
 * Dark uses bodyTextInverse here, while available and more-options text use white in dark.
 */
val Colors.calendarFocusText: Color
    get() = if (isLight) neutral900 else bodyTextInverse

val Colors.calendarFocusBackground: Color
    get() = if (isLight) backgroundBlueberry else backgroundAlpha30

val Colors.calendarFocusDot: Color
    get() = if (isLight) CallevikColors.uiBlue else CallevikColors.uiBlueInverse

val Colors.calendarFocusBorder: Color
    get() = if (isLight) CallevikColors.uiBlue else CallevikColors.uiBlueInverse

val Colors.calendarFocusDoubleBorder: Color
    get() = CallevikColors.black

val Colors.calendarMoreOptionsText: Color
    get() = if (isLight) neutral900 else CallevikColors.white

/**
 * Returns control8 in both palettes, unlike calendarActiveBackground, which switches between
 * uiBlue and uiBlueInverse.
 */
val Colors.calendarBackgroundDaySelected
    @Composable get() = control8

/**
 * The ticketDetail colours ignore isLight, and two of them are literals outside CallevikColors.
 */
val Colors.ticketDetailCta
    @Composable get() = CallevikColors.uiBlue

val Colors.ticketDetailPendingIconBackground
    @Composable get() = Color(0xFFFFDE3B)

val Colors.ticketDetailCompletedBackground
    @Composable get() = Color(0xFFF1FDF8)

val Colors.ticketDetailCompletedIconBackground
    @Composable get() = CallevikColors.vibrantGreen

val Colors.toolbarBackground
    get() = CallevikColors.uiPurple

/**
 * Light uses the neutral700 literal, and dark uses white, the same values as neutral700AndWhite.
 */
val Colors.bannerBodyText
    get() = if (isLight) neutral700 else CallevikColors.white

val Colors.headingSecondary
    get() = if (isLight) bodyTextInverse else CallevikColors.white

/**
 * Returns uiBlue in both palettes, unlike divider, which follows ui300.
 */
val Colors.dividerColor
    get() = CallevikColors.uiBlue

/**
 * The dark values here are literal colors and do not come from CallevikColors, so palette
 * changes there do not reach them.
 */
val Colors.boxBorderColor
    get() = if (isLight) neutral200 else Color(0xFF938F99)

val Colors.boxBackgroundColor
    get() = if (isLight) CallevikColors.white else Color(0xFF2B2930)

/**
 * Both interface control colours are white in dark, so selected and unselected differ only in the
 * light palette.
 */
val Colors.interfaceControlSelected
    get() = if (isLight) CallevikColors.uiBlue else CallevikColors.white

val Colors.interfaceControl
    get() = if (isLight) Color(0xFF716B7A) else CallevikColors.white

/**
 * Gives the same blue pair that control and many card and calendar properties write out inline.
 */
val Colors.uiBlueAndInverse
    get() = if (isLight) CallevikColors.uiBlue else CallevikColors.uiBlueInverse

val Colors.neutral700AndWhite
    get() = if (isLight) neutral700 else CallevikColors.white

val Colors.neutral200AndGrey700
    get() = if (isLight) neutral200 else CallevikColors.grey700

val Colors.lemonCurd700: Color
    get() = Color(0xFFD9AB1F)

/**
 * Light uses a literal, and dark uses grey850, the same value ui100 gives in dark.
 */
val Colors.titleBackground
    get() = if (isLight) {
        Color(0xFFF8F8FA)
    } else {
        CallevikColors.grey850
    }

/**
 * Returns black or white directly, independent of titleText, which follows ui900.
 */
val Colors.titleColor
    get() = if (isLight) {
        CallevikColors.black
    } else {
        CallevikColors.white
    }
