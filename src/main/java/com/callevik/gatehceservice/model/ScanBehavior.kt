/*
 * Lists three scan behaviors; toString gives the lowercase code, and fromString delegates parsing
 * to toScanBehavior.
 */
package com.callevik.gatehceservice.model

import com.callevik.gatehceservice.toScanBehavior

enum class ScanBehavior(val code: String) {
    IN("in"), OUT("out"), VALIDATE("validate");

    override fun toString() = code

    companion object {
        @JvmStatic
        fun fromString(str: String): ScanBehavior? = str.toScanBehavior()
    }
}
