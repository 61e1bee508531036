/*
 * Integer codes that tell the smm and pbf result kinds apart.
 */
package com.torrenor.gratus.core.inbody.config

interface ResultType {
    companion object {
        const val smm = 77

        const val pbf = 80
    }
}
