/*
 * Lists the two uploadable media kinds, each with a fixed integer value.
 */
package com.torrenor.gratus.manager

enum class UploadMediaType(val value: Int) {
    IMAGE(2),
    VIDEO(4),
}
