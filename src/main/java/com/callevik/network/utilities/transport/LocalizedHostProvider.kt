/*
 * Builds locale-dependent web addresses as computed companion properties. Each getter reads the
 * JVM default locale, turns it into a domain suffix and, for help articles, a language part, then
 * fills these into the format patterns. Nothing is cached, so a change of default locale shows up
 * on the next read.
 */
package com.callevik.network.utilities.transport

import com.callevik.common.utilities.nullIfNullOrEmpty
import java.util.Locale

class LocalizedHostProvider {

    companion object {
        @JvmStatic
        val tosUrl: String
            get() = String.format(TOS_URL_PATTERN, defaultLocaleTLD)

        @JvmStatic
        val communityGuidelinesUrl: String
            get() = String.format(COMMUNITY_GUIDELINES_URL, defaultLocaleTLD, defaultLocaleLanguage)

        @JvmStatic
        val cookieUrl: String
            get() = String.format(COOKIE_URL_PATTERN, defaultLocaleTLD)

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
         * This one doesn't depend on the environment.
         */
        @JvmStatic
        val faqUrl: String
            get() = FAQ_URL

        /**
         * This one doesn't depend on the environment.
         */
        @JvmStatic
        val storeUrl: String
            get() = STORE_URL

        /**
         * Looks up the default locale's toString form, e.g. "fr_CA" gives ".ca"; when the filtered
         * lookup yields null, the elvis fallback supplies ".com", so a locale such as ja_JP also
         * gets ".com".
         */
        @JvmStatic
        val defaultLocaleTLD: String
            get() = helpDocAvailableTLD[Locale.getDefault().toString()].nullIfNullOrEmpty() ?: ".com"

        /**
         * Only fr_CA and es_US have overrides; de_DE, for example, uses the locale string itself,
         * "de_DE".
         */
        @JvmStatic
        val defaultLocaleLanguage: String
            get() = helpDocLanguageUrlPart[Locale.getDefault().toString()].nullIfNullOrEmpty() ?: Locale.getDefault().toString()

        @JvmStatic
        val bocaPrinterTroubleshootUrl: String
            get() = String.format(BOCA_TROUBLESHOOT_URL, defaultLocaleTLD, defaultLocaleLanguage)

        @JvmStatic
        val whitheListTLD: List<String>
            get() = helpDocAvailableTLD.values.toList()
    }
}
