/*
 * Sleep level codes, ascending from low (0) to high (2).
 */
package com.torrenor.gratus.core.inbody.config

interface SleepLevel {
    companion object {
        const val low = 0

        const val medium = 1

        const val high = 2
    }
}
