/*
 * Integer codes for the distance unit setting: mile is 0, km is 1.
 */
package com.torrenor.gratus.core.inbody.config

interface DistanceUnit {
    companion object {
        const val mile = 0x00
        const val km = 0x01
    }
}
