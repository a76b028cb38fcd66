package com.callevik.android.marmalade.color

import androidx.compose.ui.graphics.Color

/**
 * Shared palette of fixed Compose colors. Each hue steps from 050 to 950, and within each shown
 * hue a higher number is a darker shade. A suffix such as _60 marks a translucent variant at that
 * alpha percentage.
 */
object MarmaladeColors {

    // region White
    val white = Color(0xFFFFFFFF)
    /**
     * copy(alpha) keeps the RGB channels and replaces only alpha. 0.6f corresponds to about 153
     * out of 255, so white_60 is roughly 0x99FFFFFF. A translucent variant must be declared after
     * its base color. Object properties initialize top to bottom, so reading a base declared
     * further down would get an uninitialized value.
     */
    val white_60 = white.copy(alpha = 0.6f)
    val white_80 = white.copy(alpha = 0.8f)
    //region end

    // region Black
    val black = Color(0xFF000000)
    /**
     * Black variants step by 0.1 alpha from 0.2 to 0.8. For example, black_50 is half-transparent
     * black, about 0x80000000 once converted to 8-bit ARGB.
     */
    val black_20 = black.copy(alpha = 0.2f)
    val black_30 = black.copy(alpha = 0.3f)
    val black_40 = black.copy(alpha = 0.4f)
    val black_50 = black.copy(alpha = 0.5f)
    val black_60 = black.copy(alpha = 0.6f)
    val black_70 = black.copy(alpha = 0.7f)
    val black_80 = black.copy(alpha = 0.8f)
    //region end

    // region CoolGray
    val coolGray050 = Color(0xFFF9F9F9)
    val coolGray100 = Color(0xFFF5F5F5)
    /**
     * The 0.7f alpha gives about 179 out of 255, so over a white background this blends about 70%
     * of coolGray100 with 30% white.
     */
    val coolGray100_70 = coolGray100.copy(alpha = 0.7f)
    val coolGray150 = Color(0xFFEAEAEA)
    val coolGray200 = Color(0xFFDEDEDE)
    val coolGray250 = Color(0xFFCECFCF)
    val coolGray300 = Color(0xFFBFBFC1)
    val coolGray350 = Color(0xFFAEAFB1)
    val coolGray400 = Color(0xFF9C9EA1)
    val coolGray450 = Color(0xFF8B8D91)
    val coolGray500 = Color(0xFF7A7C81)
    /**
     * Low-alpha tints of the 500 shade. At 0.1f, about 26 out of 255, the tint is only slightly
     * visible over its background.
     */
    val coolGray500_10 = coolGray500.copy(alpha = 0.1f)
    val coolGray500_20 = coolGray500.copy(alpha = 0.2f)
    val coolGray500_30 = coolGray500.copy(alpha = 0.3f)
    val coolGray500_50 = coolGray500.copy(alpha = 0.5f)
    val coolGray550 = Color(0xFF696C71)
    val coolGray600 = Color(0xFF595C61)
    val coolGray650 = Color(0xFF4A4D52)
    val coolGray700 = Color(0xFF3D3F43)
    val coolGray750 = Color(0xFF313337)
    val coolGray800 = Color(0xFF25272B)
    val coolGray850 = Color(0xFF1D1E21)
    val coolGray900 = Color(0xFF161719)
    val coolGray900_40 = coolGray400.copy(alpha = 0.4f)
    val coolGray900_70 = coolGray400.copy(alpha = 0.7f)
    val coolGray950 = Color(0xFF121316)
    //region end

    // region WarmGray
    val warmGray050 = Color(0xFFF9F9F9)
    val warmGray100 = Color(0xFFF5F5F0)
    /**
     * At 0.2f alpha, about 51 out of 255, this warm off-white mostly shows the surface beneath it.
     */
    val warmGray100_20 = warmGray100.copy(alpha = 0.2f)
    val warmGray150 = Color(0xFFECEAE3)
    val warmGray200 = Color(0xFFE2DED5)
    val warmGray250 = Color(0xFFD6CEC1)
    val warmGray300 = Color(0xFFC8BEB1)
    val warmGray350 = Color(0xFFB8ADA1)
    val warmGray400 = Color(0xFFA79C90)
    val warmGray450 = Color(0xFF958B80)
    val warmGray500 = Color(0xFF847B70)
    val warmGray550 = Color(0xFF736A61)
    val warmGray600 = Color(0xFF635B53)
    val warmGray650 = Color(0xFF534C45)
    val warmGray700 = Color(0xFF443E38)
    val warmGray750 = Color(0xFF37322D)
    val warmGray800 = Color(0xFF2B2622)
    val warmGray850 = Color(0xFF211D1A)
    val warmGray900 = Color(0xFF191613)
    val warmGray900_10 = warmGray400.copy(alpha = 0.1f)
    val warmGray900_30 = warmGray400.copy(alpha = 0.3f)
    val warmGray900_40 = warmGray400.copy(alpha = 0.4f)
    val warmGray950 = Color(0xFF161310)
    //region end

