/*
 * Defines a closed set of three kinds used in the sell fragments package.
 */
package com.callevik.organizer.sell.fragments

internal enum class Type {
    EVENT,
    CALLEVIK,
    FEE
}
