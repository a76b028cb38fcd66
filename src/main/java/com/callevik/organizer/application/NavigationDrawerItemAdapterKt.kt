/*
 * Shared argument key under which the drawer remembers its highlighted screen class.
 */
package com.callevik.organizer.application

const val HIGHLIGHT = "highlight"
