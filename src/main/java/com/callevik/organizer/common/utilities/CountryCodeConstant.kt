/*
 * Holds a shared ISO-style country code constant for the United States.
 */
package com.callevik.organizer.common.utilities

object CountryCodeConstant {
    const val COUNTRY_US = "US"
}
