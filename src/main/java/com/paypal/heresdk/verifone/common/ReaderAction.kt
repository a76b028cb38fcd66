/*
 * Names the actions a reader command can request, each with its wire string.
 */
package com.paypal.heresdk.verifone.common

enum class ReaderAction(val value: String) {
    READ("read"),
    WRITE("write"),
    RELAX("relax"),
    FLUSH("flush"),
    NOTHING("")
}
