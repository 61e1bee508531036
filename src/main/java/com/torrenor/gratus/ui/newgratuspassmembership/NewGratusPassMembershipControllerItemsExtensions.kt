/*
 * Each reads only the first MembershipSection and returns its first plan with the flag set, or
 * null if no section or plan matches.
 */
package com.torrenor.gratus.ui.newgratuspassmembership

fun List<NewGratusPassMembershipControllerItem>.getInUsePlan() = this.filterIsInstance<NewGratusPassMembershipControllerItem.MembershipSection>()
        .firstOrNull()?.gratusPassPlanItems?.firstOrNull { it.isInUse }

fun List<NewGratusPassMembershipControllerItem>.getSelectedPlan() = this.filterIsInstance<NewGratusPassMembershipControllerItem.MembershipSection>()
        .firstOrNull()?.gratusPassPlanItems?.firstOrNull { it.isSelected }
