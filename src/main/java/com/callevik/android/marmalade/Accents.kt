/*
 * Groups the four Accent colour sets that a palette exposes by role.
 */
package com.callevik.android.marmalade

interface Accents {
    val brand: Accent
    val context: Accent
    val urgency: Accent
    val warning: Accent
}
