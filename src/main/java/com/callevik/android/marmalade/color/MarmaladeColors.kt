package com.callevik.android.marmalade.color

import androidx.compose.ui.graphics.Color

/**
 * Shared palette of fixed Compose colors. Each hue steps from 050 to 950, and within each shown
 * hue a higher number is a darker shade. A suffix such as _60 marks a translucent variant at that
 * alpha percentage.
 */
object MarmaladeColors {

    // region White
    val White = Color(0xFFFFFFFF)
    /**
     * copy(alpha) keeps the RGB channels and replaces only alpha. 0.6f corresponds to about 153
     * out of 255, so White_60 is roughly 0x99FFFFFF. A translucent variant must be declared after
     * its base color. Object properties initialize top to bottom, so reading a base declared
     * further down would get an uninitialized value.
     */
    val White_60 = White.copy(alpha = 0.6f)
    val White_80 = White.copy(alpha = 0.8f)
    //region end

    // region Black
    val Black = Color(0xFF000000)
    /**
     * Black variants step by 0.1 alpha from 0.2 to 0.8. For example, Black_50 is half-transparent
     * black, about 0x80000000 once converted to 8-bit ARGB.
     */
    val Black_20 = Black.copy(alpha = 0.2f)
    val Black_30 = Black.copy(alpha = 0.3f)
    val Black_40 = Black.copy(alpha = 0.4f)
    val Black_50 = Black.copy(alpha = 0.5f)
    val Black_60 = Black.copy(alpha = 0.6f)
    val Black_70 = Black.copy(alpha = 0.7f)
    val Black_80 = Black.copy(alpha = 0.8f)
    //region end

    // region CoolGray
    val CoolGray050 = Color(0xFFF9F9F9)
    val CoolGray100 = Color(0xFFF5F5F5)
    /**
     * The 0.7f alpha gives about 179 out of 255, so over a white background this blends about 70%
     * of CoolGray100 with 30% white.
     */
    val CoolGray100_70 = CoolGray100.copy(alpha = 0.7f)
    val CoolGray150 = Color(0xFFEAEAEA)
    val CoolGray200 = Color(0xFFDEDEDE)
    val CoolGray250 = Color(0xFFCECFCF)
    val CoolGray300 = Color(0xFFBFBFC1)
    val CoolGray350 = Color(0xFFAEAFB1)
    val CoolGray400 = Color(0xFF9C9EA1)
    val CoolGray450 = Color(0xFF8B8D91)
    val CoolGray500 = Color(0xFF7A7C81)
    /**
     * Low-alpha tints of the 500 shade. At 0.1f, about 26 out of 255, the tint is only slightly
     * visible over its background.
     */
    val CoolGray500_10 = CoolGray500.copy(alpha = 0.1f)
    val CoolGray500_20 = CoolGray500.copy(alpha = 0.2f)
    val CoolGray500_30 = CoolGray500.copy(alpha = 0.3f)
    val CoolGray500_50 = CoolGray500.copy(alpha = 0.5f)
    val CoolGray550 = Color(0xFF696C71)
    val CoolGray600 = Color(0xFF595C61)
    val CoolGray650 = Color(0xFF4A4D52)
    val CoolGray700 = Color(0xFF3D3F43)
    val CoolGray750 = Color(0xFF313337)
    val CoolGray800 = Color(0xFF25272B)
    val CoolGray850 = Color(0xFF1D1E21)
    val CoolGray900 = Color(0xFF161719)
    val CoolGray900_40 = CoolGray400.copy(alpha = 0.4f)
    val CoolGray900_70 = CoolGray400.copy(alpha = 0.7f)
    val CoolGray950 = Color(0xFF121316)
    //region end

    // region WarmGray
    val WarmGray050 = Color(0xFFF9F9F9)
    val WarmGray100 = Color(0xFFF5F5F0)
    /**
     * At 0.2f alpha, about 51 out of 255, this warm off-white mostly shows the surface beneath it.
     */
    val WarmGray100_20 = WarmGray100.copy(alpha = 0.2f)
    val WarmGray150 = Color(0xFFECEAE3)
    val WarmGray200 = Color(0xFFE2DED5)
    val WarmGray250 = Color(0xFFD6CEC1)
    val WarmGray300 = Color(0xFFC8BEB1)
    val WarmGray350 = Color(0xFFB8ADA1)
    val WarmGray400 = Color(0xFFA79C90)
    val WarmGray450 = Color(0xFF958B80)
    val WarmGray500 = Color(0xFF847B70)
    val WarmGray550 = Color(0xFF736A61)
    val WarmGray600 = Color(0xFF635B53)
    val WarmGray650 = Color(0xFF534C45)
    val WarmGray700 = Color(0xFF443E38)
    val WarmGray750 = Color(0xFF37322D)
    val WarmGray800 = Color(0xFF2B2622)
    val WarmGray850 = Color(0xFF211D1A)
    val WarmGray900 = Color(0xFF191613)
    val WarmGray900_10 = WarmGray400.copy(alpha = 0.1f)
    val WarmGray900_30 = WarmGray400.copy(alpha = 0.3f)
    val WarmGray900_40 = WarmGray400.copy(alpha = 0.4f)
    val WarmGray950 = Color(0xFF161310)
    //region end

