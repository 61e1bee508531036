/*
 * Maps a term to its description, or to an empty string when the description is null.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.model.common.TermAndCondition

object TermDescriptionCollector : (TermAndCondition) -> CharSequence {

    override fun invoke(t: TermAndCondition): CharSequence {
        return t.termAndConditionDesc ?: ""
    }
}
