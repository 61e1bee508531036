/*
 * Lets a host suspend and restart a plugin's work.
 */
package com.torrenor.gratus.compose.plugin

interface IComposePlugin {
    fun pause()
    fun resume()
}
