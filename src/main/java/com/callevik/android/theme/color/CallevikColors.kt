package com.callevik.android.theme.color

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/**
 * Colors used in Callevik apps.
 */
object CallevikColors {

    // white not useful on it's own, but it a common building block for other colors.
    val white = Color(0xFFFFFFFF)
    /**
     * The alpha variants are derived by copy, so they follow any change to white; 0.3f alpha is
     * about 0x4D.
     */
    val white30 = white.copy(alpha = 0.3f)
    val white80 = white.copy(alpha = 0.8f)
    val white90 = white.copy(alpha = 0.9f)

    // black not useful on it's own, but it a common building block for other colors.
    val black = Color(0xFF000000)
    val black70 = black.copy(alpha = 0.7f)

    // Control colors stay the same across color themes.
    val Colors.control8: Color get() = Color(0x143659E3)

    val uiOrangeNightMode = Color(0xFFFAAFA0)

    val uiOrange = Color(0xFFF05537)
    val uiOrangeAA = Color(0xFFD1410C)
    val uiOrangeAAActive = Color(0xFFC23C0C)
    /**
     * Hover reuses the base orange rather than a separate shade, so a change to uiOrange also
     * changes hover.
     */
    val uiOrangeAAHover = uiOrange
    /**
     * The top byte is alpha, so 0x0F gives 15/255, about 6% opacity over the RGB 1C1C1E.
     */
    val uiDarkOrangeBackground = Color(0x0FFC1C1E) // 6% opacity
    val darkWhite = Color(0xFF1C1C1E)
    val uiPurple = Color(0xFF1E0A3C)
    val uiDarkBlue = Color(0x290095FF)
    // Base blue color
    val uiBlue = Color(0xFF3659E3)
    val uiBlueActive = Color(0xFF304FC9)
    val uiBlueHover = Color(0xFF3D64FF)
    val uiSkyBlue = Color(0xFF0095FF)
    /**
     * This is uiBlue's RGB with alpha 0x0A, 10/255, about 4%; keep the RGB in step if uiBlue
     * changes.
     */
    val uiBlueAlphaBackground = Color(0x0A3659E3) // 4% opacity uiBlue
    val uiBlueInverse = Color(0xFF6898F7)
    val uiBlueInverseHover = Color(0xFF7BA7ED)
    val uiBlueMellow = Color(0xFFEAEDF4)

    // Green colors
    val uiGreen = Color(0xFF0D8547)
    val uiGreenHover = Color(0xFF179C55)
    val uiGreenLight = Color(0xFF21D876)
    val uiGreenActive = Color(0xFF1A7545)

    // Red colors
    val uiRed = Color(0xFFC5162E)
    val uiRedActive = Color(0xFFB01A2E)
    val uiRedHover = Color(0xFFE02E46)
    val uiRedText = Color(0xFFEC546A)
    val uiRedTextActive = Color(0xFFF07486)

    // Yellow colors
    val uiYellow = Color(0xFFFFF58C)
    val uiYellowBg = Color(0xFFFFFFDA)
    val uiSoftYellow = Color(0xFFFFFCEA)

    val vibrantGreen = Color(0xFF4BE1A0)

    // Grey palette
    val grey100 = Color(0xFFF8F7FA)
    val grey200 = Color(0xFFEEEDF2)
    val grey300 = Color(0xFFDBDAE3)
    val grey500 = Color(0xFFA9A8B3)
    val grey600 = Color(0xFF6F7287)
    val grey700 = Color(0xFF4B4D63)
    val grey800 = Color(0xFF39364F)
    val grey850 = Color(0xFF2A2737)
    val grey900 = Color(0xFF1E0A3C)
    val grey950 = Color(0xFF1B181F)
    val grey1000 = Color(0xFF13002D)
    val grey1100 = Color(0xFF06020C)

    val transparent = Color(0x00000000)

    /**
     * Alpha 0x66 is 102/255, about 40%, over grey800's RGB.
     */
    val backgroundGrey40 = Color(0x6639364F)

    val uiRedBg = Color(0xFFF9E6E8)

    val uiGreenBg = Color(0xFFE9F3EC)
    val uiGreenGrey = Color(0xFFCDDFD6)

    val blurBackground = Color(0xFFFFEEEE)
    val blurForeground = Color(0x20333333)
}
