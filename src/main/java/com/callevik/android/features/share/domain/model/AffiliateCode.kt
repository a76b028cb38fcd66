/*
 * Pairs an origin string with an affiliate code string for each constant; origin is either a
 * dotted package-style name or a keyword such as sms, email or other. Each SerializedName equals
 * value, so Gson reads and writes the code string rather than the constant name.
 */
package com.callevik.android.features.share.domain.model

import com.google.gson.annotations.SerializedName

internal enum class AffiliateCode(val origin: String, val value: String) {

    @SerializedName("estw")
    TWITTER("com.twitter.android", "estw"),

    @SerializedName("esfb")
    FACEBOOK("com.facebook.katana", "esfb"),

    @SerializedName("ebdsshfbmessenger")
    MESSENGER("com.facebook.orca", "ebdsshfbmessenger"),

    @SerializedName("esli")
    LINKEDIN("com.linkedin.android", "esli"),

    @SerializedName("ebdsshwhatsapp")
    WHATSAPP("com.whatsapp", "ebdsshwhatsapp"),

    @SerializedName("ebdsshinstagram")
    INSTAGRAM("com.instagram.android", "ebdsshinstagram"),

    @SerializedName("ebdsshslack")
    SLACK("com.Slack", "ebdsshslack"),

    @SerializedName("ebdsshsms")
    SMS("sms", "ebdsshsms"),

    @SerializedName("eivtefrnd")
    MAIL("email", "eivtefrnd"),

    @SerializedName("ebdsshother")
    OTHER("other", "ebdsshother")
}
