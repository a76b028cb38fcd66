/*
 * Hex validates a hex color string, stores it with a leading '#' and compares case-insensitively.
 */
package com.callevik.android.language.core.color

import java.util.Locale

public sealed class Color {

  public class Hex constructor(
      color: String
  ) : com.callevik.android.language.core.color.Color() {

    public val color: String

    init {
      // require throws IllegalArgumentException for input such as "#12345", which has only five
      // digits.
      require(value = hexColorPattern.matcher(color).matches()) { "Color $color does not have a valid format" }
      // Normalise to always carry the leading '#'
      this.color = if (!color.startsWith("#")) "#$color" else color
    }

    override fun equals(other: Any?): Boolean {
      return other is Hex && other.color.equals(color, ignoreCase = true)
    }

    override fun hashCode(): Int {
      // Lowercasing under Locale.US keeps the hash consistent with equals, so "ABCDEF" and
      // "#abcdef" hash alike.
      return color.lowercase(Locale.US).hashCode()
    }
  }
}
