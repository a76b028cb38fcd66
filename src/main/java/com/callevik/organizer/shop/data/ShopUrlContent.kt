/*
 * Lists each shop device with its display name, a market note, and buy and rent URLs.
 * DeviceShopUiModel keeps one of these entries as shopUrlEnum, so a tapped row can be turned into
 * a link through getUrl. The URLs here match ShopUrlConstant entry for entry.
 */
package com.callevik.organizer.shop.data

enum class ShopUrlContent(
    val deviceName: String,
    val deviceDescription: String,
    val buyUrl: String,
    val rentUrl: String
) {
    /**
     * The ZEBRA and STAR_PRINTER buy URLs differ only in their cid query value.
     */
    ZEBRA(
        deviceName = "Scanner : Zebra",
        deviceDescription = "Supported in all markets",
        buyUrl = "https://www.cdw.com/integrations/custompage/v2/0B9577C178334CBA9FA87F323513DB03?key=0B9577C178334CBA9FA87F323513DB03&cid=48980",
        rentUrl = "https://oneworldrental.com/callevik"
    ),
    STRIPE_WISEPOS(
        deviceName = "Card Reader : Stripe WisePOS",
        deviceDescription = "Supported in US, UK, Canada and Australia",
        buyUrl = "https://stripe.com/terminal/wisepose",
        rentUrl = "https://oneworldrental.com/callevik"
    ),
    STRIPE_M2(
        deviceName = "Card Reader : Stripe M2",
        deviceDescription = "Supported in US only",
        buyUrl = "https://stripe.com/terminal/m2",
        rentUrl = "https://oneworldrental.com/callevik"
    ),
    STAR_PRINTER(
        deviceName = "Printer : Star",
        deviceDescription = "Supported in all markets",
        buyUrl = "https://www.cdw.com/integrations/custompage/v2/0B9577C178334CBA9FA87F323513DB03?key=0B9577C178334CBA9FA87F323513DB03&cid=48835" ,
        rentUrl = "https://oneworldrental.com/callevik"
    ),
    BOCA_PRINTER(
        deviceName = "Printer : BOCA",
        deviceDescription = "Supported in all markets",
        buyUrl = "https://boca-for-callevik.myshopify.com/",
        rentUrl = "https://oneworldrental.com/callevik"
    ),
    ;

    /**
     * A true flag gives rentUrl and false gives buyUrl, so getUrl(false) on STRIPE_M2 returns its
     * buy link. Callers must pass "rent enabled" here, not "user buying" as in ShopUrlConstant.
     */
    fun getUrl(isRentEnabled: Boolean): String =
        if (isRentEnabled) rentUrl else buyUrl
}
