/*
 * Reports whether the device has an NFC adapter that is currently switched on.
 */
package com.callevik.android.integrations.stripe.usecase

import android.content.Context
import android.nfc.NfcAdapter
import com.callevik.android.language.core.ExcludeFromJacocoGeneratedReport
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@ExcludeFromJacocoGeneratedReport
class IsNfcSettingEnabled @Inject constructor(
    @ApplicationContext private val context: Context
) {
    operator fun invoke(): Boolean {
        val nfcAdapter = NfcAdapter.getDefaultAdapter(context)

        // getDefaultAdapter returns null on devices without NFC hardware, and the null check turns
        // that into false.
        return nfcAdapter != null && nfcAdapter.isEnabled
    }
}
