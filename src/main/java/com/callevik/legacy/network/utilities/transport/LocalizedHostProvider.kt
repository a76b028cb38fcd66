/*
 * Builds locale-dependent web addresses. Each getter fills the %s slots of a pattern with a
 * top-level-domain suffix, and for some getters also a language part, looked up from the default
 * locale's string form in the tables of the companion file. Every getter runs again on each
 * access, so a runtime change of the default locale shows up on the next read. whitheListTLD
 * exposes the same suffix table to the host checks in the companion file.
 */
package com.callevik.legacy.network.utilities.transport

import com.callevik.legacy.common.utilities.nullIfNullOrEmpty
import java.util.Locale

class LocalizedHostProvider {
    companion object {
        @JvmStatic
        val storeUrl: String
            get() = "http://eventbritestore.com/"
        @JvmStatic
        val faqUrl: String
            get() = "http://eventbritestore.com/pages/faqs"
        /**
         * For default locale en_GB, defaultLocaleTLD yields .co.uk, which fills the single %s. An
         * unlisted locale such as de_AT falls back to .com.
         */
        @JvmStatic
        val helpUrl: String
            get() = String.format(HELP_URL_PATTERN, defaultLocaleTLD)
        @JvmStatic
        val tosUrl: String
            get() = String.format(TOS_URL_PATTERN, defaultLocaleTLD)
        /**
         * Two slots, filled in order with the suffix and then the language part. fr_CA gives .ca
         * and fr_CA, while de_DE gives .de and de_DE itself, because it has no entry in the
         * language table.
         */
        @JvmStatic
        val communityGuidelinesUrl: String
            get() = String.format(
                COMMUNITY_GUIDELINES_URL,
                defaultLocaleTLD,
                defaultLocaleLanguage
            )
        @JvmStatic
        val cookieUrl: String
            get() = String.format(COOKIE_URL_PATTERN, defaultLocaleTLD)

        val closeAccountUrl: String
            get() = String.format(CLOSE_ACCOUNT_URL_PATTERN, defaultLocaleTLD)

        val accountClosedUrl: String
            get() = String.format(ACCOUNT_CLOSED_URL_PATTERN, defaultLocaleTLD)

        val accessibilityUrl: String
            get() = ACCESSIBILITY_POLICY_URL

        @JvmStatic
        val privacyPolicyUrl: String
            get() = String.format(PRIVACY_URL_PATTERN, defaultLocaleTLD)

        @JvmStatic
        val homepageUrl: String
            get() = String.format(HOMEPAGE_URL_PATTERN, defaultLocaleTLD)

        @JvmStatic
        val contactUsUrl: String
            get() = String.format(CONTACT_US_URL, defaultLocaleTLD)

        /**
         * TLD whose docs are available for the default locale, falling back to ".com"
         */
        @JvmStatic
        val defaultLocaleTLD: String
            get() = helpDocAvailableTLD[Locale.getDefault().toString()].nullIfNullOrEmpty() ?: ".com"

        /**
         * Language URL part for the default locale, falling back to the locale itself
         */
        @JvmStatic
        val defaultLocaleLanguage: String
            get() = helpDocLanguageUrlPart[Locale.getDefault().toString()].nullIfNullOrEmpty()
                ?: Locale.getDefault().toString()

        @JvmStatic
        val bocaPrinterTroubleshootUrl: String
            get() = String.format(
                BOCA_TROUBLESHOOT_URL,
                defaultLocaleTLD,
                defaultLocaleLanguage
            )

        @JvmStatic
        val whitheListTLD: List<String>
            get() = helpDocAvailableTLD.values.toList()
    }
}
