/*
 * Declares an empty marker interface with no members.
 */
package com.callevik.android.ui

interface Placeholder
