/*
 * Maps a terms-and-conditions entry to its termAndConditionDesc, returning an empty string instead
 * of null when the description is missing.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.torrenor.gratus.model.GetShoppingCartByGuidResponse

internal object TermAndConditionDescMapper : Function1<GetShoppingCartByGuidResponse.TermAndCondition, CharSequence> {
    override fun invoke(termAndCondition: GetShoppingCartByGuidResponse.TermAndCondition): CharSequence {
        return termAndCondition.termAndConditionDesc ?: ""
    }
}
