/*
 * Takes the Int from a spinner selection as a position, casts the held item to GendersItem and
 * pushes the gender entry at that position into the controller's genderItemSelectRelay.
 */
package com.torrenor.gratus.ui.memberregistration

internal class GenderSelectListener(private val item: MemberRegistrationControllerItem,
                           private val controller: MemberRegistrationController) : Function1<Int, Unit> {
    override fun invoke(integer: Int) {
        (item as MemberRegistrationControllerItem.GendersItem).genderItems
            .map { (it.id to it.gender) }
        controller.genderItemSelectRelay.accept(
            (item as MemberRegistrationControllerItem.GendersItem).genderItems[integer]
        )
    }

}
