/*
 * The keyboard has exactly two states here: opened or closed.
 */
package com.torrenor.gratus.model

enum class KeyboardStatus {
    OPENED, CLOSED
}
