/*
 * A function that accepts Unit and does nothing, usable wherever a result callback is required but
 * ignored.
 */
package com.torrenor.gratus.ui.treatment

internal object UnitNoOpConsumer : (Unit) -> Unit by {}
