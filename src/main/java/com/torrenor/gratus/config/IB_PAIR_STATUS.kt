/*
 * Pairing status codes as constants, with only the values 2 and 3 defined.
 */
package com.torrenor.gratus.config

class IB_PAIR_STATUS {
    companion object {
        const val PAIRED = 2
        const val NOT_PAIRED = 3
    }
}
