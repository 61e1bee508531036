/*
 * Holds integer ids that tell image and video multimedia apart.
 */
package com.torrenor.gratus.config

interface MultimediaTypeIds {
    companion object {
        const val IMAGE = 12
        const val VIDEO = 13
    }
}
