/*
 * Gives the description text of an item type's term and condition, or an empty string when the
 * description is null.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.model.GetTermAndConditionsForItemTypeResponse

object ItemTypeTermDescriptionMapper: (GetTermAndConditionsForItemTypeResponse.TermAndCondition) -> CharSequence {

    override fun invoke(term: GetTermAndConditionsForItemTypeResponse.TermAndCondition): CharSequence {
        return term.termAndConditionDesc ?: ""
    }
}
