/*
 * Shared "page" key, the same string CommonViewPagerFragment uses to save its page.
 */
package com.callevik.shared.fragments

const val PAGE = "page"
