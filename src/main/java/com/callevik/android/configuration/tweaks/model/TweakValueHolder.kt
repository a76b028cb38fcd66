/*
 * Parses the stored string again on every read. The numeric getters throw NumberFormatException on
 * text that isn't a number, and isEnabled is false for anything but "true" in any case.
 */
package com.callevik.android.configuration.tweaks.model

class TweakValueHolder(val value: String) : ValueHolder {

    override fun isEnabled(): Boolean = value.toBoolean()

    override fun double(): Double = value.toDouble()

    override fun float(): Float = value.toFloat()

    override fun int(): Int = value.toInt()

    override fun long(): Long = value.toLong()

    override fun string(): String = value
}
