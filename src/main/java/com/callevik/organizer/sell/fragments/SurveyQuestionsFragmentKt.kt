/*
 * Declares one file-private string constant whose value equals its own name.
 */
package com.callevik.organizer.sell.fragments

private const val SHOW_WARNING = "SHOW_WARNING"
