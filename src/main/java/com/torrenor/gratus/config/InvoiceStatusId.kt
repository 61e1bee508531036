/*
 * Invoice status codes held as constants in an interface's companion object.
 */
package com.torrenor.gratus.config

interface InvoiceStatusId {
    companion object {
        const val PENDING = 801
        const val PAID = 802
        const val OTHER = 9999
    }
}
