/*
 * Declares a private key string, visible only within this file.
 */
package com.callevik.organizer.discount.fragments

private const val DISCOUNT_CODE_KEY = "discount_code_key"
