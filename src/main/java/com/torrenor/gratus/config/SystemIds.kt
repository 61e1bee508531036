/*
 * Holds system id constants 15 and 16, reached as SystemIds.SKIN_CV without an instance.
 */
package com.torrenor.gratus.config

interface SystemIds {
    companion object {
        const val SKINSNAP_REPORT = 15
        const val SKIN_CV = 16
    }
}
