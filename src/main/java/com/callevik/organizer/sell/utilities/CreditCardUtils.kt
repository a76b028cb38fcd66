package com.callevik.organizer.sell.utilities

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Base64
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.models.common.Country
import com.callevik.legacy.models.common.EncryptionKey
import com.callevik.legacy.models.sell.PaymentCardType
import com.callevik.organizer.sync.ServerDataSync
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import java.io.UnsupportedEncodingException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

private val MATCH_VISA = Pattern.compile("^4.*")
/**
 * Matches 51–55 and the 2221–2720 range. For example, 2221 and 2720 match, but 2220 and 2721 do
 * not.
 */
private val MATCH_MASTERCARD = Pattern.compile("^5[1-5].*|^2(?:2(?:2[1-9]|[3-9]\\d)|[3-6]\\d\\d|7(?:[01]\\d|20)).*")
private val MATCH_AMEX = Pattern.compile("^3[47].*")
private val MATCH_DISCOVER = Pattern.compile("^6(?:011|5[0-9]{2}).*")

object CreditCardUtils {
    /**
     * Validate a credit card number. Makes a call to [getPaymentCardTypeFromCCNumber]
     *
     * @param cardNumber the credit card number to validate
     * @return true if valid, false otherwise
     */
    fun isValidCardNumber(cardNumber: String): Boolean {
        if (TextUtils.isEmpty(cardNumber)) {
            return false
        }

        val digits = cardNumber.replace("\\D".toRegex(), "")
        val cardType = getPaymentCardTypeFromCCNumber(digits)
        // Only AMEX is allowed 15 digits. Every other type, including OTHER, must have exactly 16.
        val length = if (cardType === PaymentCardType.AMEX) 15 else 16

        // The length check runs first, so luhn only ever sees 15 or 16 digits here.
        return digits.length == length && luhn(digits)
    }

    /**
     * Validate a zip or postal code
     *
     * @param country the user's country to decide if zip is needed
     * @param zip the user's zip or postal code
     * @return true if valid, false otherwise
     */
    fun isValidZip(country: Country, zip: String): Boolean {
        if (!country.isZipRequired) {
            return true
        }

        if (TextUtils.isEmpty(zip)) {
            return false
        }

        return if (country.code == "US") zip.length == 5 else zip.length < 40
    }

