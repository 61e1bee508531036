/*
 * Gives Int ids 1 and 2 for the face box and face attribute check groups.
 */
package com.torrenor.gratus.config

enum class SkinSnapCheckingAreaTypeId(val value: Int) {
    FACE_BOX(1),
    FACE_ATTRIBUTES(2)
}
