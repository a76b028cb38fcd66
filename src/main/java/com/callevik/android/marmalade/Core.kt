/*
 * Bundles the core colour groups of a palette into one type.
 */
package com.callevik.android.marmalade

interface Core {
    val action: Action
    val background: Background
    val border: Border
    val foreground: Foreground
    val scrim: Scrim
}