    /**
     * Validate a credit card expiry date
     *
     * @param cardExpiry the credit card expiry date to validate
     * @return true if valid, false otherwise
     */
    fun isValidExpiry(cardExpiry: String): Boolean {
        if (TextUtils.isEmpty(cardExpiry)) {
            return false
        }

        try {
            val month = getMonthFromExpiry(cardExpiry)
            val year = getYearFromExpiry(cardExpiry)
            val now = Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault())
            val currentYear = now.get(Calendar.YEAR)
            // Both year and month are compared with today. A card stays valid through its expiry
            // month.
            return month >= 1 && month < 13 && year <= 3000 &&
                (year > currentYear || (year == currentYear && month >= now.get(Calendar.MONTH) + 1))
        } catch (e: NumberFormatException) {
            return false
        } catch (e: StringIndexOutOfBoundsException) {
            return false
        }

    }

    /**
     * Get the month from a CC expiry date
     *
     * @param cardExpiry the expiry date to use
     * @return the first two digits as a number, or -1 if they can't be read
     */
    fun getMonthFromExpiry(cardExpiry: String): Int {
        var month = -1
        try {
            // Non-digits are stripped before slicing. So "1/27" becomes "127" and gives month 12,
            // not 1.
            val expiryDigits = cardExpiry.replace("\\D".toRegex(), "").substring(0, 2)
            month = Integer.parseInt(expiryDigits)
        } catch (e: NumberFormatException) {
            // ignored
        } catch (e: StringIndexOutOfBoundsException) {
            // ignored
        }

        return month
    }

    /**
     * Get the year from a CC expiry date
     *
     * @param cardExpiry the expiry date to use
     * @return the four digit year, or -1 if it can't be read
     */
    fun getYearFromExpiry(cardExpiry: String): Int {
        var year = -1
        try {
            val expiryDigits = cardExpiry.replace("\\D".toRegex(), "").substring(2, 4)
            // Two-digit years are read as 2000–2099. For "12/27", this gives 2027.
            year = Integer.parseInt(expiryDigits) + 2000
        } catch (e: NumberFormatException) {
            // ignored
        } catch (e: StringIndexOutOfBoundsException) {
            // ignored
        }

        return year
    }

    /**
     * Validate a credit card CVV. Requires a valid credit card number to check against,
     * since each card type has a different CVV requirement
     *
     * @param cardNumber the credit card number to test against
     * @param cardCVV the credit card CVV to validate
     * @return true if valid, false otherwise
     */
    fun isValidCVV(cardNumber: String, cardCVV: String): Boolean {
        if (TextUtils.isEmpty(cardNumber) || TextUtils.isEmpty(cardCVV)) {
            return false
        }

        val digits = cardCVV.replace("\\D".toRegex(), "")
        val cardType = getPaymentCardTypeFromCCNumber(cardNumber.replace("\\D".toRegex(), ""))

        return digits.length == cardType.cvvLength
    }

    /**
     * Returns a boolean on the validity of the provided number according to the Luhn checksum
     */
    private fun luhn(num: String): Boolean {
        // don't luhn short numbers
        if (num.length < 12) return false

        var total = 0
        var cdigit: Int
        val s = num.replace("\\D".toRegex(), "")
        var i = s.length - 1

        while (i > -1) {
            cdigit = Integer.parseInt(s[i].toString(), 10)
            // Doubles every second digit counting from the rightmost, which itself is never
            // doubled. For example, a 7 in a doubled position becomes 14, then 5.
            if ((s.length - i) % 2 == 0) {
                cdigit *= 2
            }

            // A doubled digit is at most 18, so subtracting 9 equals adding its two digits
            // together.
            if (cdigit >= 10) {
                cdigit -= 9
            }

            total += cdigit
            i--
        }

        return 0 == total % 10
    }

    /**
     * Encrypt payment data
     *
     * @param context to retrieve the key
     * @param paymentData data to encrypt
     * @return the Base64-encoded payment payload holding the encrypted data
     */
    @Throws(EncryptionException::class)
    fun encryptPaymentData(context: Context, paymentData: String): String {
        if (paymentData.isEmpty()) {
            throw EncryptionException("no data to encrypt")
        }

        // Every non-digit is dropped. Only digits are ever encrypted, so input without digits ends
        // up encrypting an empty string.
        val creditCardData = paymentData.replace("\\D+".toRegex(), "")

        // The limit of 200 digits keeps the input within what a single RSA block can hold for
        // typical key sizes.
        if (creditCardData.length > 200) {
            throw EncryptionException("data too long")
        }

        val encryptionKey = EncryptionKey.fromSharedPreferences(context) ?: run {
            // This only requests the key. This call still fails, and a later call can succeed once
            // the key has been stored.
            ServerDataSync(context).fetchPaymentKeys()
            throw EncryptionException("key not fetched from server")
        }

        try {
            // First, encrypt the payment data using our public key
            val cipher = Cipher.getInstance("RSA")
            cipher.init(Cipher.ENCRYPT_MODE, encryptionKey.key)
            val cipherText = cipher.doFinal(creditCardData.toByteArray(charset("utf-8")))
            // The ciphertext uses URL-safe Base64 without line breaks so it embeds in the JSON
            // unchanged.
            val encryptedPaymentData = Base64.encodeToString(cipherText, Base64.NO_WRAP or Base64.URL_SAFE)

            // Create the payment object using the new key hash and just-encrypted payment data
            val creditCardInfo = CreditCardPayment(encryptionKey.hash, encryptedPaymentData)
            // The JSON is Base64-encoded a second time, so the caller receives a single URL-safe
            // token.
            val creditCardJson = creditCardInfo.toJson().toByteArray(Charsets.UTF_8)

            // Base64-encode the payment object
            return Base64.encodeToString(creditCardJson, Base64.NO_WRAP or Base64.URL_SAFE)

        } catch (e: UnsupportedEncodingException) {
            ELog.e("Can't encode data", e)
            throw EncryptionException(e)
        } catch (e: NoSuchAlgorithmException) {
            throw EncryptionException(e)
        } catch (e: NoSuchPaddingException) {
            throw EncryptionException(e)
        } catch (e: IllegalBlockSizeException) {
            throw EncryptionException(e)
        } catch (e: BadPaddingException) {
            throw EncryptionException(e)
        } catch (e: InvalidKeyException) {
            throw EncryptionException(e)
        }

    }

    /**
     * Returns the type of payment card based on the supplied card number
     *
     * @param cardNumber a payment card number
     * @return VISA, MASTERCARD, AMEX, DISCOVER, or OTHER
     */
    fun getPaymentCardTypeFromCCNumber(cardNumber: String): PaymentCardType {

        val numberWithoutSymbols = cardNumber.replace("\\D".toRegex(), "")

        when {
            // Order matters only for readability here. The prefixes do not overlap, so each number
            // matches at most one pattern.
            MATCH_VISA.matcher(numberWithoutSymbols).matches() -> return PaymentCardType.VISA
            MATCH_MASTERCARD.matcher(numberWithoutSymbols).matches() -> return PaymentCardType.MASTERCARD
            MATCH_AMEX.matcher(numberWithoutSymbols).matches() -> return PaymentCardType.AMEX
            MATCH_DISCOVER.matcher(numberWithoutSymbols).matches() -> return PaymentCardType.DISCOVER
            else -> return PaymentCardType.OTHER
        }
    }

    private data class CreditCardPayment (
            @SerializedName("key_hash") private val keyHash: String,
            @SerializedName("encrypted_data") private val encryptedData: String,
            @SerializedName("version") private val version: Int = 1
        ) {
            fun toJson(): String = GsonBuilder().disableHtmlEscaping().create().toJson(this)
        }

    open class SpacingWatcher(
        private val spacer: Char,
        internal var maxLength: Int,
        internal var indexes: List<Int>?,
        private val textProcessedListener: ((Editable, Int) -> Unit)
    ) : TextWatcher {

        // Flag to avoid looping edge cases
        private var length: Int = 0
        /**
         * This flag is set around s.replace, which triggers afterTextChanged again. Without it,
         * reformatting would recurse.
         */
        private var recursing = false

        override fun afterTextChanged(s: Editable) {
            if (recursing) {
                return
            }

            // When the text got shorter, skip reformatting and only notify the listener
            if (s.length < length) {
                textProcessedListener.invoke(s, maxLength)
                return
            }

            val input = s.toString().replace("\\D".toRegex(), "")

            // Extra digits beyond maxLength are dropped, whether they were pasted or typed.
            var result = if (input.length > maxLength) input.substring(0, maxLength) else input

            // Walks from the end toward the start so that inserting a spacer never shifts the
            // positions still to be checked. For "4111222233334444" with indexes 4, 8, 12 this
            // gives "4111 2222 3333 4444".
            for (i in result.length downTo 0) {
                if (indexes?.contains(i) == true) {
                    val firstPart: String = result.substring(0, i)
                    val lastPart: String = result.substring(i, result.length)
                    result = "$firstPart$spacer$lastPart"
                }
            }

            // This check avoids concurrent recursions of methods since calling replaces will invoke this method again
            recursing = true
            s.replace(0, s.length, result)
            recursing = false

            textProcessedListener.invoke(s, maxLength)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // The length is recorded before each edit so afterTextChanged can tell whether the
            // edit was a deletion.
            length = s.length
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    // With null indexes no spacer is ever inserted. This only strips non-digits and caps the CVV
    // at 4 digits.
    class CVVSpacingWatcher(textProcessedListener: ((Editable, Int) -> Unit)) : SpacingWatcher(' ', 4, null, textProcessedListener)

    // The values 0 and null are placeholders. The overriding afterTextChanged sets them before
    // every format pass.
    class CCNumberSpacingWatcher(textProcessedListener: ((Editable, Int) -> Unit)) : SpacingWatcher(' ', 0, null, textProcessedListener) {

        companion object {
            private val visaIndexes = listOf(4, 8, 12)
            private val amexIndexes = listOf(4, 10)
        }

        override fun afterTextChanged(s: Editable) {
            // This checks the raw text, which at this point may already contain spaces. The 34/37
            // prefix is still the first two characters.
            if (s.toString().startsWith("34") || s.toString().startsWith("37")) {
                indexes = amexIndexes
                maxLength = 15
            } else {
                indexes = visaIndexes
                maxLength = 16
            }
            super.afterTextChanged(s)
        }
    }

    // Produces "MM/YY": after the 4 digits are capped, a '/' is inserted after the second digit.
    class CCExpiryWatcher(textProcessedListener: ((Editable, Int) -> Unit)) : SpacingWatcher('/', 4, listOf(2), textProcessedListener)
}
