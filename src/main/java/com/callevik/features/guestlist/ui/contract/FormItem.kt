/*
 * Models each form field as a sealed family of items. Text inputs carry a String, an error code
 * and an optional character limit. The checkbox and switch carry only a Boolean, and the covariant
 * T lets any item be read as FormItem<Any>.
 */
package com.callevik.features.guestlist.ui.contract

/**
 * Each subclass overrides value in its own primary constructor, so the data class's equals, copy
 * and toString include it.
 */
sealed class FormItem<out T>(open val value: T) {

    data class TextInput(
        override val value: String,
        val error: Error = Error.NONE,
        val characterLimit: Int? = null
    ) : FormItem<String>(value) {

        fun hasError(): Boolean {
            return error != Error.NONE
        }

        /**
         * Checks the raw value, so a string of only spaces counts as not empty.
         */
        fun isNotEmpty(): Boolean {
            return value.isNotEmpty()
        }

        enum class Error {
            NONE, // no error, all ok
            FIELD_REQUIRED,
            EMAIL_REQUIRED,
            EMAIL_INVALID,
            INVALID_INPUT,
            SUB_GUEST_LIMIT_EXCEEDS,
            SHOULD_BE_LETTER_ONLY,
        }
    }

    data class CheckBoxInteraction(override val value: Boolean) : FormItem<Boolean>(value)

    data class SwitchInteraction(override val value: Boolean) : FormItem<Boolean>(value)
}
