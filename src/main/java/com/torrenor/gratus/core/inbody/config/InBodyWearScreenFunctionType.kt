/*
 * Screen function codes 1 to 5; InBodyWearScreen shifts the chosen code into the high nibble of a
 * byte.
 */
package com.torrenor.gratus.core.inbody.config

interface InBodyWearScreenFunctionType {
    companion object {
        const val heartRate = 0x01
        const val steps = 0x02
        const val activityTime = 0x03
        const val calories = 0x04
        const val distance = 0x05
    }
}
