/*
 * Gives Int ids for the three capture directions: front 1, left 2, right 3.
 */
package com.torrenor.gratus.config

enum class SkinSnapDirectionId(val value: Int) {
    FRONT(1),
    LEFT(2),
    RIGHT(3)
}
