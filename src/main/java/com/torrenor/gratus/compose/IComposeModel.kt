/*
 * Per-item contract: a stable id, an optional root view hook, and optional builders that
 * ComposeModel turns into visibility callbacks.
 */
package com.torrenor.gratus.compose

import android.view.View
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback

interface IComposeModel {
	val id: String

	val rootViewDecorator: ((View) -> Unit)?

	val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)?

	val groupVisibilityChangeCallbackId: String?
	val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)?
}
