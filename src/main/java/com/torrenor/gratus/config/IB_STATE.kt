/*
 * Connection and upgrade state codes numbered 0 to 6, from IDLE at 0 up to UPGRADED at 6, kept as
 * compile-time constants.
 */
package com.torrenor.gratus.config

class IB_STATE {
    companion object {
        const val UPGRADED = 6
        const val UPGRADING = 5
        const val STOP_SCAN = 4
        const val CONNECTING = 3
        const val CONNECTED = 2
        const val SCANNING = 1
        const val IDLE = 0
    }
}