    // region Red
    val Red050 = Color(0xFFFFF4F4)
    val Red100 = Color(0xFFFFEFF0)
    val Red150 = Color(0xFFFFE7E7)
    val Red200 = Color(0xFFFFDADA)
    val Red250 = Color(0xFFFECACA)
    val Red300 = Color(0xFFFEB4B5)
    val Red350 = Color(0xFFFE9B9B)
    val Red400 = Color(0xFFFE7C7C)
    val Red450 = Color(0xFFFD5152)
    val Red500 = Color(0xFFFB2527)
    /**
     * The 10, 20 and 40 percent variants of Red500 share the same RGB channels and differ only in
     * alpha. They are fixed values, so changing Red500 carries through to all three.
     */
    val Red500_10 = Red500.copy(alpha = 0.1f)
    val Red500_20 = Red500.copy(alpha = 0.2f)
    val Red500_40 = Red500.copy(alpha = 0.4f)
    val Red550 = Color(0xFFCC0D11)
    val Red600 = Color(0xFFA80508)
    val Red650 = Color(0xFF8A0305)
    val Red700 = Color(0xFF700203)
    val Red750 = Color(0xFF5C0102)
    val Red800 = Color(0xFF4C0101)
    val Red850 = Color(0xFF3E0101)
    val Red900 = Color(0xFF350001)
    val Red950 = Color(0xFF2C0001)
    //region end

    // region Orange
    val Orange050 = Color(0xFFFFF4F1)
    val Orange100 = Color(0xFFFFEFEB)
    val Orange150 = Color(0xFFFFE7E2)
    val Orange200 = Color(0xFFFFDCD6)
    val Orange250 = Color(0xFFFFC9C0)
    val Orange300 = Color(0xFFFFB4A8)
    val Orange350 = Color(0xFFFF9C8C)
    val Orange400 = Color(0xFFFF7E65)
    val Orange450 = Color(0xFFFF5E30)
    val Orange500 = Color(0xFFE04500)
    val Orange550 = Color(0xFFBA3700)
    val Orange600 = Color(0xFF992B00)
    val Orange650 = Color(0xFF7D2100)
    val Orange700 = Color(0xFF661900)
    val Orange750 = Color(0xFF531300)
    val Orange800 = Color(0xFF430E00)
    val Orange850 = Color(0xFF370A00)
    val Orange900 = Color(0xFF2F0700)
    val Orange950 = Color(0xFF280500)
    //region end

    // region BriteGreen
    val BriteGreen050 = Color(0xFFEBFDCE)
    val BriteGreen100 = Color(0xFFDFFFA7)
    val BriteGreen150 = Color(0xFFCEFF58)
    val BriteGreen200 = Color(0xFFC3F723)
    val BriteGreen250 = Color(0xFFBAEB29)
    val BriteGreen300 = Color(0xFFAEDC27)
    val BriteGreen350 = Color(0xFF9FCA23)
    val BriteGreen400 = Color(0xFF8FB61E)
    val BriteGreen450 = Color(0xFF7C9F12)
    val BriteGreen500 = Color(0xFF688700)
    val BriteGreen550 = Color(0xFF556E00)
    val BriteGreen600 = Color(0xFF445A00)
    val BriteGreen650 = Color(0xFF374800)
    val BriteGreen700 = Color(0xFF2B3A00)
    val BriteGreen750 = Color(0xFF222E00)
    val BriteGreen800 = Color(0xFF1B2500)
    val BriteGreen850 = Color(0xFF151F00)
    val BriteGreen900 = Color(0xFF111900)
    val BriteGreen950 = Color(0xFF0C1300)
    //region end

    // region Green
    val Green050 = Color(0xFFE4FFE4)
    val Green100 = Color(0xFFD8FFD8)
    val Green150 = Color(0xFFC2FEC3)
    val Green200 = Color(0xFF9DFB9F)
    val Green250 = Color(0xFF75F47A)
    val Green300 = Color(0xFF54E85F)
    val Green350 = Color(0xFF31D745)
    val Green400 = Color(0xFF16C338)
    val Green450 = Color(0xFF00AC31)
    val Green500 = Color(0xFF00912B)
    /**
     * These are derived from Green500 the same way the Red500 variants are derived from Red500.
     * Editing Green500 changes all three.
     */
    val Green500_10 = Green500.copy(alpha = 0.1f)
    val Green500_20 = Green500.copy(alpha = 0.2f)
    val Green500_40 = Green500.copy(alpha = 0.4f)
    val Green550 = Color(0xFF007725)
    val Green600 = Color(0xFF00601E)
    val Green650 = Color(0xFF004E18)
    val Green700 = Color(0xFF003E13)
    val Green750 = Color(0xFF00320E)
    val Green800 = Color(0xFF00280A)
    val Green850 = Color(0xFF002108)
    val Green900 = Color(0xFF001B06)
    val Green950 = Color(0xFF001504)
    //region end

