/*
 * Each device kind carries its device name string in deviceName.
 */
package com.torrenor.gratus.config

enum class InBodyType(val deviceName: String) {
    BAND("InBodyBand2"),SCALE("InBodyH20")
}
