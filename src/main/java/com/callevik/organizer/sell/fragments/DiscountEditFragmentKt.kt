/*
 * Declares a file-private key constant, DISCOUNT_CODE_KEY, named after itself.
 */
package com.callevik.organizer.sell.fragments

private const val DISCOUNT_CODE_KEY = "DISCOUNT_CODE_KEY"