    // region Red
    val red050 = Color(0xFFFFF4F4)
    val red100 = Color(0xFFFFEFF0)
    val red150 = Color(0xFFFFE7E7)
    val red200 = Color(0xFFFFDADA)
    val red250 = Color(0xFFFECACA)
    val red300 = Color(0xFFFEB4B5)
    val red350 = Color(0xFFFE9B9B)
    val red400 = Color(0xFFFE7C7C)
    val red450 = Color(0xFFFD5152)
    val red500 = Color(0xFFFB2527)
    /**
     * The 10, 20 and 40 percent variants of red500 share the same RGB channels and differ only in
     * alpha. They are fixed values, so changing red500 carries through to all three.
     */
    val red500_10 = red500.copy(alpha = 0.1f)
    val red500_20 = red500.copy(alpha = 0.2f)
    val red500_40 = red500.copy(alpha = 0.4f)
    val red550 = Color(0xFFCC0D11)
    val red600 = Color(0xFFA80508)
    val red650 = Color(0xFF8A0305)
    val red700 = Color(0xFF700203)
    val red750 = Color(0xFF5C0102)
    val red800 = Color(0xFF4C0101)
    val red850 = Color(0xFF3E0101)
    val red900 = Color(0xFF350001)
    val red950 = Color(0xFF2C0001)
    //region end

    // region Orange
    val orange050 = Color(0xFFFFF4F1)
    val orange100 = Color(0xFFFFEFEB)
    val orange150 = Color(0xFFFFE7E2)
    val orange200 = Color(0xFFFFDCD6)
    val orange250 = Color(0xFFFFC9C0)
    val orange300 = Color(0xFFFFB4A8)
    val orange350 = Color(0xFFFF9C8C)
    val orange400 = Color(0xFFFF7E65)
    val orange450 = Color(0xFFFF5E30)
    val orange500 = Color(0xFFE04500)
    val orange550 = Color(0xFFBA3700)
    val orange600 = Color(0xFF992B00)
    val orange650 = Color(0xFF7D2100)
    val orange700 = Color(0xFF661900)
    val orange750 = Color(0xFF531300)
    val orange800 = Color(0xFF430E00)
    val orange850 = Color(0xFF370A00)
    val orange900 = Color(0xFF2F0700)
    val orange950 = Color(0xFF280500)
    //region end

    // region BriteGreen
    val briteGreen050 = Color(0xFFEBFDCE)
    val briteGreen100 = Color(0xFFDFFFA7)
    val briteGreen150 = Color(0xFFCEFF58)
    val briteGreen200 = Color(0xFFC3F723)
    val briteGreen250 = Color(0xFFBAEB29)
    val briteGreen300 = Color(0xFFAEDC27)
    val briteGreen350 = Color(0xFF9FCA23)
    val briteGreen400 = Color(0xFF8FB61E)
    val briteGreen450 = Color(0xFF7C9F12)
    val briteGreen500 = Color(0xFF688700)
    val briteGreen550 = Color(0xFF556E00)
    val briteGreen600 = Color(0xFF445A00)
    val briteGreen650 = Color(0xFF374800)
    val briteGreen700 = Color(0xFF2B3A00)
    val briteGreen750 = Color(0xFF222E00)
    val briteGreen800 = Color(0xFF1B2500)
    val briteGreen850 = Color(0xFF151F00)
    val briteGreen900 = Color(0xFF111900)
    val briteGreen950 = Color(0xFF0C1300)
    //region end

    // region Green
    val green050 = Color(0xFFE4FFE4)
    val green100 = Color(0xFFD8FFD8)
    val green150 = Color(0xFFC2FEC3)
    val green200 = Color(0xFF9DFB9F)
    val green250 = Color(0xFF75F47A)
    val green300 = Color(0xFF54E85F)
    val green350 = Color(0xFF31D745)
    val green400 = Color(0xFF16C338)
    val green450 = Color(0xFF00AC31)
    val green500 = Color(0xFF00912B)
    /**
     * These are derived from green500 the same way the red500 variants are derived from red500.
     * Editing green500 changes all three.
     */
    val green500_10 = green500.copy(alpha = 0.1f)
    val green500_20 = green500.copy(alpha = 0.2f)
    val green500_40 = green500.copy(alpha = 0.4f)
    val green550 = Color(0xFF007725)
    val green600 = Color(0xFF00601E)
    val green650 = Color(0xFF004E18)
    val green700 = Color(0xFF003E13)
    val green750 = Color(0xFF00320E)
    val green800 = Color(0xFF00280A)
    val green850 = Color(0xFF002108)
    val green900 = Color(0xFF001B06)
    val green950 = Color(0xFF001504)
    //region end

