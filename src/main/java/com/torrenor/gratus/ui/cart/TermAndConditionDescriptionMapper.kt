/*
 * Yields a term's description, or empty text when it is null, so joining A, null and B gives A, a
 * blank line, then B.
 */
package com.torrenor.gratus.ui.cart

import com.torrenor.gratus.model.common.TermAndCondition

internal object TermAndConditionDescriptionMapper : (TermAndCondition) -> CharSequence {
    override fun invoke(it: TermAndCondition): CharSequence = it.termAndConditionDesc ?: ""
}
