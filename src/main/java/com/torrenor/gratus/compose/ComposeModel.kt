/*
 * Base class for list items that supplies diff checks and visibility callbacks. Items match by id
 * and contents by equals, with no change payload unless a subclass overrides these. The two
 * getOrNew methods fetch callbacks from the shared store using the builders declared by
 * IComposeModel, and cache them in fields only they can set.
 */
package com.torrenor.gratus.compose

import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityTrackerCallbackStore
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback

abstract class ComposeModel(): IComposeModel {

	open fun areItemsTheSame(other: ComposeModel): Boolean {
		return id == other.id
	}

	open fun getChangePayload(other: ComposeModel): Any? {
		return null
	}

	open fun areContentsTheSame(other: ComposeModel): Boolean {
		// Without an equals override this is reference identity, so a rebuilt but identical model
		// counts as changed.
		return this == other
	}

	var visibilityChangeCallback: IComposeVisibilityChangeCallback? = null
		private set

	var groupVisibilityChangeCallback: IComposeVisibilityChangeCallback? = null
		private set

	fun getOrNewGroupVisibilityCallback(store: ComposeVisibilityTrackerCallbackStore) {
		val groupVisibilityChangeCallbackId = this.groupVisibilityChangeCallbackId
		val groupVisibilityChangeCallbackBuilder = this.groupVisibilityChangeCallbackBuilder

		if (groupVisibilityChangeCallbackBuilder != null && groupVisibilityChangeCallbackId != null) {
			// The group_ prefix keeps group keys apart from item ids in the same store: group id
			// header gives key group_header. If either value is null, the field keeps its old
			// value.
			groupVisibilityChangeCallback = store.getOrNew("group_${groupVisibilityChangeCallbackId}", groupVisibilityChangeCallbackBuilder)
		}
	}

	fun getOrNewVisibilityCallback(store: ComposeVisibilityTrackerCallbackStore) {
		val builder = this.visibilityChangeCallbackBuilder

		if (builder != null) {
			visibilityChangeCallback = store.getOrNew(id, builder)
		}
	}
}
