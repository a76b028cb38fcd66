package com.callevik.shared.fragments

/**
 * Key string for the skip option. Renaming it breaks values stored under the old key.
 */
private const val SHOW_SKIP = "show_skip"
