/*
 * Holds integer result codes as compile-time constants; all but NONE are negative, and
 * NO_DEVICE_TIMEOUT and NO_DEVICE both equal -4, so a check against -4 matches either name.
 */
package com.torrenor.gratus.config

class IB_ERROR_CODE {
    companion object {
        const val NO_DEVICE_TIMEOUT = -4
        const val CANCEL = -7
        const val COMPLETE = -8
        const val NONE = 0
        const val TIMEOUT = -1
        const val TRY_AGAIN = -2
        const val ABNORMAL_TIMEOUT = -3
        const val NO_DEVICE = -4
        const val MULTI_DEVICE = -5
        const val READY = -6
        const val WEIGHT_CHECK = -10
    }
}
