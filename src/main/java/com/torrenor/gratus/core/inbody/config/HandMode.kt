/*
 * Integer codes for the wearing hand: left is 0, right is 1.
 */
package com.torrenor.gratus.core.inbody.config

interface HandMode {
    companion object {
        const val left = 0x00
        const val right = 0x01
    }
}
