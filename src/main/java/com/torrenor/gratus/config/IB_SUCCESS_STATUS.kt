/*
 * Two-value result flag, where 1 means SUCCESS and 0 means FAIL.
 */
package com.torrenor.gratus.config

class IB_SUCCESS_STATUS {
    companion object {
        const val SUCCESS = 1
        const val FAIL = 0
    }
}
