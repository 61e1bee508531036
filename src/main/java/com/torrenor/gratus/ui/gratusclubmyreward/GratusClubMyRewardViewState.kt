/*
 * A stateless marker that fills GratusFragment's view-state type parameter.
 */
package com.torrenor.gratus.ui.gratusclubmyreward

import com.torrenor.gratus.core.MvvmViewState

@Deprecated("Abandoned, but it cannot be removed yet due to the architecture")
object GratusClubMyRewardViewState : MvvmViewState
