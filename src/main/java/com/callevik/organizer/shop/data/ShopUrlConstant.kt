/*
 * Holds, for each shop device, a buy URL and a rent URL, and picks one of them by a boolean flag.
 * All five entries share the same rent URL, so only buyUrl tells them apart.
 */
package com.callevik.organizer.shop.data

enum class ShopUrlConstant(
    val buyUrl: String,
    val rentUrl: String
) {
    ZEBRA(
        buyUrl = "https://www.cdw.com/integrations/custompage/v2/0B9577C178334CBA9FA87F323513DB03?key=0B9577C178334CBA9FA87F323513DB03&cid=48980",
        rentUrl = "https://oneworldrental.com/callevik"
    ),
    STRIPE_WISEPOS(
        buyUrl = "https://stripe.com/terminal/wisepose",
        rentUrl = "https://oneworldrental.com/callevik"
    ),
    STRIPE_M2(
        buyUrl = "https://stripe.com/terminal/m2",
        rentUrl = "https://oneworldrental.com/callevik"
    ),
    STAR_PRINTER(
        buyUrl = "https://www.cdw.com/integrations/custompage/v2/0B9577C178334CBA9FA87F323513DB03?key=0B9577C178334CBA9FA87F323513DB03&cid=48835",
        rentUrl = "https://oneworldrental.com/callevik"
    ),
    BOCA_PRINTER(
        buyUrl = "https://boca-for-callevik.myshopify.com/",
        rentUrl = "https://oneworldrental.com/callevik"
    ),
    /**
     * The semicolon ends the entry list so that a member function can follow it.
     */
    ;

    /**
     * A true flag gives buyUrl and false gives rentUrl, which is the reverse of
     * ShopUrlContent.getUrl.
     */
    fun getUrl(isUserBuying: Boolean): String =
        if (isUserBuying) buyUrl else rentUrl
}
