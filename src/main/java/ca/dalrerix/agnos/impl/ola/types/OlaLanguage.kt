/*
 * Lists the supported languages by two-letter code, checks each code's length when the constant is
 * built, and looks constants up from a string through a map filled from every constant.
 */
package ca.dalrerix.agnos.impl.ola.types

import ca.dalrerix.agnos.impl.ola.utils.raw_types_interfaces.AsChars

enum class OlaLanguage(languageIso3611 : String) : AsChars {
    EN("en"),
    FR("fr");

    private val asChars = languageIso3611.toCharArray()
    override fun toString() = String(asChars)
    override fun asChars(): CharArray {
        // Hands out a copy, so callers cannot change the array the constant keeps.
        return asChars.copyOf(asChars.size)
    }

    private fun enforce_iso_361_1(s: String?) {
        if (!(s?.length == 2)) throw IllegalArgumentException("Requires a 2 char ISO 639-1")
    }

    init {
        enforce_iso_361_1(languageIso3611)
    }

    companion object {
        private val values = HashMap<String, OlaLanguage>().apply {
            OlaLanguage.values().forEach {
                this[it.toString()] = it
            }
        }
        /**
         * Gives null for an unknown code, and the match is case-sensitive, so "EN" finds nothing.
         */
        fun FromString(s: String) = values[s]
    }
}
