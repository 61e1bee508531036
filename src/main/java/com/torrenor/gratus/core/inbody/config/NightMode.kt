/*
 * Night mode codes: off is 0 and on is 9, not 1.
 */
package com.torrenor.gratus.core.inbody.config

interface NightMode {
    companion object {
        const val off = 0x00
        const val on = 0x09
    }
}
