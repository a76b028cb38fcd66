/*
 * Models a barcode as either absent or a list of code strings, where two barcodes are equal when
 * their code lists match.
 */
package com.obvilio.tickets.list.models

sealed class Barcode {

    data object NoBarcode: Barcode()

    class HasBarcode(
        val codes: List<String>
    ): Barcode() {
        @Transient
        val code: String = codes.first()

        constructor(code: String): this(listOf(code))

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as HasBarcode

            if (codes != other.codes) return false

            return true
        }

        override fun hashCode(): Int {
            return codes.hashCode()
        }
    }
}
