/*
 * Contract for composeWith's result: exposes the screen's ComposeContext.
 */
package com.torrenor.gratus.compose

interface IComposeController {
	val context: ComposeContext
}
