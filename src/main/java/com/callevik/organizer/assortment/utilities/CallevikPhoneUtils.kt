/*
 * Picks a support phone number from the device's country and hands it to the dialer. Phone maps
 * two-letter country codes to numbers, with DEFAULT used when no code is known, and
 * getPhoneForCountryCode resolves a code to an entry by its enum name. callToCallevik gets the
 * code from telephony data, then either opens the dialer or shows the number in a dialog.
 * getPhoneNumber returns the number for a given code without dialing.
 */
package com.callevik.organizer.assortment.utilities

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.callevik.legacy.common.logs.ELog
import com.callevik.organizer.R
import com.callevik.organizer.common.utilities.DialogUtils

class CallevikPhoneUtils {
    /**
     * Entry names are upper-case country codes looked up directly by valueOf, so a new country
     * needs an entry named exactly by its code; several countries share a number.
     */
    enum class Phone(val phoneNumber: String) {
        DEFAULT("+15555550100"),
        US("+15555550100"),
        CA("+15555550100"),
        AU("+61491570156"),
        GB("+442079460000"),
        DE("+442079460000"),
        FR("+442079460000"),
        NL("+442079460000"),
        IE("+442079460000"),
        ES("+442079460000"),
        AR("+15555550100"),
        BR("+15555550100"),
        HK("+61491570156"),
        CN("+61491570156"),
        SG("+61491570156"),
        IT("+442079460000"),
        NZ("+61491570156"),
        BE("+442079460000"),
        AT("+442079460000"),
        PT("+442079460000"),
        CH("+442079460000"),
        CY("+442079460000"),
        CZ("+442079460000"),
        DK("+442079460000"),
        EE("+442079460000"),
        FI("+442079460000"),
        GR("+442079460000"),
        HU("+442079460000"),
        IL("+442079460000"),
        JP("+61491570156"),
        LT("+442079460000"),
        LU("+442079460000"),
        LV("+442079460000"),
        MT("+442079460000"),
        MX("+15555550100"),
        MY("+61491570156"),
        NO("+442079460000"),
        PH("+61491570156"),
        PL("+442079460000"),
        SE("+442079460000"),
        SI("+442079460000"),
        SK("+442079460000"),
        TH("+61491570156"),
        TW("+61491570156");

        companion object {
            /**
             * A null code skips run and returns DEFAULT without logging. An unknown code makes
             * valueOf throw, which is logged and also yields DEFAULT. For example, "fr" gives FR
             * and "XX" gives DEFAULT; the input "default" also matches the DEFAULT entry.
             */
            fun getPhoneForCountryCode(countryCode: String?): Phone {
                try {
                    countryCode?.run {
                        return valueOf(countryCode.uppercase())
                    }
                } catch (e: Exception) {
                    // A failing logger must not block the fallback, so its exception is swallowed
                    // and DEFAULT is still returned.
                    try {
                        ELog.e("Invalid country code :$countryCode", e)
                    }catch (exception: Exception) {
                        // Logging failures are ignored
                    }

                }
                return DEFAULT
            }
        }
    }

    companion object {
        /**
         * Uses only the telephony country, without the locale fallback of
         * CountryCodeUtils.getCountryCode, so a device with neither a SIM nor a network country
         * gets the DEFAULT number. ACTION_DIAL only fills in the number in the dialer and does not
         * place the call.
         */
        @JvmStatic
        fun callToCallevik(context: Context) {
            val intent = Intent(Intent.ACTION_DIAL)

            val countryCode = CountryCodeUtils.getCountryCodeByTelephonyManager(context)
            val phone = Phone.getPhoneForCountryCode(countryCode)
            val phoneNumber = phone.phoneNumber
            intent.data = Uri.parse("tel:$phoneNumber")
            // When no app handles the dial intent, startActivity would throw, so the number is
            // shown in an information dialog instead.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                val message = context.getString(R.string.package_selection_call_dialog, phoneNumber)
                DialogUtils.showInformationDialog(
                    context,
                    R.drawable.ic_screen_small_48dp,
                    message,
                    null,
                    null
                )
            }
        }

        /**
         * Same lookup as callToCallevik with a code from the caller, so a null or unknown code
         * gives the DEFAULT number.
         */
        @JvmStatic
        fun getPhoneNumber(countryCode : String?): String {
            return Phone.getPhoneForCountryCode(countryCode).phoneNumber
        }
    }
}
