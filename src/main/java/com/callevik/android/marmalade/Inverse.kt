/*
 * Colour groups for inverted surfaces: action, background and foreground.
 */
package com.callevik.android.marmalade

interface Inverse {
    val action: Action
    val background: InverseBackground
    val foreground: Foreground
}
