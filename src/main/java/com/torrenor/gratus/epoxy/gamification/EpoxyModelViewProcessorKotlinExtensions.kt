/*
 * Kotlin DSL helpers for Epoxy model building: each function creates a new generated model for a
 * gamification view, applies the caller's builder block to it, then adds it to the collector.
 */
package com.torrenor.gratus.epoxy.gamification

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.gamificationMemberPointView(modelInitializer: GamificationMemberPointViewModelBuilder.() -> Unit) {
    add(GamificationMemberPointViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.gamificationMissionListItemView(modelInitializer: GamificationMissionListItemViewModelBuilder.() -> Unit) {
    add(GamificationMissionListItemViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.gamificationMissionListView(modelInitializer: GamificationMissionListViewModelBuilder.() -> Unit) {
    add(GamificationMissionListViewModel_().apply(modelInitializer))
}