    // region MatchaGreen
    val MatchaGreen050 = Color(0xFFF4F8E8)
    val MatchaGreen100 = Color(0xFFE9F7C3)
    val MatchaGreen150 = Color(0xFFE0F3A9)
    val MatchaGreen200 = Color(0xFFD6EC98)
    val MatchaGreen250 = Color(0xFFC9E18B)
    val MatchaGreen300 = Color(0xFFBAD37E)
    val MatchaGreen350 = Color(0xFFA8C273)
    val MatchaGreen400 = Color(0xFF94AF66)
    val MatchaGreen450 = Color(0xFF7F9958)
    val MatchaGreen500 = Color(0xFF6A844B)
    val MatchaGreen550 = Color(0xFF556D3D)
    val MatchaGreen600 = Color(0xFF435930)
    val MatchaGreen650 = Color(0xFF344826)
    val MatchaGreen700 = Color(0xFF283A1D)
    val MatchaGreen750 = Color(0xFF1E2E16)
    val MatchaGreen800 = Color(0xFF162410)
    val MatchaGreen850 = Color(0xFF111D0C)
    val MatchaGreen900 = Color(0xFF0D1809)
    val MatchaGreen950 = Color(0xFF0A1306)
    //region end

    // region Blue
    val Blue050 = Color(0xFFF3F7FD)
    val Blue100 = Color(0xFFECF1FC)
    val Blue150 = Color(0xFFE3EBFC)
    val Blue200 = Color(0xFFD7E1FC)
    val Blue250 = Color(0xFFC6D4FC)
    val Blue300 = Color(0xFFB3C4FC)
    val Blue350 = Color(0xFF9EB2FD)
    val Blue400 = Color(0xFF879EFD)
    val Blue450 = Color(0xFF6B85FE)
    val Blue500 = Color(0xFF506BFE)
    /**
     * These are derived from Blue500 the same way. At 0.4f alpha, about 102 out of 255, the blue
     * covers a white background at roughly 40%.
     */
    val Blue500_10 = Blue500.copy(alpha = 0.1f)
    val Blue500_20 = Blue500.copy(alpha = 0.2f)
    val Blue500_40 = Blue500.copy(alpha = 0.4f)
    val Blue550 = Color(0xFF324EFC)
    val Blue600 = Color(0xFF152DF3)
    val Blue650 = Color(0xFF1918D1)
    val Blue700 = Color(0xFF1E13A6)
    val Blue750 = Color(0xFF1C0E86)
    val Blue800 = Color(0xFF170A6C)
    val Blue850 = Color(0xFF130759)
    val Blue900 = Color(0xFF0F0547)
    val Blue950 = Color(0xFF0B0438)
    //region end

    // region Pink
    val Pink050 = Color(0xFFFFF3FC)
    val Pink100 = Color(0xFFFFECFA)
    val Pink150 = Color(0xFFFFE4F7)
    val Pink200 = Color(0xFFFFD7F3)
    val Pink250 = Color(0xFFFFC2EC)
    val Pink300 = Color(0xFFFFACE3)
    val Pink350 = Color(0xFFFE90D7)
    val Pink400 = Color(0xFFFB71C7)
    val Pink450 = Color(0xFFF649B4)
    val Pink500 = Color(0xFFE3289A)
    val Pink550 = Color(0xFFC1117A)
    val Pink600 = Color(0xFFA1035E)
    val Pink650 = Color(0xFF850047)
    val Pink700 = Color(0xFF6D0036)
    val Pink750 = Color(0xFF5A0028)
    val Pink800 = Color(0xFF48001D)
    val Pink850 = Color(0xFF3B0015)
    val Pink900 = Color(0xFF320010)
    val Pink950 = Color(0xFF2A010C)
    //region end

    // region WineRed
    val WineRed050 = Color(0xFFFDF5F4)
    val WineRed100 = Color(0xFFFCEFEF)
    val WineRed150 = Color(0xFFFAE7E6)
    val WineRed200 = Color(0xFFF8DCDB)
    val WineRed250 = Color(0xFFF5CCCB)
    val WineRed300 = Color(0xFFF1BA89)
    val WineRed350 = Color(0xFFEDA3A1)
    val WineRed400 = Color(0xFFE98986)
    val WineRed450 = Color(0xFFE46664)
    val WineRed500 = Color(0xFFD54846)
    val WineRed550 = Color(0xFFAF3A3A)
    val WineRed600 = Color(0xFF8E2F30)
    val WineRed650 = Color(0xFF762729)
    val WineRed700 = Color(0xFF5F1F21)
    val WineRed750 = Color(0xFF4D181A)
    val WineRed800 = Color(0xFF3C1114)
    val WineRed850 = Color(0xFF320D10)
    val WineRed900 = Color(0xFF2A0A0C)
    val WineRed950 = Color(0xFF23080A)
    //region end
}
