/*
 * Works out an upper-case country code for the device, preferring telephony data over the locale.
 */
package com.callevik.organizer.assortment.utilities

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

class CountryCodeUtils {
    companion object {
        /**
         * Never returns null: a telephony code wins, and without one the default locale's country
         * is used.
         */
        @JvmStatic
        fun getCountryCode(context: Context): String {
            return (getCountryCodeByTelephonyManager(context) ?: Locale.getDefault().country).uppercase(Locale.getDefault())
        }

        /**
         * Tries the SIM country first and then the network country. Only values of exactly two
         * characters are accepted and upper-cased. Any exception, including a missing telephony
         * service, leads to null.
         */
        fun getCountryCodeByTelephonyManager(context: Context): String? {
            try {
                val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                var countryCode: String?

                countryCode = telephonyManager.simCountryIso
                if (countryCode != null && countryCode.length == 2) {
                    return countryCode.uppercase(Locale.US)
                }

                // The network country is not used for CDMA phones
                if (telephonyManager.phoneType != TelephonyManager.PHONE_TYPE_CDMA) {
                    countryCode = telephonyManager.networkCountryIso
                    if (countryCode != null && countryCode.length == 2) {
                        return countryCode.uppercase(Locale.US)
                    }
                }
            } catch (ex: Exception) {
                // Any failure falls back to no country code
            }
            return null
        }
    }
}