    // region MatchaGreen
    val matchaGreen050 = Color(0xFFF4F8E8)
    val matchaGreen100 = Color(0xFFE9F7C3)
    val matchaGreen150 = Color(0xFFE0F3A9)
    val matchaGreen200 = Color(0xFFD6EC98)
    val matchaGreen250 = Color(0xFFC9E18B)
    val matchaGreen300 = Color(0xFFBAD37E)
    val matchaGreen350 = Color(0xFFA8C273)
    val matchaGreen400 = Color(0xFF94AF66)
    val matchaGreen450 = Color(0xFF7F9958)
    val matchaGreen500 = Color(0xFF6A844B)
    val matchaGreen550 = Color(0xFF556D3D)
    val matchaGreen600 = Color(0xFF435930)
    val matchaGreen650 = Color(0xFF344826)
    val matchaGreen700 = Color(0xFF283A1D)
    val matchaGreen750 = Color(0xFF1E2E16)
    val matchaGreen800 = Color(0xFF162410)
    val matchaGreen850 = Color(0xFF111D0C)
    val matchaGreen900 = Color(0xFF0D1809)
    val matchaGreen950 = Color(0xFF0A1306)
    //region end

    // region Blue
    val blue050 = Color(0xFFF3F7FD)
    val blue100 = Color(0xFFECF1FC)
    val blue150 = Color(0xFFE3EBFC)
    val blue200 = Color(0xFFD7E1FC)
    val blue250 = Color(0xFFC6D4FC)
    val blue300 = Color(0xFFB3C4FC)
    val blue350 = Color(0xFF9EB2FD)
    val blue400 = Color(0xFF879EFD)
    val blue450 = Color(0xFF6B85FE)
    val blue500 = Color(0xFF506BFE)
    /**
     * These are derived from blue500 the same way. At 0.4f alpha, about 102 out of 255, the blue
     * covers a white background at roughly 40%.
     */
    val blue500_10 = blue500.copy(alpha = 0.1f)
    val blue500_20 = blue500.copy(alpha = 0.2f)
    val blue500_40 = blue500.copy(alpha = 0.4f)
    val blue550 = Color(0xFF324EFC)
    val blue600 = Color(0xFF152DF3)
    val blue650 = Color(0xFF1918D1)
    val blue700 = Color(0xFF1E13A6)
    val blue750 = Color(0xFF1C0E86)
    val blue800 = Color(0xFF170A6C)
    val blue850 = Color(0xFF130759)
    val blue900 = Color(0xFF0F0547)
    val blue950 = Color(0xFF0B0438)
    //region end

    // region Pink
    val pink050 = Color(0xFFFFF3FC)
    val pink100 = Color(0xFFFFECFA)
    val pink150 = Color(0xFFFFE4F7)
    val pink200 = Color(0xFFFFD7F3)
    val pink250 = Color(0xFFFFC2EC)
    val pink300 = Color(0xFFFFACE3)
    val pink350 = Color(0xFFFE90D7)
    val pink400 = Color(0xFFFB71C7)
    val pink450 = Color(0xFFF649B4)
    val pink500 = Color(0xFFE3289A)
    val pink550 = Color(0xFFC1117A)
    val pink600 = Color(0xFFA1035E)
    val pink650 = Color(0xFF850047)
    val pink700 = Color(0xFF6D0036)
    val pink750 = Color(0xFF5A0028)
    val pink800 = Color(0xFF48001D)
    val pink850 = Color(0xFF3B0015)
    val pink900 = Color(0xFF320010)
    val pink950 = Color(0xFF2A010C)
    //region end

    // region WineRed
    val wineRed050 = Color(0xFFFDF5F4)
    val wineRed100 = Color(0xFFFCEFEF)
    val wineRed150 = Color(0xFFFAE7E6)
    val wineRed200 = Color(0xFFF8DCDB)
    val wineRed250 = Color(0xFFF5CCCB)
    val wineRed300 = Color(0xFFF1BA89)
    val wineRed350 = Color(0xFFEDA3A1)
    val wineRed400 = Color(0xFFE98986)
    val wineRed450 = Color(0xFFE46664)
    val wineRed500 = Color(0xFFD54846)
    val wineRed550 = Color(0xFFAF3A3A)
    val wineRed600 = Color(0xFF8E2F30)
    val wineRed650 = Color(0xFF762729)
    val wineRed700 = Color(0xFF5F1F21)
    val wineRed750 = Color(0xFF4D181A)
    val wineRed800 = Color(0xFF3C1114)
    val wineRed850 = Color(0xFF320D10)
    val wineRed900 = Color(0xFF2A0A0C)
    val wineRed950 = Color(0xFF23080A)
    //region end
}
